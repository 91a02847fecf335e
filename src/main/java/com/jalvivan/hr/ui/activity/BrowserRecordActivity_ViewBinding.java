/*
 * Finds the required RecyclerView rv_song_book under the root view and stores it in the activity.
 * unbind clears the field and throws if it is called twice.
 */
package com.jalvivan.hr.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.hr.R;

public class BrowserRecordActivity_ViewBinding implements Unbinder {
  private BrowserRecordActivity target;

  public BrowserRecordActivity_ViewBinding(BrowserRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BrowserRecordActivity_ViewBinding(BrowserRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or is not
    // a RecyclerView, instead of leaving the field null.
    target.rv_song_book = Utils.findRequiredViewAsType(source, R.id.rv_song_book, "field 'rv_song_book'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrowserRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_song_book = null;
  }
}
