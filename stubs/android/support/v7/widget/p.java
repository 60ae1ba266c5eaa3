// Stand-in for the support library's AppCompatImageView, under its shrunk name; no served package
// provides it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Ignores app:srcCompat and tint, which AppCompatImageView applies.
 */
public class p extends ImageView {
    public p(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
