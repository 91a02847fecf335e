/*
 * Supplies CollectActivity with a CenterPresenter: injectMembers takes one from the provider and
 * passes it to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.hr.ui.activity;

import com.jalvivan.hr.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {

  private final Provider<CenterPresenter> mPresenterProvider;

  public CollectActivity_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectActivity> create(Provider<CenterPresenter> mPresenterProvider) {

    return new CollectActivity_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(CollectActivity instance) {

    // Each injectMembers call asks the provider again, so injecting twice may replace the
    // presenter, depending on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }
}
