/*
 * Fills the six view fields of a RecommendGoodsAdapter.ViewHolder from a row that uses the same
 * ids as the mall goods row. The constructor finds, casts and stores each view. unbind clears them
 * and may succeed only once.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class RecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; a null value here marks the binding as already cleared.
   */
  private RecommendGoodsAdapter.ViewHolder target;

  @UiThread
  public RecommendGoodsAdapter$ViewHolder_ViewBinding(RecommendGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view's
    // class does not match. The shared item_mall_goods layout must therefore keep all six ids.
    target.itemImMallGoodsPic = Utils.findRequiredViewAsType(source, R.id.item_im_mallGoods_pic, "field 'itemImMallGoodsPic'", ImageView.class);
    target.itemTvMallGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_mallGoods_title, "field 'itemTvMallGoodsTitle'", TextView.class);
    target.itemTvMallGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_mallGoods_price, "field 'itemTvMallGoodsPrice'", TextView.class);
    target.itemTvMallGoodsClasses = Utils.findRequiredViewAsType(source, R.id.item_tv_mallGoods_classes, "field 'itemTvMallGoodsClasses'", TextView.class);
    target.itemLlayoutMallGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_mallGoods, "field 'itemLlayoutMallGoods'", LinearLayout.class);
    target.itemTvMallGoodsBugNum = Utils.findRequiredViewAsType(source, R.id.item_tv_mallGoods_bugNum, "field 'itemTvMallGoodsBugNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsAdapter.ViewHolder target = this.target;
    // Calling unbind twice ends here with an exception, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImMallGoodsPic = null;
    target.itemTvMallGoodsTitle = null;
    target.itemTvMallGoodsPrice = null;
    target.itemTvMallGoodsClasses = null;
    target.itemLlayoutMallGoods = null;
    target.itemTvMallGoodsBugNum = null;
  }
}
