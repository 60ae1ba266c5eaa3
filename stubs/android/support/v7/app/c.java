// Stand-in for the support library's AppCompatActivity, under its shrunk name; no served package
// provides it.
package android.support.v7.app;

import a.b.d.a.m;

import android.app.Activity;
import android.app.Fragment;

public class c extends Activity {

    /** The fragment manager. */
    public m l() {
        return new m(getFragmentManager());
    }

    /** Hands the answer on to the attached fragments, as the support library does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All fragments get it; the library reaches only the requester.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
