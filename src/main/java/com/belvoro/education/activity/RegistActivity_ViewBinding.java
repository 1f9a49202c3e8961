/*
 * Connects RegistActivity's fields to the views under a given root and sends clicks from four of
 * them to target.OnClick. The constructor looks up each id, checks its type, stores it in the
 * matching field, and for the clickable ones also keeps the view privately and attaches a
 * DebouncingOnClickListener. unbind reverses this: it clears the target's fields, detaches the
 * listeners and drops the target, so a second call throws.
 */
package com.belvoro.education.activity;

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

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private RegistActivity target;

  /**
   * These four fields keep the clickable views so unbind can still reach them to remove listeners
   * after the target's fields are cleared.
   */
  private View view2131558795;

  private View view2131558799;

  private View view2131558802;

  private View view2131558803;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity;
    // the findRequired calls throw when an id is absent or of the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.regist_phoneNumber = Utils.findRequiredViewAsType(source, R.id.regist_phoneNumber, "field 'regist_phoneNumber'", EditText.class);
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
    // For a clickable view the lookup is done once as a plain View, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.regist_getcode, "field 'regist_getcode' and method 'OnClick'");
    target.regist_getcode = Utils.castView(view, R.id.regist_getcode, "field 'regist_getcode'", TextView.class);
    view2131558795 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.regist_referee_code = Utils.findRequiredViewAsType(source, R.id.regist_referee_code, "field 'regist_referee_code'", EditText.class);
    target.regist_password = Utils.findRequiredViewAsType(source, R.id.regist_password, "field 'regist_password'", EditText.class);
    target.regist_password_sec = Utils.findRequiredViewAsType(source, R.id.regist_password_sec, "field 'regist_password_sec'", EditText.class);
    target.regist_checkbox = Utils.findRequiredViewAsType(source, R.id.regist_checkbox, "field 'regist_checkbox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_user_deal, "field 'regist_user_deal' and method 'OnClick'");
    target.regist_user_deal = Utils.castView(view, R.id.regist_user_deal, "field 'regist_user_deal'", TextView.class);
    view2131558802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_goregist, "field 'regist_goregist' and method 'OnClick'");
    target.regist_goregist = Utils.castView(view, R.id.regist_goregist, "field 'regist_goregist'", TextView.class);
    view2131558803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regist_agreen, "field 'll_regist_agreen' and method 'OnClick'");
    target.ll_regist_agreen = Utils.castView(view, R.id.ll_regist_agreen, "field 'll_regist_agreen'", LinearLayout.class);
    view2131558799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.regist_agreenimg = Utils.findRequiredViewAsType(source, R.id.regist_agreenimg, "field 'regist_agreenimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind fails loudly instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regist_phoneNumber = null;
    target.regist_code = null;
    target.regist_getcode = null;
    target.regist_referee_code = null;
    target.regist_password = null;
    target.regist_password_sec = null;
    target.regist_checkbox = null;
    target.regist_user_deal = null;
    target.regist_goregist = null;
    target.ll_regist_agreen = null;
    target.regist_agreenimg = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target, so leaving them attached would keep it reachable from the views.
    view2131558795.setOnClickListener(null);
    view2131558795 = null;
    view2131558799.setOnClickListener(null);
    view2131558799 = null;
    view2131558802.setOnClickListener(null);
    view2131558802 = null;
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
  }
}
