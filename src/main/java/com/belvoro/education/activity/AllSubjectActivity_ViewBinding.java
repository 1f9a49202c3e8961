/*
 * Binds AllSubjectActivity's single grid field to its view by id, and unbind nulls it again. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class AllSubjectActivity_ViewBinding implements Unbinder {
  private AllSubjectActivity target;

  @UiThread
  public AllSubjectActivity_ViewBinding(AllSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSubjectActivity_ViewBinding(AllSubjectActivity target, View source) {
    this.target = target;

    // This fails at bind time with the quoted description if the layout has no view with this id.
    target.mAllSubjectRv = Utils.findRequiredViewAsType(source, R.id.allSubjectRv, "field 'mAllSubjectRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSubjectActivity target = this.target;
    // Unbinding twice is rejected, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSubjectRv = null;
  }
}
