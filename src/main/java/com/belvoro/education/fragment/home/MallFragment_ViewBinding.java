/*
 * Looks up MallFragment's recycler view and refresh layout by id in the inflated layout and
 * assigns them to its fields; unbind clears them again.
 */
package com.belvoro.education.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.rvMallGoods = Utils.findRequiredViewAsType(source, R.id.rv_mall_goods, "field 'rvMallGoods'", RecyclerView.class);
    target.refreshMall = Utils.findRequiredViewAsType(source, R.id.refresh_mall, "field 'refreshMall'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMallGoods = null;
    target.refreshMall = null;
  }
}
