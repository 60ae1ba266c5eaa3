// Stand-in for the design library's Snackbar: the served one asks for an AppCompat theme, which this
// app does not use. A bar at the bottom of the screen with the text and the action; the action runs
// its listener and closes the bar.
package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup parent;
    private final LinearLayout bar;

    private Snackbar(View view, CharSequence text) {
        parent = view.getRootView().findViewById(android.R.id.content);
        bar = new LinearLayout(view.getContext());
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(24, 24, 24, 24);
        TextView message = new TextView(view.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * duration is ignored: the bar stays until its action is tapped, whereas Snackbar hides on its
     * own unless LENGTH_INDEFINITE.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        TextView action = new TextView(bar.getContext());
        action.setText(text);
        action.setTextColor(Color.YELLOW);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                parent.removeView(bar);
            }
        });
        bar.addView(action);
        return this;
    }

    /** show. */
    public void l() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
