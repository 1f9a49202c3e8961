/*
 * Fills the eleven view fields of a TeacherCurriculumAdapter.BodyViewHolder from an inflated
 * curriculum row and clears them on unbind. The constructor must run before unbind. Unbind may run
 * only once, since a second call finds no stored holder and throws.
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

public class TeacherCurriculumAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled, and it becomes null once unbind has run.
   */
  private TeacherCurriculumAdapter.BodyViewHolder target;

  @UiThread
  public TeacherCurriculumAdapter$BodyViewHolder_ViewBinding(TeacherCurriculumAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires the id to exist in source as a view of the stated class. Otherwise an
    // exception naming the field is thrown, so the holder is never left partly filled because of a
    // missing view.
    target.itemIvTeacherCurriculum = Utils.findRequiredViewAsType(source, R.id.item_iv_teacherCurriculum, "field 'itemIvTeacherCurriculum'", ImageView.class);
    target.itemTvTeacherCurriculumTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_title, "field 'itemTvTeacherCurriculumTitle'", TextView.class);
    target.itemTvTeacherCurriculumPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_price, "field 'itemTvTeacherCurriculumPrice'", TextView.class);
    target.itemTvTeacherCurriculumPriceVip = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_priceVip, "field 'itemTvTeacherCurriculumPriceVip'", TextView.class);
    target.itemTvTeacherCurriculumPriceAll = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_priceAll, "field 'itemTvTeacherCurriculumPriceAll'", TextView.class);
    target.itemTvTeacherCurriculumTeacher = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_teacher, "field 'itemTvTeacherCurriculumTeacher'", TextView.class);
    target.itemTvTeacherCurriculumGrade = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_grade, "field 'itemTvTeacherCurriculumGrade'", TextView.class);
    target.itemTvTeacherCurriculumTime = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_time, "field 'itemTvTeacherCurriculumTime'", TextView.class);
    target.itemTvTeacherCurriculumPlayAll = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherCurriculum_playAll, "field 'itemTvTeacherCurriculumPlayAll'", TextView.class);
    // This id and item_tcacher below differ from their field names. Renaming either layout id
    // means editing both this line and the matching BindView annotation in the holder.
    target.adapter_ivvideoPlay2 = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_ivvideoPlay2, "field 'adapter_ivvideoPlay2'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_tcacher, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the field clearing act on one holder after
    // this.target is reset.
    TeacherCurriculumAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row views so they are no longer
    // held through it.
    target.itemIvTeacherCurriculum = null;
    target.itemTvTeacherCurriculumTitle = null;
    target.itemTvTeacherCurriculumPrice = null;
    target.itemTvTeacherCurriculumPriceVip = null;
    target.itemTvTeacherCurriculumPriceAll = null;
    target.itemTvTeacherCurriculumTeacher = null;
    target.itemTvTeacherCurriculumGrade = null;
    target.itemTvTeacherCurriculumTime = null;
    target.itemTvTeacherCurriculumPlayAll = null;
    target.adapter_ivvideoPlay2 = null;
    target.mLinearLayout = null;
  }
}
