/*
 * Connects GoodsConversionDetailsActivity's annotated fields to the views in its layout and clears
 * them again later. Each lookup uses Utils.findRequiredViewAsType, which fails with the given
 * field description when an id is missing or the view has the wrong type. unbind nulls the stored
 * target and every bound field, and it may run only once.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class GoodsConversionDetailsActivity_ViewBinding implements Unbinder {
  private GoodsConversionDetailsActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this runs.
   */
  @UiThread
  public GoodsConversionDetailsActivity_ViewBinding(GoodsConversionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsConversionDetailsActivity_ViewBinding(GoodsConversionDetailsActivity target,
      View source) {
    // The activity is kept so that unbind can reach its fields later.
    this.target = target;

    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderBuyTime = Utils.findRequiredViewAsType(source, R.id.order_buy_time, "field 'orderBuyTime'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderContext = Utils.findRequiredViewAsType(source, R.id.order_context, "field 'orderContext'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsContext = Utils.findRequiredViewAsType(source, R.id.goods_context, "field 'goodsContext'", TextView.class);
    target.goodsJifen = Utils.findRequiredViewAsType(source, R.id.goods_jifen, "field 'goodsJifen'", TextView.class);
    target.activityGoodsConversionDetails = Utils.findRequiredViewAsType(source, R.id.activity_goods_conversion_details, "field 'activityGoodsConversionDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsConversionDetailsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of its layout.
    target.orderType = null;
    target.orderNumber = null;
    target.orderBuyTime = null;
    target.orderName = null;
    target.orderPhone = null;
    target.orderAddress = null;
    target.orderContext = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.goodsContext = null;
    target.goodsJifen = null;
    target.activityGoodsConversionDetails = null;
  }
}
