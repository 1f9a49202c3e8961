/*
 * Binds and unbinds the disciplines TextView of a ClassRoomSubjectAdapter.ViewHolder. It uses the
 * same view id as the grade list's holder.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ClassRoomSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassRoomSubjectAdapter.ViewHolder target;

  @UiThread
  public ClassRoomSubjectAdapter$ViewHolder_ViewBinding(ClassRoomSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws IllegalStateException if source has no TextView with this id.
    target.disciplines = Utils.findRequiredViewAsType(source, R.id.disciplines, "field 'disciplines'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomSubjectAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disciplines = null;
  }
}
