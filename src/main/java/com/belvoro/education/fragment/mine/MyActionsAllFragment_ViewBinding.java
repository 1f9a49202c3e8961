/*
 * Connects a MyActionsAllFragment to its list, refresh container and image view through required
 * id lookups. Any missing or mistyped view throws during construction, before the fragment can use
 * a half-filled set of fields. unbind is the exact reverse and has no listener cleanup, because
 * none were attached.
 */
package com.belvoro.education.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class MyActionsAllFragment_ViewBinding implements Unbinder {
  private MyActionsAllFragment target;

  @UiThread
  public MyActionsAllFragment_ViewBinding(MyActionsAllFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.mineNoOrder = Utils.findRequiredViewAsType(source, R.id.mine_no_order, "field 'mineNoOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the method null the fragment's
    // views after this binding has already marked itself unbound.
    MyActionsAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refresh = null;
    target.mineNoOrder = null;
  }
}
