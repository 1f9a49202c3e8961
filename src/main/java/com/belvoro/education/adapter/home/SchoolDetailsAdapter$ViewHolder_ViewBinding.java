/*
 * Fills the ten view fields of a SchoolDetailsAdapter.ViewHolder from an inflated course row,
 * casting each view to the field's type. unbind nulls all ten and forgets the holder, so the
 * holder no longer references the row's views.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class SchoolDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; cleared by unbind, and a null value means the bindings are already
   * gone.
   */
  private SchoolDetailsAdapter.ViewHolder target;

  @UiThread
  public SchoolDetailsAdapter$ViewHolder_ViewBinding(SchoolDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the row lacks the id or the view
    // is of another class. The layout must supply every one of the ten ids.
    target.mCourseIcon = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_iv, "field 'mCourseIcon'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'mCourseName'", TextView.class);
    target.mCoursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'mCoursePrice'", TextView.class);
    target.mVipPrice = Utils.findRequiredViewAsType(source, R.id.vipPrice, "field 'mVipPrice'", TextView.class);
    target.mAllCoursePrice = Utils.findRequiredViewAsType(source, R.id.allCoursePrice, "field 'mAllCoursePrice'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'mTeacherName'", TextView.class);
    target.mCourseNameTv = Utils.findRequiredViewAsType(source, R.id.courseNameTv, "field 'mCourseNameTv'", TextView.class);
    target.mCourseTimeTv = Utils.findRequiredViewAsType(source, R.id.courseTimeTv, "field 'mCourseTimeTv'", TextView.class);
    // mAllPlayBtn and mItemCourseLl are looked up as LinearLayout, so their layout elements must
    // be LinearLayouts or the lookup throws.
    target.mAllPlayBtn = Utils.findRequiredViewAsType(source, R.id.allPlayBtn, "field 'mAllPlayBtn'", LinearLayout.class);
    target.mItemCourseLl = Utils.findRequiredViewAsType(source, R.id.item_course_ll, "field 'mItemCourseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds no target and throws before nulling anything.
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
