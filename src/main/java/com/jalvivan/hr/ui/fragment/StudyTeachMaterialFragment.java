/*
 * Reuses the study video list's loading and type handling unchanged and only swaps in
 * TeachMaterialAdapter as the list adapter.
 */
package com.jalvivan.hr.ui.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.view.TeachMaterialAdapter;

/**
 * 学习页的讲义列表：与视频列表同一逻辑，列表用 TeachMaterialAdapter
 */
public class StudyTeachMaterialFragment extends StudyVideoFragment {

    public static StudyTeachMaterialFragment getInstance() {
        return new StudyTeachMaterialFragment();
    }

    @Override
    protected BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> createAdapter() {
        // This override skips the parent's version, so mVideoAdapter stays null and no star click
        // listener or adapter type is ever set.
        return new TeachMaterialAdapter(null);
    }
}
