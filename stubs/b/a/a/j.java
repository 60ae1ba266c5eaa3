// Stand-in for the image loader's request manager (see c.java).
package b.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class j {
    private final Context context;

    j(Context context) {
        this.context = context;
    }

    /** A request for an image url. */
    public i<Drawable> u(String url) {
        return new i<>(context, url, 0);
    }

    /** A request for a drawable resource. */
    public i<Drawable> t(Integer resId) {
        return new i<>(context, null, resId);
    }
}
