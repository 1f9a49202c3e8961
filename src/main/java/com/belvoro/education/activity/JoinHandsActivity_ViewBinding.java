/*
 * Looks up JoinHandsActivity's image view and web view under a source view, requiring each one
 * with its exact type, and sets both fields back to null on unbind; a second unbind throws.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class JoinHandsActivity_ViewBinding implements Unbinder {
  private JoinHandsActivity target;

  @UiThread
  public JoinHandsActivity_ViewBinding(JoinHandsActivity target) {
    // When no root view is passed, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinHandsActivity_ViewBinding(JoinHandsActivity target, View source) {
    this.target = target;

    target.joinhands_img = Utils.findRequiredViewAsType(source, R.id.joinhands_img, "field 'joinhands_img'", ImageView.class);
    target.joinhands_web = Utils.findRequiredViewAsType(source, R.id.joinhands_web, "field 'joinhands_web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinHandsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinhands_img = null;
    target.joinhands_web = null;
  }
}
