// Stand-in for Fragmentation (me.yokeyword): activity that loads and switches root fragments.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Fragmentation, there is no fragment back stack and back presses are not passed on to
 * fragments; only loading and switching root fragments exist.
 */
public class SupportActivity extends AppCompatActivity {
    // Fragments loaded together, by container id.
    private final SparseArray<List<Fragment>> mRoots = new SparseArray<>();

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        load(getSupportFragmentManager(), mRoots, containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHide(getSupportFragmentManager(), mRoots, showFragment);
    }

    // Adds all fragments in one transaction; only the one at showPosition stays shown.
    static void load(FragmentManager fm, SparseArray<List<Fragment>> roots, int containerId,
                     int showPosition, ISupportFragment... toFragments) {
        List<Fragment> group = new ArrayList<>();
        for (ISupportFragment f : toFragments) group.add((Fragment) f);
        FragmentTransaction ft = fm.beginTransaction();
        // Drop stale fragments left in the container (e.g. restored after recreation).
        for (Fragment old : fm.getFragments()) {
            if (old != null && old.getId() == containerId && !group.contains(old)) ft.remove(old);
        }
        for (int i = 0; i < group.size(); i++) {
            Fragment f = group.get(i);
            if (!f.isAdded()) ft.add(containerId, f, f.getClass().getName());
            if (i == showPosition) ft.show(f); else ft.hide(f);
        }
        roots.put(containerId, group);
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // Manager is mid-transaction: fall back to an async commit.
            ft.commitAllowingStateLoss();
        }
    }

    // Shows one fragment and hides the others of its container.
    static void showHide(FragmentManager fm, SparseArray<List<Fragment>> roots, ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        List<Fragment> group = roots.get(show.getId());
        if (group == null) group = fm.getFragments();
        FragmentTransaction ft = fm.beginTransaction().show(show);
        for (Fragment f : group) {
            if (f != null && f != show && f.getId() == show.getId()) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }
}
