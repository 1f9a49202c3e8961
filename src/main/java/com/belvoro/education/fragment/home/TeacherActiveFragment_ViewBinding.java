/*
 * Looks up TeacherActiveFragment's recycler view and refresh layout by id in an inflated layout;
 * unbind clears both fields, and can run only once.
 */
package com.belvoro.education.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class TeacherActiveFragment_ViewBinding implements Unbinder {
  private TeacherActiveFragment target;

  @UiThread
  public TeacherActiveFragment_ViewBinding(TeacherActiveFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or if the view there has another type.
    target.rvTeacherActive = Utils.findRequiredViewAsType(source, R.id.rv_teacherActive, "field 'rvTeacherActive'", RecyclerView.class);
    target.refreshTeacherActive = Utils.findRequiredViewAsType(source, R.id.refresh_teacherActive, "field 'refreshTeacherActive'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherActiveFragment target = this.target;
    // Clearing target first makes any second unbind throw; after this, the fragment sees both
    // views as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherActive = null;
    target.refreshTeacherActive = null;
  }
}
