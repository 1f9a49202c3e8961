/*
 * Binds IntegralAccountActivity's fields to the views in its layout and wires three of them,
 * recharge, examples and back, to the activity's onViewClicked. Plain fields use
 * findRequiredViewAsType. Clickable views use findRequiredView followed by castView, and each is
 * also kept in its own field here so unbind can remove its listener. unbind nulls the target's
 * fields, detaches the three listeners, and throws if it is called a second time.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class IntegralAccountActivity_ViewBinding implements Unbinder {
  private IntegralAccountActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this view; the next two fields
   * serve the same purpose.
   */
  private View integralRechargeView;
  private View integralExamplesOfView;
  private View integralBackView;

  @UiThread
  public IntegralAccountActivity_ViewBinding(IntegralAccountActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralAccountActivity_ViewBinding(final IntegralAccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across the lookup, the cast and the listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.integral_recharge, "field 'integralRecharge' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and reports the field description if
    // it is not.
    target.integralRecharge = Utils.castView(view, R.id.integral_recharge, "field 'integralRecharge'", RelativeLayout.class);
    integralRechargeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the first, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_examples_of, "field 'integralExamplesOf' and method 'onViewClicked'");
    target.integralExamplesOf = Utils.castView(view, R.id.integral_examples_of, "field 'integralExamplesOf'", RelativeLayout.class);
    integralExamplesOfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integral_list, "field 'integralList'", RecyclerView.class);
    target.integralMember = Utils.findRequiredViewAsType(source, R.id.integral_member, "field 'integralMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_back, "field 'integralBack' and method 'onViewClicked'");
    target.integralBack = Utils.castView(view, R.id.integral_back, "field 'integralBack'", ImageView.class);
    integralBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", TwinklingRefreshLayout.class);
    target.itemCourseNullData = Utils.findRequiredViewAsType(source, R.id.item_course_nullData, "field 'itemCourseNullData'", ImageView.class);
    target.activityIntegralAccount = Utils.findRequiredViewAsType(source, R.id.activity_integral_account, "field 'activityIntegralAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAccountActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralRecharge = null;
    target.integralExamplesOf = null;
    target.integralList = null;
    target.integralMember = null;
    target.integralBack = null;
    target.refreshCourse = null;
    target.itemCourseNullData = null;
    target.activityIntegralAccount = null;

    // Removing each listener drops the reference it holds to the activity before the view field is
    // cleared.
    integralRechargeView.setOnClickListener(null);
    integralRechargeView = null;
    integralExamplesOfView.setOnClickListener(null);
    integralExamplesOfView = null;
    integralBackView.setOnClickListener(null);
    integralBackView = null;
  }
}
