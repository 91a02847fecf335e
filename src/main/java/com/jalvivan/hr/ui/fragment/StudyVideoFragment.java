package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseFragment;

/**
 * 学习页的视频列表
 */
public class StudyVideoFragment extends BaseFragment {

    public static StudyVideoFragment getInstance() {
        return new StudyVideoFragment();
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
