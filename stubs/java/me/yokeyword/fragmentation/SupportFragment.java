// Stand-in for Fragmentation (me.yokeyword): fragment with real visibility callbacks.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.List;

/**
 * Unlike Fragmentation, there is no onLazyInitView, start or pop; only the visible and invisible
 * callbacks and root loading exist.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private final SparseArray<List<Fragment>> mRoots = new SparseArray<>();
    private boolean mResumedFlag;
    private boolean mSupportVisible;

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportActivity.load(getChildFragmentManager(), mRoots, containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportActivity.showHide(getChildFragmentManager(), mRoots, showFragment);
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumedFlag = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumedFlag = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    // True when the user can actually see this fragment.
    private boolean computeVisible() {
        if (!mResumedFlag || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) return ((SupportFragment) parent).mSupportVisible;
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    // Fires the callback only on a real change, then lets child fragments follow.
    private void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) onSupportVisible(); else onSupportInvisible();
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).updateVisibility();
            }
        }
    }
}
