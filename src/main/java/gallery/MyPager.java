/*
 * A pager whose swiping is fixed at construction by a string resource, instead of being switched
 * at run time.
 */
package gallery;

import a.b.d.i.t;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bd.developer.newindianflag.wallpaper.R;

public class MyPager extends t {

    private boolean swipeEnabled;

    public MyPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Boolean.parseBoolean returns true only for "true" in any letter case, so any other text
        // turns swiping off.
        swipeEnabled = Boolean.parseBoolean(context.getString(R.string.swipe));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While swiping is off, both touch handlers return false, so a drag never changes the
        // page.
        if (this.swipeEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled)
            return super.onTouchEvent(event);
        return false;
    }

}
