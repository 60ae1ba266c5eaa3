// Stand-in for the support library's ActivityCompat, under its shrunk name; no served package
// provides it.
package a.b.d.a;

import android.app.Activity;

public class a_2 {
    /** shouldShowRequestPermissionRationale. */
    public static boolean k(Activity activity, String permission) {
        // Unlike ActivityCompat, no fallback below API 23.
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** requestPermissions. */
    public static void j(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
