/*
 * Supplies StudyFragment's presenter: create wraps a presenter Provider, and injectMembers asks
 * that provider for a presenter on each call.
 */
package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.NailFragFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<NailFragFragmentPresenter> mPresenterProvider;

  public StudyFragment_MembersInjector(Provider<NailFragFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyFragment> create(
      Provider<NailFragFragmentPresenter> mPresenterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    // Hands the presenter to the base fragment's injector, which sets the fragment's mPresenter
    // field.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
