/*
 * Dagger component for fragments that takes ApiService from AppComponent. BaseMvpFragment builds
 * it, and each fragment's initInject calls the matching overload.
 */
package com.jalvivan.hr.dragger;

import com.jalvivan.hr.ui.fragment.DiscoverFragment;
import com.jalvivan.hr.ui.fragment.HomeFragment;
import com.jalvivan.hr.ui.fragment.MainRecommendFragment;
import com.jalvivan.hr.ui.fragment.MineFragment;
import com.jalvivan.hr.ui.fragment.NorthEastFragment;
import com.jalvivan.hr.ui.fragment.StudyFragment;
import com.jalvivan.hr.ui.fragment.StudyVideoFragment;

import dagger.Component;

/**
 * A fragment with no overload here cannot fill its presenter, and BaseMvpFragment.onAttach would
 * then fail on a null mPresenter.
 */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    void inject(HomeFragment fragment);

    void inject(StudyFragment fragment);

    void inject(DiscoverFragment fragment);

    void inject(MineFragment fragment);

    void inject(MainRecommendFragment fragment);

    void inject(NorthEastFragment fragment);

    void inject(StudyVideoFragment fragment);
}
