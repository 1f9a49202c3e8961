/*
 * Finds the four row views of a MineVipAdapter.ViewHolder in the given source view, casts them and
 * stores them on the holder. unbind later nulls the same four fields and forgets the holder.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MineVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineVipAdapter.ViewHolder target;

  @UiThread
  public MineVipAdapter$ViewHolder_ViewBinding(MineVipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from the row or
    // the view has a different class.
    target.itemTvMineVipGrade = Utils.findRequiredViewAsType(source, R.id.item_tv_mineVip_grade, "field 'itemTvMineVipGrade'", TextView.class);
    target.itemTvMineVipTime = Utils.findRequiredViewAsType(source, R.id.item_tv_mineVip_time, "field 'itemTvMineVipTime'", TextView.class);
    target.itemTvMineBug = Utils.findRequiredViewAsType(source, R.id.item_tv_mine_bug, "field 'itemTvMineBug'", TextView.class);
    target.itemLlayoutMineVip = Utils.findRequiredViewAsType(source, R.id.item_llayout_mineVip, "field 'itemLlayoutMineVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvMineVipGrade = null;
    target.itemTvMineVipTime = null;
    target.itemTvMineBug = null;
    target.itemLlayoutMineVip = null;
  }
}
