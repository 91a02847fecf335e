/*
 * Injects a StudyRecordPresenter from its provider into BrowserRecordActivity by delegating to
 * BaseMvpActivity_MembersInjector.injectMPresenter, the same path the other MVP activities here
 * use.
 */
package com.jalvivan.hr.ui.activity;

import com.jalvivan.hr.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.hr.ui.activity.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserRecordActivity_MembersInjector
    implements MembersInjector<BrowserRecordActivity> {

  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public BrowserRecordActivity_MembersInjector(Provider<StudyRecordPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider; it adds no caching of its own.
   */
  public static MembersInjector<BrowserRecordActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {

    return new BrowserRecordActivity_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(BrowserRecordActivity instance) {

    // The provider is asked again on every call, so injecting twice may set a different presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }
}
