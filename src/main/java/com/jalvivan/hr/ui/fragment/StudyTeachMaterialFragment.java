package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseFragment;

/**
 * 学习页的讲义列表
 */
public class StudyTeachMaterialFragment extends BaseFragment {

    public static StudyTeachMaterialFragment getInstance() {
        return new StudyTeachMaterialFragment();
    }

    public void setType(String type) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study_list;
    }

    @Override
    protected void initViewAndData() {
    }
}
