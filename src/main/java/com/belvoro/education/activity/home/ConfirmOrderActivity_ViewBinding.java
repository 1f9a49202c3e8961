/*
 * Binds the ConfirmOrderActivity layout into the activity's fields and sends clicks on the
 * choose-address block and the commit view to its OnClick(View), which tells them apart by id. The
 * constructor binds everything in one pass. unbind() clears the fields and both listeners and may
 * run only once, because a null target marks the binding as done.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which uses that to reject a second call.
   */
  private ConfirmOrderActivity target;

  /**
   * Raw views kept only so unbind() can remove their click listeners.
   */
  private View choiceAddressView;

  private View commitView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so the content layout must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field or method, when
    // the id is missing or the view has a different type.
    View view;
    target.tvConfirmOrderNullAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_nullAddress, "field 'tvConfirmOrderNullAddress'", TextView.class);
    target.tvConfirmOrderNameAndTel = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_nameAndTel, "field 'tvConfirmOrderNameAndTel'", TextView.class);
    target.tvConfirmOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_address, "field 'tvConfirmOrderAddress'", TextView.class);
    target.llayoutConfirmOrderAddressInfo = Utils.findRequiredViewAsType(source, R.id.llayout_confirmOrder_addressInfo, "field 'llayoutConfirmOrderAddressInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_confirmOrder_choiceAddress, "field 'llayoutConfirmOrderChoiceAddress' and method 'OnClick'");
    target.llayoutConfirmOrderChoiceAddress = Utils.castView(view, R.id.llayout_confirmOrder_choiceAddress, "field 'llayoutConfirmOrderChoiceAddress'", LinearLayout.class);
    choiceAddressView = view;
    // Debouncing ignores repeat clicks that arrive before the main thread runs again, so one quick
    // double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivConfirmOrderGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_confirmOrder_goodsPic, "field 'ivConfirmOrderGoodsPic'", ImageView.class);
    target.tvConfirmOrderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_goodsTitle, "field 'tvConfirmOrderGoodsTitle'", TextView.class);
    target.tvConfirmOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_goodsPrice, "field 'tvConfirmOrderGoodsPrice'", TextView.class);
    target.tvConfirmOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_goodsNum, "field 'tvConfirmOrderGoodsNum'", TextView.class);
    target.tvConfirmOrderGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_goodsTotalPrice, "field 'tvConfirmOrderGoodsTotalPrice'", TextView.class);
    target.etConfirmOrderMsg = Utils.findRequiredViewAsType(source, R.id.et_confirmOrder_msg, "field 'etConfirmOrderMsg'", EditText.class);
    target.tvConfirmOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_payPrice, "field 'tvConfirmOrderPayPrice'", TextView.class);
    target.tvConfirmOrderHaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirmOrder_haveMoney, "field 'tvConfirmOrderHaveMoney'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    target.llayoutConfirmOrderBottom = Utils.findRequiredViewAsType(source, R.id.llayout_confirmOrder_bottom, "field 'llayoutConfirmOrderBottom'", LinearLayout.class);
    // The commit view has no activity field, only a click binding, so unbind() clears its listener
    // but has no field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind() throws because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmOrderNullAddress = null;
    target.tvConfirmOrderNameAndTel = null;
    target.tvConfirmOrderAddress = null;
    target.llayoutConfirmOrderAddressInfo = null;
    target.llayoutConfirmOrderChoiceAddress = null;
    target.ivConfirmOrderGoodsPic = null;
    target.tvConfirmOrderGoodsTitle = null;
    target.tvConfirmOrderGoodsPrice = null;
    target.tvConfirmOrderGoodsNum = null;
    target.tvConfirmOrderGoodsTotalPrice = null;
    target.etConfirmOrderMsg = null;
    target.tvConfirmOrderPayPrice = null;
    target.tvConfirmOrderHaveMoney = null;
    target.num = null;
    target.llayoutConfirmOrderBottom = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    choiceAddressView.setOnClickListener(null);
    choiceAddressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
