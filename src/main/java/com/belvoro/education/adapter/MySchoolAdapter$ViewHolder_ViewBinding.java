/*
 * Looks up each row view of a MySchoolAdapter.ViewHolder by id in the source view and stores it in
 * the matching holder field, then clears those fields again on unbind. The holder's view fields
 * can be used only between the constructor and unbind. Unbind works once: it nulls target before
 * the fields, so a second call finds it null and throws.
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

public class MySchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private MySchoolAdapter.ViewHolder target;

  @UiThread
  public MySchoolAdapter$ViewHolder_ViewBinding(MySchoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing from the source or its
    // view is not of the given class. A layout lacking any of these ten ids therefore cannot be
    // bound.
    target.mCourseIcon = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_iv, "field 'mCourseIcon'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'mCourseName'", TextView.class);
    target.mCoursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'mCoursePrice'", TextView.class);
    target.mVipPrice = Utils.findRequiredViewAsType(source, R.id.vipPrice, "field 'mVipPrice'", TextView.class);
    target.mAllCoursePrice = Utils.findRequiredViewAsType(source, R.id.allCoursePrice, "field 'mAllCoursePrice'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'mTeacherName'", TextView.class);
    target.mCourseNameTv = Utils.findRequiredViewAsType(source, R.id.courseNameTv, "field 'mCourseNameTv'", TextView.class);
    target.mCourseTimeTv = Utils.findRequiredViewAsType(source, R.id.courseTimeTv, "field 'mCourseTimeTv'", TextView.class);
    target.mAllPlayBtn = Utils.findRequiredViewAsType(source, R.id.allPlayBtn, "field 'mAllPlayBtn'", LinearLayout.class);
    target.mItemCourseLl = Utils.findRequiredViewAsType(source, R.id.item_course_ll, "field 'mItemCourseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseIcon = null;
    target.mCourseName = null;
    target.mCoursePrice = null;
    target.mVipPrice = null;
    target.mAllCoursePrice = null;
    target.mTeacherName = null;
    target.mCourseNameTv = null;
    target.mCourseTimeTv = null;
    target.mAllPlayBtn = null;
    target.mItemCourseLl = null;
  }
}
