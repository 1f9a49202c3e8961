/*
 * Binds SettingActivity's fields to views in its window and sends clicks on seven of them, six
 * rows and the setting_out text, to its single OnClick, which receives the clicked View. Each
 * clickable view is looked up, cast to its field type, stored in a field here and given a
 * debounced listener, so a rapid second tap is dropped. setting_line is bound as a plain View and
 * gets no listener. unbind nulls all eight activity fields and detaches the seven listeners. The
 * references kept here let unbind reach the views after the activity's fields are cleared, and
 * target going null makes a second unbind throw.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llSettingModifyInfoView;
  private View llSettingModifyPasswordView;
  private View llSettingAddressManagerView;
  private View llSettingUserDealsView;
  private View llSettingAboutusView;
  private View llSettingJoinusView;
  private View settingOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names both the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ll_setting_modify_info, "field 'll_setting_modify_info' and method 'OnClick'");
    // castView throws if the view with this id is not a LinearLayout, so changing a row's type in
    // XML means changing the field type too.
    target.ll_setting_modify_info = Utils.castView(view, R.id.ll_setting_modify_info, "field 'll_setting_modify_info'", LinearLayout.class);
    // Kept so unbind can still clear this listener after it has nulled the activity field.
    llSettingModifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_modify_password, "field 'll_setting_modify_password' and method 'OnClick'");
    target.ll_setting_modify_password = Utils.castView(view, R.id.ll_setting_modify_password, "field 'll_setting_modify_password'", LinearLayout.class);
    llSettingModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_address_manager, "field 'll_setting_address_manager' and method 'OnClick'");
    target.ll_setting_address_manager = Utils.castView(view, R.id.ll_setting_address_manager, "field 'll_setting_address_manager'", LinearLayout.class);
    llSettingAddressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_user_deals, "field 'll_setting_user_deals' and method 'OnClick'");
    target.ll_setting_user_deals = Utils.castView(view, R.id.ll_setting_user_deals, "field 'll_setting_user_deals'", LinearLayout.class);
    llSettingUserDealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_aboutus, "field 'll_setting_aboutus' and method 'OnClick'");
    target.ll_setting_aboutus = Utils.castView(view, R.id.ll_setting_aboutus, "field 'll_setting_aboutus'", LinearLayout.class);
    llSettingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_joinus, "field 'll_setting_joinus' and method 'OnClick'");
    target.ll_setting_joinus = Utils.castView(view, R.id.ll_setting_joinus, "field 'll_setting_joinus'", LinearLayout.class);
    llSettingJoinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_out, "field 'setting_out' and method 'OnClick'");
    // setting_out is a TextView, unlike the six LinearLayout rows above, and its clicks go to the
    // same OnClick.
    target.setting_out = Utils.castView(view, R.id.setting_out, "field 'setting_out'", TextView.class);
    settingOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound only as a field with no click handler, so it has no reference kept here and no
    // listener for unbind to clear.
    target.setting_line = Utils.findRequiredView(source, R.id.setting_line, "field 'setting_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the activity's fields null after unbind, so any later access to them
    // throws NullPointerException.
    target.ll_setting_modify_info = null;
    target.ll_setting_modify_password = null;
    target.ll_setting_address_manager = null;
    target.ll_setting_user_deals = null;
    target.ll_setting_aboutus = null;
    target.ll_setting_joinus = null;
    target.setting_out = null;
    target.setting_line = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    llSettingModifyInfoView.setOnClickListener(null);
    llSettingModifyInfoView = null;
    llSettingModifyPasswordView.setOnClickListener(null);
    llSettingModifyPasswordView = null;
    llSettingAddressManagerView.setOnClickListener(null);
    llSettingAddressManagerView = null;
    llSettingUserDealsView.setOnClickListener(null);
    llSettingUserDealsView = null;
    llSettingAboutusView.setOnClickListener(null);
    llSettingAboutusView = null;
    llSettingJoinusView.setOnClickListener(null);
    llSettingJoinusView = null;
    settingOutView.setOnClickListener(null);
    settingOutView = null;
  }
}
