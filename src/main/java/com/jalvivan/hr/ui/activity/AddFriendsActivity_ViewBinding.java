/*
 * Binds AddFriendsActivity's views by id: the confirm text, the mobile number input and the back
 * icon are looked up and stored in the activity's fields. Clicks on the confirm text and the back
 * icon go to the activity's onViewClicked(View). unbind reverses this by clearing fields and
 * listeners, and it may run only once.
 */
package com.jalvivan.hr.ui.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {

  private AddFriendsActivity target;

  private View btSureView;
  private View ivBackView;

  public AddFriendsActivity_ViewBinding(AddFriendsActivity activity) {

    // The one-argument constructor uses the window's decor view as root, so the content view must
    // already be set or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View rootView) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(rootView, R.id.bt_sure, "field 'bt_Sure' and method 'onViewClicked'");
    target.bt_Sure = Utils.castView(view, R.id.bt_sure, "field 'bt_Sure'", TextView.class);
    btSureView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
    target.tv_Mobile_Num = Utils.findRequiredViewAsType(rootView, R.id.tv_mobile_num, "field 'tv_Mobile_Num'",
        EditText.class);
    view = Utils.findRequiredView(rootView, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
  }

  @Override
  public void unbind() {

    AddFriendsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bt_Sure = null;
    target.tv_Mobile_Num = null;
    target.iv_Back = null;

    btSureView.setOnClickListener(null);
    btSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
