/*
 * Looks up the image, the two texts and the layout of a RecordBrowseAdapter.ViewHolder by id in
 * the row view and stores them in the holder, then nulls them on unbind. Unbind may run only once
 * after construction. A second call throws IllegalStateException because target is already null.
 */
package com.belvoro.education.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class RecordBrowseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordBrowseAdapter.ViewHolder target;

  @UiThread
  public RecordBrowseAdapter$ViewHolder_ViewBinding(RecordBrowseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message.
    target.mRecordbrowseImg = Utils.findRequiredViewAsType(source, R.id.recordbrowse_img, "field 'mRecordbrowseImg'", ImageView.class);
    target.mRecordbrowseStar = Utils.findRequiredViewAsType(source, R.id.recordbrowse_star, "field 'mRecordbrowseStar'", TextView.class);
    target.mRecordbrowseName = Utils.findRequiredViewAsType(source, R.id.recordbrowse_name, "field 'mRecordbrowseName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.recordbrowse_ll, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBrowseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordbrowseImg = null;
    target.mRecordbrowseStar = null;
    target.mRecordbrowseName = null;
    target.mLayout = null;
  }
}
