/*
 * Gives a MainRecommendFragment its presenter. create wraps a HomePresenter provider, and each
 * injectMembers call takes one presenter from that provider and passes it to
 * BaseMvpFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRecommendFragment_MembersInjector
    implements MembersInjector<MainRecommendFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public MainRecommendFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainRecommendFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new MainRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainRecommendFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
