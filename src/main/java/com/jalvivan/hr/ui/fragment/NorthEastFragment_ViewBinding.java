/*
 * ButterKnife binding: the constructor looks up two required views by id in the given root view
 * and assigns them to the fragment's fields. unbind clears those fields together with the stored
 * target.
 */
package com.jalvivan.hr.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;

public class NorthEastFragment_ViewBinding implements Unbinder {
  private NorthEastFragment target;

  @UiThread
  public NorthEastFragment_ViewBinding(NorthEastFragment target, View source) {
    this.target = target;

    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_study_video, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorthEastFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_login_now = null;
    target.rv = null;
  }
}
