/*
 * Connects RecordBrowseActivity's grid and placeholder image fields to their views in the layout,
 * and clears them again in unbind. Each view is required, so a missing or wrongly typed view makes
 * the binding fail with a message naming the field.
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

public class RecordBrowseActivity_ViewBinding implements Unbinder {
  private RecordBrowseActivity target;

  @UiThread
  public RecordBrowseActivity_ViewBinding(RecordBrowseActivity target) {
    // The decor view is the root that both views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordBrowseActivity_ViewBinding(RecordBrowseActivity target, View source) {
    this.target = target;

    target.mRecordbRv = Utils.findRequiredViewAsType(source, R.id.recordb_rv, "field 'mRecordbRv'", RecyclerView.class);
    target.mRecordbIv = Utils.findRequiredViewAsType(source, R.id.recordb_iv, "field 'mRecordbIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBrowseActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordbRv = null;
    target.mRecordbIv = null;
  }
}
