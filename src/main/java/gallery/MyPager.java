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
        swipeEnabled = Boolean.parseBoolean(context.getString(R.string.swipe));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true to take every touch and false to let none through; super is never called,
        // so this pager itself never pages from gestures.
        if (this.swipeEnabled)
            return true;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled)
            return true;
        return false;
    }

}
