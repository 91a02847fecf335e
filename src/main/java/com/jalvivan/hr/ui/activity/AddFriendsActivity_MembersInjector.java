/*
 * Dagger members injector for AddFriendsActivity. It holds a provider of LoginPresenter, and when
 * injectMembers runs it takes one presenter and hands it to
 * BaseMvpActivity_MembersInjector.injectMPresenter for the base class.
 */
package com.jalvivan.hr.ui.activity;

import com.jalvivan.hr.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {

  private final Provider<LoginPresenter> mPresenterProvider;

  public AddFriendsActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(Provider<LoginPresenter> mPresenterProvider) {

    return new AddFriendsActivity_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {

    // get() is called on every injection, so whether each call yields a new presenter depends on
    // how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }
}
