// Stand-in for the support library's ViewPager, under its shrunk name; no served package provides
// it. A FrameLayout whose adapter puts the pages in it; a horizontal drag of a third of its width
// moves to the next or previous page.
package a.b.d.i;

import a.b.d.a.r;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class t extends FrameLayout {

    /** OnPageChangeListener. */
    public interface j {
        /** Scrolled. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** Selected. */
        void b(int position);

        /** Scroll state changed. */
        void c(int state);
    }

    private r adapter;
    private int current;
    private int limit = 1;
    private j listener;
    private float downX;

    public t(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(r adapter) {
        this.adapter = adapter;
        current = 0;
        adapter.update(this, current, limit);
    }

    public void setOffscreenPageLimit(int limit) {
        // Kept as given; ViewPager raises values below 1 to 1.
        this.limit = limit;
        if (adapter != null) {
            adapter.update(this, current, limit);
        }
    }

    public void setOnPageChangeListener(j listener) {
        this.listener = listener;
    }

    /** setCurrentItem: moves to item, kept within the pages there are. */
    public void J(int item, boolean smoothScroll) {
        if (adapter == null) {
            return;
        }
        int to = Math.max(0, Math.min(item, adapter.g() - 1));
        if (to == current) {
            return;
        }
        current = to;
        adapter.update(this, current, limit);
        if (listener != null) {
            listener.b(current);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.g() == 0) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 3f) {
                J(dx < 0 ? current + 1 : current - 1, true);
            }
        }
        return true;
    }
}
