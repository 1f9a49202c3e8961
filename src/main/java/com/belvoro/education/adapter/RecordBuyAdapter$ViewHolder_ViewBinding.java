/*
 * Finds the four texts and the background layout of a RecordBuyAdapter.ViewHolder by id in the row
 * view, stores each in the holder, and sets them back to null on unbind. Construction must come
 * first. Unbind then works once, because it clears target before the fields and throws on a second
 * call.
 */
package com.belvoro.education.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class RecordBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordBuyAdapter.ViewHolder target;

  @UiThread
  public RecordBuyAdapter$ViewHolder_ViewBinding(RecordBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if its id is absent from the row or belongs to a
    // view of another class.
    target.mRecordbuyStar = Utils.findRequiredViewAsType(source, R.id.recordbuy_star, "field 'mRecordbuyStar'", TextView.class);
    target.mRecordbuyMoney = Utils.findRequiredViewAsType(source, R.id.recordbuy_money, "field 'mRecordbuyMoney'", TextView.class);
    target.mRecordbuyMon = Utils.findRequiredViewAsType(source, R.id.recordbuy_mon, "field 'mRecordbuyMon'", TextView.class);
    target.mRecordbuyTime = Utils.findRequiredViewAsType(source, R.id.recordbuy_time, "field 'mRecordbuyTime'", TextView.class);
    target.mRecordbuyRl = Utils.findRequiredViewAsType(source, R.id.recordbuy_rl, "field 'mRecordbuyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBuyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordbuyStar = null;
    target.mRecordbuyMoney = null;
    target.mRecordbuyMon = null;
    target.mRecordbuyTime = null;
    target.mRecordbuyRl = null;
  }
}
