/*
 * Wires TeacherMainFragment's four views from the root view into its fields and routes clicks on
 * the submit view to onViewClicked. unbind undoes all of it.
 */
package com.belvoro.education.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class TeacherMainFragment_ViewBinding implements Unbinder {
  private TeacherMainFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view and drop its listener
   * after that field is set to null.
   */
  private View etTeacherMainLeaveComitView;

  @UiThread
  public TeacherMainFragment_ViewBinding(final TeacherMainFragment target, View source) {
    this.target = target;

    target.tvTeacherMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_teacherMain_info, "field 'tvTeacherMainInfo'", WebView.class);
    target.etTeacherMainLeave = Utils.findRequiredViewAsType(source, R.id.et_teacherMain_leave, "field 'etTeacherMainLeave'", EditText.class);
    target.tvTeacherMainHonor = Utils.findRequiredViewAsType(source, R.id.tv_teacherMain_honor, "field 'tvTeacherMainHonor'", WebView.class);
    View view;
    // One lookup serves both the field and the click method, which is why the description used in
    // a failure message names both.
    view = Utils.findRequiredView(source, R.id.et_teacherMain_leave_comit, "field 'etTeacherMainLeaveComit' and method 'onViewClicked'");
    target.etTeacherMainLeaveComit = Utils.castView(view, R.id.et_teacherMain_leave_comit, "field 'etTeacherMainLeaveComit'", TextView.class);
    etTeacherMainLeaveComitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap on submit leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMainFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherMainInfo = null;
    target.etTeacherMainLeave = null;
    target.tvTeacherMainHonor = null;
    target.etTeacherMainLeaveComit = null;

    // Removing the listener lets the view stop referencing the fragment through target.
    etTeacherMainLeaveComitView.setOnClickListener(null);
    etTeacherMainLeaveComitView = null;
  }
}
