/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up three views and stores
 * them in the fragment's fields. It then gives five more views debounced click listeners, and each
 * listener forwards the clicked view to the fragment's onViewClicked. Those five views are also
 * kept in this object's fields so that unbind can detach their listeners later. unbind may run
 * only once, after the constructor, and it empties both the fragment's fields and this object's
 * references.
 */
package com.jalvivan.hr.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296576;

  private View view2131296597;

  private View view2131296593;

  private View view2131296578;

  private View view2131296468;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view has another type,
    // so a layout change fails here instead of leaving a null field.
    target.rv_top_quality_book = Utils.findRequiredViewAsType(source, R.id.rv_top_quality_book, "field 'rv_top_quality_book'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_study_video, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_daily_practice, "method 'onViewClicked'");
    view2131296576 = view;
    // The debouncing base class drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_true_question_test, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_simulation_test, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_book, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_more, "method 'onViewClicked'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target first makes a second unbind throw here instead of calling setOnClickListener
    // on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_top_quality_book = null;
    target.banner = null;
    target.rv = null;

    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
