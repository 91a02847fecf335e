/*
 * Connects a MainRecommendFragment to its layout by storing the four tab LinearLayouts in the
 * fragment's fields. No listeners are attached here, because the fragment sets its own in
 * initViewAndData. unbind may run only once: it clears target first, so a repeat call throws, and
 * then nulls the four fields.
 */
package com.jalvivan.hr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;

public class MainRecommendFragment_ViewBinding implements Unbinder {
  private MainRecommendFragment target;

  public MainRecommendFragment_ViewBinding(MainRecommendFragment target, View source) {
    this.target = target;

    target.ll_cat_eye = Utils.findRequiredViewAsType(source, R.id.ll_cat_eye, "field 'll_cat_eye'", LinearLayout.class);
    target.ll_sweater = Utils.findRequiredViewAsType(source, R.id.ll_sweater, "field 'll_sweater'", LinearLayout.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.ll_star_moon = Utils.findRequiredViewAsType(source, R.id.ll_star_moon, "field 'll_star_moon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cat_eye = null;
    target.ll_sweater = null;
    target.ll_recommend = null;
    target.ll_star_moon = null;
  }
}
