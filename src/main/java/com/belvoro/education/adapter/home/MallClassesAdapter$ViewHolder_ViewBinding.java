/*
 * Resolves the itemTvMallClasses TextView of a MallClassesAdapter.ViewHolder from its row and
 * clears it on unbind.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MallClassesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassesAdapter.ViewHolder target;

  @UiThread
  public MallClassesAdapter$ViewHolder_ViewBinding(MallClassesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws IllegalStateException naming the field if source has no TextView with this id.
    target.itemTvMallClasses = Utils.findRequiredViewAsType(source, R.id.item_tv_mallClasses, "field 'itemTvMallClasses'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassesAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. target is null afterwards, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvMallClasses = null;
  }
}
