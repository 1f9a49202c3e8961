/*
 * Puts the about-us screen's image view and web view into the activity's fields by resource id,
 * and clears them on unbind. Unbind is the Unbinder contract, and it may run only once per
 * binding.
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

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    // The window's decor view is the root searched for both ids, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target, View source) {
    this.target = target;

    target.aboutus_img = Utils.findRequiredViewAsType(source, R.id.aboutus_img, "field 'aboutus_img'", ImageView.class);
    target.aboutus_web = Utils.findRequiredViewAsType(source, R.id.aboutus_web, "field 'aboutus_web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUSActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutus_img = null;
    target.aboutus_web = null;
  }
}
