// Stand-in for the support library's FragmentStatePagerAdapter, under its shrunk name; no served
// package provides it. It keeps the pages near the current one added to the pager and shows the
// current one.
package a.b.d.a;

import a.b.d.i.t;

import android.app.FragmentTransaction;
import android.util.SparseArray;

public abstract class r {
    private final m fm;
    private final SparseArray<h> pages = new SparseArray<>();

    public r(m fm) {
        this.fm = fm;
    }

    /** The number of pages. */
    public abstract int g();

    /** A new fragment for the page at position. */
    public abstract h s(int position);

    /** Adds the pages within limit of current into pager, drops the others, shows current. */
    public void update(t pager, int current, int limit) {
        FragmentTransaction transaction = fm.manager.beginTransaction();
        for (int position = 0; position < g(); position++) {
            h page = pages.get(position);
            if (Math.abs(position - current) > limit) {
                if (page != null) {
                    pages.remove(position);
                    transaction.remove(page);
                }
                continue;
            }
            if (page == null) {
                page = s(position);
                pages.put(position, page);
                transaction.add(pager.getId(), page);
            }
            if (position == current) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
            page.setUserVisibleHint(position == current);
        }
        transaction.commit();
    }
}
