/*
 * Binds and unbinds the single disciplines TextView of a ClassRoomGradeAdapter.ViewHolder.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ClassRoomGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassRoomGradeAdapter.ViewHolder target;

  @UiThread
  public ClassRoomGradeAdapter$ViewHolder_ViewBinding(ClassRoomGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws IllegalStateException naming 'disciplines' if the id is missing from source or
    // the view is not a TextView.
    target.disciplines = Utils.findRequiredViewAsType(source, R.id.disciplines, "field 'disciplines'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomGradeAdapter.ViewHolder target = this.target;
    // unbind may run only once. Afterwards target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disciplines = null;
  }
}
