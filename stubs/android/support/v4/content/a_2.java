// Stand-in for the support library's ContextCompat, under its shrunk name; no served package
// provides it.
package android.support.v4.content;

import android.content.Context;

public class a_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        // Needs API 23, unlike ContextCompat, which also works on older platforms.
        return context.checkSelfPermission(permission);
    }
}
