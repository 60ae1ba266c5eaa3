/*
 * Keeps an image view at a fixed height-to-width ratio that is read from a string resource on
 * every measure.
 */
package gallery;

import android.content.Context;
import android.support.v7.widget.p;
import android.util.AttributeSet;

import com.bd.developer.newindianflag.wallpaper.R;

public class MyImageView extends p {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String ratio = getContext().getString(R.string.ratio);
        double ratioValue = Double.parseDouble(ratio);
        // The ratio resource must parse as a number. Height is width times ratio, truncated: 720
        // with 0.5 gives 360, and 1001 with 0.75 gives 750.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratioValue));
    }
}
