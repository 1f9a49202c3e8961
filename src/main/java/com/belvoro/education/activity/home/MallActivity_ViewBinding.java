/*
 * Connects MallActivity's annotated fields and its OnClick method to the views in its layout, and
 * undoes that in unbind. The constructor finds each view by id, casts it to the field's type and
 * stores it in the activity. Three of the views also get click listeners that forward to OnClick,
 * and those views are kept in the numbered fields. unbind clears the activity's fields and those
 * listeners and can run only once.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * These three fields hold the views that got click listeners, so unbind can remove exactly those
   * listeners.
   */
  private View view2131558704;
  private View view2131558705;
  private View view2131558711;

  /**
   * Uses the window's decor view as the root in which the bound ids are searched.
   */
  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, with a message that names the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_mall_back, "field 'ivMallBack' and method 'OnClick'");
    target.ivMallBack = Utils.castView(view, R.id.iv_mall_back, "field 'ivMallBack'", ImageView.class);
    view2131558704 = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, and then go
    // to the activity's single OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click binding are found and cast in one call.
    target.etMallSearch = Utils.findRequiredViewAsType(source, R.id.et_mall_search, "field 'etMallSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mall_more, "field 'ivMallMore' and method 'OnClick'");
    target.ivMallMore = Utils.castView(view, R.id.iv_mall_more, "field 'ivMallMore'", ImageView.class);
    view2131558705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlayoutMallTitle = Utils.findRequiredViewAsType(source, R.id.rlayout_mall_title, "field 'rlayoutMallTitle'", RelativeLayout.class);
    target.rvMallClasses = Utils.findRequiredViewAsType(source, R.id.rv_mall_classes, "field 'rvMallClasses'", RecyclerView.class);
    target.tabLayoutMall = Utils.findRequiredViewAsType(source, R.id.tabLayout_mall, "field 'tabLayoutMall'", TabLayout.class);
    target.tvAppointAuntPrict = Utils.findRequiredViewAsType(source, R.id.tv_appointAunt_prict, "field 'tvAppointAuntPrict'", TextView.class);
    target.ivMallIntegral = Utils.findRequiredViewAsType(source, R.id.iv_mall_integral, "field 'ivMallIntegral'", ImageView.class);
    target.viewPagerMall = Utils.findRequiredViewAsType(source, R.id.viewPager_mall, "field 'viewPagerMall'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llayout_mall_classes, "field 'llayoutMallClasses' and method 'OnClick'");
    target.llayoutMallClasses = Utils.castView(view, R.id.llayout_mall_classes, "field 'llayoutMallClasses'", LinearLayout.class);
    view2131558711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityMall = Utils.findRequiredViewAsType(source, R.id.activity_mall, "field 'activityMall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMallBack = null;
    target.etMallSearch = null;
    target.ivMallMore = null;
    target.rlayoutMallTitle = null;
    target.rvMallClasses = null;
    target.tabLayoutMall = null;
    target.tvAppointAuntPrict = null;
    target.ivMallIntegral = null;
    target.viewPagerMall = null;
    target.llayoutMallClasses = null;
    target.activityMall = null;

    // Removing the listeners drops the references they hold to the activity through target.
    view2131558704.setOnClickListener(null);
    view2131558704 = null;
    view2131558705.setOnClickListener(null);
    view2131558705 = null;
    view2131558711.setOnClickListener(null);
    view2131558711 = null;
  }
}
