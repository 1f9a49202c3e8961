/*
 * Connects RecordBuyActivity's list and placeholder image fields to their views in the layout, and
 * sets them back to null in unbind. Each view is required, so binding fails with a message naming
 * the field if either view is missing or has the wrong type.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class RecordBuyActivity_ViewBinding implements Unbinder {
  private RecordBuyActivity target;

  @UiThread
  public RecordBuyActivity_ViewBinding(RecordBuyActivity target) {
    // The window's decor view is the root that both views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordBuyActivity_ViewBinding(RecordBuyActivity target, View source) {
    this.target = target;

    target.mRecordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'mRecordRv'", RecyclerView.class);
    target.mRecordIv = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'mRecordIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBuyActivity target = this.target;
    // Stops a second unbind; clearing the bindings twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordRv = null;
    target.mRecordIv = null;
  }
}
