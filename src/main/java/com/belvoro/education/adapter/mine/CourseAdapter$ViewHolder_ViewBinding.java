/*
 * Connects a CourseAdapter.ViewHolder's eight view fields to the views of one course row and later
 * disconnects them. The constructor runs when the holder binds itself in its own constructor, and
 * it looks up each id in the row view. unbind releases the holder and nulls every field, and a
 * second call throws.
 */
package com.belvoro.education.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under its id, or binding fails and names the
    // field, so item_course must hold all eight views.
    target.itemTvCourseNum = Utils.findRequiredViewAsType(source, R.id.item_tv_course_num, "field 'itemTvCourseNum'", TextView.class);
    target.itemCourseVideo = Utils.findRequiredViewAsType(source, R.id.item_course_video, "field 'itemCourseVideo'", ImageView.class);
    target.itemCourseVideoPlay = Utils.findRequiredViewAsType(source, R.id.item_course_videoPlay, "field 'itemCourseVideoPlay'", ImageView.class);
    target.itemTvCourseVideoName = Utils.findRequiredViewAsType(source, R.id.item_tv_course_videoName, "field 'itemTvCourseVideoName'", TextView.class);
    target.itemTvCourseTeacherName = Utils.findRequiredViewAsType(source, R.id.item_tv_course_teacherName, "field 'itemTvCourseTeacherName'", TextView.class);
    target.itemTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_course_price, "field 'itemTvCoursePrice'", TextView.class);
    target.itemTvCourseTime = Utils.findRequiredViewAsType(source, R.id.item_tv_course_time, "field 'itemTvCourseTime'", TextView.class);
    target.itemLlayoutCourse = Utils.findRequiredViewAsType(source, R.id.item_llayout_course, "field 'itemLlayoutCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    // The target is cleared first so that a repeated unbind throws; the fields are then nulled
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCourseNum = null;
    target.itemCourseVideo = null;
    target.itemCourseVideoPlay = null;
    target.itemTvCourseVideoName = null;
    target.itemTvCourseTeacherName = null;
    target.itemTvCoursePrice = null;
    target.itemTvCourseTime = null;
    target.itemLlayoutCourse = null;
  }
}
