// Stand-in for the image loader (Glide), under its shrunk name, which no served package has. c gives
// a request manager for a fragment or an activity.
package b.a.a;

import a.b.d.a.h;

import android.app.Activity;

public class c {
    public static j u(h fragment) {
        // No lifecycle binding here; Glide pauses and clears loads with the fragment.
        return new j(fragment.getActivity());
    }

    public static j u(Activity activity) {
        return new j(activity);
    }
}
