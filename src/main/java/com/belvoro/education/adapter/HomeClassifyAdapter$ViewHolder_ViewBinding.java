/*
 * Finds the icon, the name text and the row container of a HomeClassifyAdapter.ViewHolder in the
 * inflated item view and assigns them to the holder. unbind clears the same three fields and may
 * be called only once for each binding.
 */
package com.belvoro.education.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class HomeClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the views were already released.
   */
  private HomeClassifyAdapter.ViewHolder target;

  @UiThread
  public HomeClassifyAdapter$ViewHolder_ViewBinding(HomeClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mClassifyIcon = Utils.findRequiredViewAsType(source, R.id.classifyIcon, "field 'mClassifyIcon'", ImageView.class);
    target.mClassifyName = Utils.findRequiredViewAsType(source, R.id.classifyName, "field 'mClassifyName'", TextView.class);
    // If any of the three ids is missing or the view has another type, the lookup throws and the
    // holder is never built.
    target.item_classify_ll = Utils.findRequiredViewAsType(source, R.id.item_classify_ll, "field 'item_classify_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassifyAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassifyIcon = null;
    target.mClassifyName = null;
    target.item_classify_ll = null;
  }
}
