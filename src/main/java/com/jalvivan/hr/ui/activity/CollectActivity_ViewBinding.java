/*
 * Wires CollectActivity to its layout: it finds the list, the manage bar, the empty view, the
 * manage label and the select-all icon, writes them into the activity's fields, and attaches click
 * listeners. The manage label calls the no-argument onViewClicked(). The list, select-all icon,
 * back row, delete and select-all label call onViewClicked(View), whose switch on the id picks the
 * action. Listener views are kept in private fields so unbind can detach them, and unbind may run
 * once.
 */
package com.jalvivan.hr.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;

public class CollectActivity_ViewBinding implements Unbinder {

  private CollectActivity target;

  /**
   * Each listener view is held here because ll_back, tv_delete and tv_select_all have no field on
   * the activity, so unbind could not reach them otherwise.
   */
  private View rvStudyVideoView;
  private View tvManagerView;
  private View ivSelectAllView;
  private View llBackView;
  private View tvDeleteView;
  private View tvSelectAllView;

  public CollectActivity_ViewBinding(CollectActivity activity) {

    // The decor view serves as root, so the content view must already be set, or every required
    // lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View rootView) {

    this.target = target;

    View view;
    // The list is bound to id rv_study_video, and its clicks reach onViewClicked(View), whose
    // switch has no case for that id.
    view = Utils.findRequiredView(rootView, R.id.rv_study_video, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv_study_video, "field 'rv'", RecyclerView.class);
    rvStudyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
    target.fl_manage = Utils.findRequiredViewAsType(rootView, R.id.fl_manage, "field 'fl_manage'",
        FrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(rootView, R.id.ll_empty, "field 'll_empty'",
        LinearLayout.class);
    view = Utils.findRequiredView(rootView, R.id.tv_manager, "field 'tv_manage' and method 'onViewClicked'");
    target.tv_manage = Utils.castView(view, R.id.tv_manager, "field 'tv_manage'", TextView.class);
    tvManagerView = view;
    // tv_manage uses the no-argument overload, so its clicks toggle manage mode instead of
    // entering the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked();

      }
    });
    // The icon and the tv_select_all label both land in the same switch case, so either one
    // toggles select-all.
    view = Utils.findRequiredView(rootView, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
    // ll_back is bound for its click only; the back row's clicks reach the switch, which calls
    // onBackPressed.
    view = Utils.findRequiredView(rootView, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
    // tv_delete's clicks reach the switch, which calls requestRemove with whatever items are
    // currently chosen.
    view = Utils.findRequiredView(rootView, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
    view = Utils.findRequiredView(rootView, R.id.tv_select_all, "method 'onViewClicked'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);

      }
    });
  }

  @Override
  public void unbind() {

    CollectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.rv = null;
    target.fl_manage = null;
    target.ll_empty = null;
    target.tv_manage = null;
    target.iv_select_all = null;

    // Detaching the listeners drops the references from these views back to this binding and its
    // target activity.
    rvStudyVideoView.setOnClickListener(null);
    rvStudyVideoView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
  }
}
