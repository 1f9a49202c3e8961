/*
 * Connects one goods-redemption row's views to a GoodsConversionAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id inside the row view and stores it in the
 * matching holder field. unbind drops the holder and clears those fields. The constructor must run
 * first, and unbind may run at most once.
 */
package com.belvoro.education.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class GoodsConversionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodsConversionAdapter.ViewHolder target;

  @UiThread
  public GoodsConversionAdapter$ViewHolder_ViewBinding(GoodsConversionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field text if the id is missing from the row
    // or the view is not of the given class. So every view listed here must exist in the row
    // layout with that type.
    target.itemRedemptionOrder = Utils.findRequiredViewAsType(source, R.id.item_redemption_order, "field 'itemRedemptionOrder'", TextView.class);
    target.itemRedemptionType = Utils.findRequiredViewAsType(source, R.id.item_redemption_type, "field 'itemRedemptionType'", TextView.class);
    target.itemRedemptionPic = Utils.findRequiredViewAsType(source, R.id.item_redemption_pic, "field 'itemRedemptionPic'", ImageView.class);
    target.itemRedemptionName = Utils.findRequiredViewAsType(source, R.id.item_redemption_name, "field 'itemRedemptionName'", TextView.class);
    target.itemRedemptionContext = Utils.findRequiredViewAsType(source, R.id.item_redemption_context, "field 'itemRedemptionContext'", TextView.class);
    target.itemRedemptionJifen = Utils.findRequiredViewAsType(source, R.id.item_redemption_jifen, "field 'itemRedemptionJifen'", TextView.class);
    target.itemRedemptionTime = Utils.findRequiredViewAsType(source, R.id.item_redemption_time, "field 'itemRedemptionTime'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsConversionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRedemptionOrder = null;
    target.itemRedemptionType = null;
    target.itemRedemptionPic = null;
    target.itemRedemptionName = null;
    target.itemRedemptionContext = null;
    target.itemRedemptionJifen = null;
    target.itemRedemptionTime = null;
    target.itemLl = null;
  }
}
