/*
 * Connects ForgetPassActivity's six annotated fields to views under a source view, and sends
 * clicks on the get-code and submit views to its OnClick. Every lookup happens in the constructor
 * and is required, so a missing id or the wrong widget type fails at once rather than at first
 * use. unbind undoes the wiring by clearing the fields and removing both listeners, and it may be
 * called only once.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * These fields keep the two clickable views so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131558623;
  private View view2131558626;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // With no other root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.forgetpsw_phoneNumber = Utils.findRequiredViewAsType(source, R.id.forgetpsw_phoneNumber, "field 'forgetpsw_phoneNumber'", EditText.class);
    target.forgetpsw_code = Utils.findRequiredViewAsType(source, R.id.forgetpsw_code, "field 'forgetpsw_code'", EditText.class);
    // The same view found here is both cast into the field and given the listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.forgetpsw_getcode, "field 'forgetpsw_getcode' and method 'OnClick'");
    target.forgetpsw_getcode = Utils.castView(view, R.id.forgetpsw_getcode, "field 'forgetpsw_getcode'", TextView.class);
    view2131558623 = view;
    // DebouncingOnClickListener drops a click that arrives while another click through such a
    // listener is still being handled, so a quick double tap does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.forgetpsw_password = Utils.findRequiredViewAsType(source, R.id.forgetpsw_password, "field 'forgetpsw_password'", EditText.class);
    target.forgetpsw_password_sec = Utils.findRequiredViewAsType(source, R.id.forgetpsw_password_sec, "field 'forgetpsw_password_sec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpsw_submit, "field 'forgetpsw_submit' and method 'OnClick'");
    target.forgetpsw_submit = Utils.castView(view, R.id.forgetpsw_submit, "field 'forgetpsw_submit'", TextView.class);
    view2131558626 = view;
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
    ForgetPassActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetpsw_phoneNumber = null;
    target.forgetpsw_code = null;
    target.forgetpsw_getcode = null;
    target.forgetpsw_password = null;
    target.forgetpsw_password_sec = null;
    target.forgetpsw_submit = null;

    view2131558623.setOnClickListener(null);
    view2131558623 = null;
    view2131558626.setOnClickListener(null);
    view2131558626 = null;
  }
}
