/*
 * Fills ten view fields of a HomeCourseAdapter.ViewHolder from the item_home_course layout: the
 * course image, the name, three price texts, the teacher, the grade and subject line, the time, a
 * play area and the row container. unbind nulls every field and rejects a second call.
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

public class HomeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null after unbind.
   */
  private HomeCourseAdapter.ViewHolder target;

  @UiThread
  public HomeCourseAdapter$ViewHolder_ViewBinding(HomeCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is bound to classroom_adapter_iv, an id that does not follow the field name,
    // so renaming that id in the layout needs this line changed as well.
    target.mCourseIcon = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_iv, "field 'mCourseIcon'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'mCourseName'", TextView.class);
    target.mCoursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'mCoursePrice'", TextView.class);
    target.mVipPrice = Utils.findRequiredViewAsType(source, R.id.vipPrice, "field 'mVipPrice'", TextView.class);
    target.mAllCoursePrice = Utils.findRequiredViewAsType(source, R.id.allCoursePrice, "field 'mAllCoursePrice'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'mTeacherName'", TextView.class);
    target.mCourseNameTv = Utils.findRequiredViewAsType(source, R.id.courseNameTv, "field 'mCourseNameTv'", TextView.class);
    // The grade and subject line and the time text have their own ids, separate from courseName,
    // so the adapter can write them one by one.
    target.mCourseTimeTv = Utils.findRequiredViewAsType(source, R.id.courseTimeTv, "field 'mCourseTimeTv'", TextView.class);
    target.mAllPlayBtn = Utils.findRequiredViewAsType(source, R.id.allPlayBtn, "field 'mAllPlayBtn'", LinearLayout.class);
    // mItemCourseLl is the row container the adapter attaches its click handler to.
    target.mItemCourseLl = Utils.findRequiredViewAsType(source, R.id.item_course_ll, "field 'mItemCourseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseAdapter.ViewHolder target = this.target;
    // Throws when called after the bindings were cleared; target is nulled before the fields so
    // this holds for any later call.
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
