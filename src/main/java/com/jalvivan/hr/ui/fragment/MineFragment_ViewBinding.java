/*
 * Connects a MineFragment to its layout. It stores five display views and three clickable rows in
 * the fragment's fields, and gives thirteen views debounced click listeners that all call
 * btn_Login_Click with the clicked view. Because every click goes to that one method, the clicked
 * view is the only argument it gets to tell the rows apart. The thirteen listener views are kept
 * in this object's fields so that unbind can detach them. unbind may run only once; it nulls the
 * eight fragment fields and the thirteen references.
 */
package com.jalvivan.hr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;
import com.jalvivan.hr.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view2131296600;

  private View view2131296688;

  private View view2131296694;

  private View view2131296684;

  private View view2131296681;

  private View view2131296683;

  private View view2131296692;

  private View view2131296686;

  private View view2131296514;

  private View view2131296680;

  private View view2131296682;

  private View view2131296464;

  private View view2131296580;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The layout must hold an XCRoundImageView under img_user; any other type there makes this
    // lookup throw.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // For ll_vip, rl_log_out and rl_zx, one lookup serves both roles. The view is found once,
    // castView checks that it has the declared type before storing it in the fragment's field, and
    // the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_Vip' and method 'btn_Login_Click'");
    target.ll_Vip = Utils.castView(view, R.id.ll_vip, "field 'll_Vip'", LinearLayout.class);
    view2131296600 = view;
    // The debouncing base class drops clicks that arrive before the previous one has been handled.
    // Rapid taps, even on different rows here, therefore reach btn_Login_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rl_log_out' and method 'btn_Login_Click'");
    target.rl_log_out = Utils.castView(view, R.id.rl_log_out, "field 'rl_log_out'", RelativeLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "field 'rl_zx' and method 'btn_Login_Click'");
    target.rl_zx = Utils.castView(view, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // tv_vip_time is looked up between the listener bindings, but it is only stored and gets no
    // click handler.
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // From here on the views are bound for clicks only. The fragment gets no field for them, so
    // unbind reaches them through this object's own fields.
    view = Utils.findRequiredView(source, R.id.rl_give_me_a_good_comment, "method 'btn_Login_Click'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'btn_Login_Click'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'btn_Login_Click'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_error_book, "method 'btn_Login_Click'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a second unbind throw instead of calling
    // setOnClickListener on view fields that are already null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.ll_Vip = null;
    target.rl_log_out = null;
    target.rl_zx = null;
    target.tv_vip_time = null;

    // Removing each listener also drops the anonymous listener's hold on target, so a view that
    // outlives the fragment no longer reaches it.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
