/*
 * Dagger members injector for NorthEastFragment: it holds a presenter provider and, on each
 * injection, takes a presenter from it and hands it to the base fragment's injector, which sets
 * mPresenter.
 */
package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.NailFragFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NorthEastFragment_MembersInjector implements MembersInjector<NorthEastFragment> {
  private final Provider<NailFragFragmentPresenter> mPresenterProvider;

  public NorthEastFragment_MembersInjector(Provider<NailFragFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NorthEastFragment> create(
      Provider<NailFragFragmentPresenter> mPresenterProvider) {
    return new NorthEastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NorthEastFragment instance) {
    // Calls get() on the provider once for each injectMembers call.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
