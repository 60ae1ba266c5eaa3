/*
 * A pager whose swipe gestures can be switched on or off at run time. ItemActivity switches them
 * off.
 */
package gallery;

import a.b.d.i.t;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Pager extends t {

    /**
     * Defaults to true, so swiping works until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the pager neither intercepts nor handles touches. Page changes made from
        // code are not touched by these overrides.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
