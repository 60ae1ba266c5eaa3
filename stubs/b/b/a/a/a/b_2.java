// Stand-in for a text library's line splitter, under its shrunk name; no served package provides
// it. The text is split into its lines, each converted, and joined again with the line breaks.
package b.b.a.a.a;

import android.text.SpannableStringBuilder;

public class b_2 {
    private final String[] lines;

    private b_2(String[] lines) {
        this.lines = lines;
    }

    public static b_2 d(String text) {
        return new b_2(text.split("\n", -1));
    }

    public CharSequence c(a_2 converter) {
        SpannableStringBuilder joined = new SpannableStringBuilder();
        for (int n = 0; n < lines.length; n++) {
            if (n > 0) {
                joined.append('\n');
            }
            joined.append(converter.a(lines[n]));
        }
        return joined;
    }
}
