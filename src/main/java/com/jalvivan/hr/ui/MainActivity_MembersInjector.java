/*
 * Supplies MainActivity's presenter for Dagger. It keeps a BaseLoginPresenter provider, and
 * injectMembers takes a presenter from it and hands it to BaseMvpActivity's injector to set
 * mPresenter.
 */
package com.jalvivan.hr.ui;

import com.jalvivan.hr.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.BaseLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseLoginPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<BaseLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseLoginPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A presenter is fetched from the provider each time this method is called.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
