/*
 * Connects `IntegralRechargeActivity` to its layout through ButterKnife, filling all eight
 * annotated view fields. Three of those views, `integralRecharge`, `integralExamplesOf` and
 * `rechargeOk`, also get click listeners. Each listener forwards the clicked view to
 * `onViewClicked(View)`, which tells them apart by id. `unbind` nulls every field and removes the
 * three listeners.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class IntegralRechargeActivity_ViewBinding implements Unbinder {
  private IntegralRechargeActivity target;

  /**
   * Each of these three fields keeps one clickable view so that `unbind` can detach its listener.
   */
  private View view2131558666;

  private View view2131558667;

  private View view2131558678;

  @UiThread
  public IntegralRechargeActivity_ViewBinding(IntegralRechargeActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRechargeActivity_ViewBinding(final IntegralRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with the quoted field name if the id is absent or the view is
    // not of the given type.
    target.rechargeEt = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'rechargeEt'", EditText.class);
    target.rechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
    target.rechargeWeixin = Utils.findRequiredViewAsType(source, R.id.recharge_weixin, "field 'rechargeWeixin'", TextView.class);
    // For clickable views, the untyped view is looked up first so the same object can receive the
    // listener after `castView` has filled the typed field.
    view = Utils.findRequiredView(source, R.id.integral_recharge, "field 'integralRecharge' and method 'onViewClicked'");
    target.integralRecharge = Utils.castView(view, R.id.integral_recharge, "field 'integralRecharge'", RelativeLayout.class);
    view2131558666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rechargeAlipay = Utils.findRequiredViewAsType(source, R.id.recharge_alipay, "field 'rechargeAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_examples_of, "field 'integralExamplesOf' and method 'onViewClicked'");
    target.integralExamplesOf = Utils.castView(view, R.id.integral_examples_of, "field 'integralExamplesOf'", RelativeLayout.class);
    view2131558667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_ok, "field 'rechargeOk' and method 'onViewClicked'");
    target.rechargeOk = Utils.castView(view, R.id.recharge_ok, "field 'rechargeOk'", TextView.class);
    view2131558678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound as a field only and gets no listener.
    target.activityIntegralRecharge = Utils.findRequiredViewAsType(source, R.id.activity_integral_recharge, "field 'activityIntegralRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRechargeActivity target = this.target;
    // Calling `unbind` twice throws rather than clearing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeEt = null;
    target.rechargeTv = null;
    target.rechargeWeixin = null;
    target.integralRecharge = null;
    target.rechargeAlipay = null;
    target.integralExamplesOf = null;
    target.rechargeOk = null;
    target.activityIntegralRecharge = null;

    // Removing the listeners drops the references each anonymous listener holds to the activity.
    view2131558666.setOnClickListener(null);
    view2131558666 = null;
    view2131558667.setOnClickListener(null);
    view2131558667 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
  }
}
