/*
 * Connects a points-detail row's three text views to an IntegralAdapter.ViewHolder and releases
 * them on unbind. The constructor must run first, and unbind may run only once.
 */
package com.belvoro.education.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class IntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.ViewHolder target;

  @UiThread
  public IntegralAdapter$ViewHolder_ViewBinding(IntegralAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an exception that quotes the
    // field text.
    target.itemTvIntegralName = Utils.findRequiredViewAsType(source, R.id.item_tv_integral_name, "field 'itemTvIntegralName'", TextView.class);
    target.itemTvIntegralTime = Utils.findRequiredViewAsType(source, R.id.item_tv_integral_time, "field 'itemTvIntegralTime'", TextView.class);
    target.itemTvIntegralNum = Utils.findRequiredViewAsType(source, R.id.item_tv_integral_num, "field 'itemTvIntegralNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvIntegralName = null;
    target.itemTvIntegralTime = null;
    target.itemTvIntegralNum = null;
  }
}
