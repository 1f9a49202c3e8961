/*
 * Connects LoginActivity's fields to views in its window and sends clicks on three text views to
 * its OnClick. The constructor looks up each view by id, casts it to the field's type and sets a
 * debounced listener on it, so a rapid second tap is dropped. unbind reverses this: it nulls the
 * activity's fields and detaches the listeners, and a second call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginDoneView;
  private View creatNewuserView;
  private View loginForgetpassView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.login_phoneNumber = Utils.findRequiredViewAsType(source, R.id.login_phoneNumber, "field 'login_phoneNumber'", EditText.class);
    target.login_pass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'login_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forgetpass, "field 'login_forgetpass' and method 'OnClick'");
    target.login_forgetpass = Utils.castView(view, R.id.login_forgetpass, "field 'login_forgetpass'", TextView.class);
    // The view is also kept here so unbind can still remove its listener after the activity field
    // has been nulled.
    loginForgetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_newuser, "field 'creat_newuser' and method 'OnClick'");
    target.creat_newuser = Utils.castView(view, R.id.creat_newuser, "field 'creat_newuser'", TextView.class);
    creatNewuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_done, "field 'login_done' and method 'OnClick'");
    target.login_done = Utils.castView(view, R.id.login_done, "field 'login_done'", TextView.class);
    loginDoneView = view;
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
    LoginActivity target = this.target;
    // target is cleared by the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phoneNumber = null;
    target.login_pass = null;
    target.login_forgetpass = null;
    target.creat_newuser = null;
    target.login_done = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    loginDoneView.setOnClickListener(null);
    loginDoneView = null;
    creatNewuserView.setOnClickListener(null);
    creatNewuserView = null;
    loginForgetpassView.setOnClickListener(null);
    loginForgetpassView = null;
  }
}
