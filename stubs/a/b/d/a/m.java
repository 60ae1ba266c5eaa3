// Stand-in for the support library's FragmentManager, under its shrunk name; no served package
// provides it. It holds the activity's framework FragmentManager.
package a.b.d.a;

import android.app.FragmentManager;

public class m {
    final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }
}
