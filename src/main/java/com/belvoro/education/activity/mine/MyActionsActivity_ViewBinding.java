/*
 * Connects MyActionsActivity's fields to its layout and routes clicks on its three tab texts to
 * onViewClicked. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind nulls the activity's fields and may run only once.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MyActionsActivity_ViewBinding implements Unbinder {
  private MyActionsActivity target;

  /**
   * view2131558628 keeps the goods_all view so unbind can detach its click listener; the next two
   * fields do the same for goods_pending and goods_processed.
   */
  private View view2131558628;

  private View view2131558630;

  private View view2131558632;

  @UiThread
  public MyActionsActivity_ViewBinding(MyActionsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActionsActivity_ViewBinding(final MyActionsActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first and cast separately, so the same reference can be stored and
    // given a listener; a missing id or wrong type throws with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.goods_all, "field 'goodsAll' and method 'onViewClicked'");
    target.goodsAll = Utils.castView(view, R.id.goods_all, "field 'goodsAll'", TextView.class);
    view2131558628 = view;
    // The debouncing listener drops a click that arrives right after another one, then forwards to
    // onViewClicked with the clicked view, whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underline views are bound as plain View, so no cast is needed.
    target.goodsAllV = Utils.findRequiredView(source, R.id.goods_all_v, "field 'goodsAllV'");
    view = Utils.findRequiredView(source, R.id.goods_pending, "field 'goodsPending' and method 'onViewClicked'");
    target.goodsPending = Utils.castView(view, R.id.goods_pending, "field 'goodsPending'", TextView.class);
    view2131558630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsPendingV = Utils.findRequiredView(source, R.id.goods_pending_v, "field 'goodsPendingV'");
    view = Utils.findRequiredView(source, R.id.goods_processed, "field 'goodsProcessed' and method 'onViewClicked'");
    target.goodsProcessed = Utils.castView(view, R.id.goods_processed, "field 'goodsProcessed'", TextView.class);
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsProcessedV = Utils.findRequiredView(source, R.id.goods_processed_v, "field 'goodsProcessedV'");
    target.goodsConversionVP = Utils.findRequiredViewAsType(source, R.id.goods_conversion_VP, "field 'goodsConversionVP'", ViewPager.class);
    target.activityGoodsConversion = Utils.findRequiredViewAsType(source, R.id.activity_my_actions, "field 'activityGoodsConversion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActionsActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsAll = null;
    target.goodsAllV = null;
    target.goodsPending = null;
    target.goodsPendingV = null;
    target.goodsProcessed = null;
    target.goodsProcessedV = null;
    target.goodsConversionVP = null;
    target.activityGoodsConversion = null;

    // Removes the click listeners so the views stop holding listeners that reference the activity.
    view2131558628.setOnClickListener(null);
    view2131558628 = null;
    view2131558630.setOnClickListener(null);
    view2131558630 = null;
    view2131558632.setOnClickListener(null);
    view2131558632 = null;
  }
}
