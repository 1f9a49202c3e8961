/*
 * Binds the views of MemberCenterTeacherActivity's layout into that activity's fields with Butter
 * Knife, and clears them again. The constructor looks up each view by id under a root view and
 * writes it into the matching field of the target. unbind drops the target and nulls those same
 * fields. One binding object serves one activity instance, and unbind may run only once after
 * construction.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

/**
 * Implements Unbinder so the activity's views can be released through this object once the
 * activity no longer needs them.
 */
public class MemberCenterTeacherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private MemberCenterTeacherActivity target;

  @UiThread
  public MemberCenterTeacherActivity_ViewBinding(MemberCenterTeacherActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window content; the layout must already be set on the window, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterTeacherActivity_ViewBinding(MemberCenterTeacherActivity target,
      View source) {
    // Stored before the lookups so unbind can later reach the same activity.
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing view or a
    // wrong type throws, and the quoted field text names the field in that error, so a layout
    // lacking any of these ids fails at bind time instead of at first use.
    target.memberCenterTeacherHead = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_Head, "field 'memberCenterTeacherHead'", ImageView.class);
    target.memberCenterTeacherLevel = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_level, "field 'memberCenterTeacherLevel'", TextView.class);
    target.memberCenterTeacherManner1 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_Manner1, "field 'memberCenterTeacherManner1'", ImageView.class);
    target.memberCenterTeacherPurchasing = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_purchasing, "field 'memberCenterTeacherPurchasing'", TextView.class);
    target.memberCenterTeacherContent11 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content11, "field 'memberCenterTeacherContent11'", TextView.class);
    target.memberCenterTeacherContent12 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content12, "field 'memberCenterTeacherContent12'", TextView.class);
    // Second group: head image, level text, two ivMyapprsise images, purchasing text and two
    // content texts; the first group has one image there and the third has three images and three
    // content texts.
    target.memberCenterTeacherHead2 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_Head2, "field 'memberCenterTeacherHead2'", ImageView.class);
    target.memberCenterTeacherLevel2 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_level2, "field 'memberCenterTeacherLevel2'", TextView.class);
    target.ivMyapprsiseTeacherManner21 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_teacher_Manner21, "field 'ivMyapprsiseTeacherManner21'", ImageView.class);
    target.ivMyapprsiseTeacherManner22 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_teacher_Manner22, "field 'ivMyapprsiseTeacherManner22'", ImageView.class);
    target.memberCenterTeacherPurchasing2 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_purchasing2, "field 'memberCenterTeacherPurchasing2'", TextView.class);
    target.memberCenterTeacherContent21 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content21, "field 'memberCenterTeacherContent21'", TextView.class);
    target.memberCenterTeacherContent22 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content22, "field 'memberCenterTeacherContent22'", TextView.class);
    target.memberCenterTeacherHead3 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_Head3, "field 'memberCenterTeacherHead3'", ImageView.class);
    target.memberCenterTeacherLevel3 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_level3, "field 'memberCenterTeacherLevel3'", TextView.class);
    target.ivMyapprsiseTeacherManner31 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_teacher_Manner31, "field 'ivMyapprsiseTeacherManner31'", ImageView.class);
    target.ivMyapprsiseTeacherManner32 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_teacher_Manner32, "field 'ivMyapprsiseTeacherManner32'", ImageView.class);
    target.ivMyapprsiseTeacherManner33 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_teacher_Manner33, "field 'ivMyapprsiseTeacherManner33'", ImageView.class);
    target.memberCenterTeacherPurchasing3 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_purchasing3, "field 'memberCenterTeacherPurchasing3'", TextView.class);
    target.memberCenterTeacherContent31 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content31, "field 'memberCenterTeacherContent31'", TextView.class);
    target.memberCenterTeacherContent32 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content32, "field 'memberCenterTeacherContent32'", TextView.class);
    target.memberCenterTeacherContent33 = Utils.findRequiredViewAsType(source, R.id.member_center_teacher_content33, "field 'memberCenterTeacherContent33'", TextView.class);
    // The root RelativeLayout is bound like the other views and cleared last in unbind.
    target.activityMemberCenterTeacher = Utils.findRequiredViewAsType(source, R.id.activity_member_center_teacher, "field 'activityMemberCenterTeacher'", RelativeLayout.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberCenterTeacherActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes; the local copy keeps the activity reachable for them.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree; code in the
    // activity that reads these fields afterwards gets null.
    target.memberCenterTeacherHead = null;
    target.memberCenterTeacherLevel = null;
    target.memberCenterTeacherManner1 = null;
    target.memberCenterTeacherPurchasing = null;
    target.memberCenterTeacherContent11 = null;
    target.memberCenterTeacherContent12 = null;
    target.memberCenterTeacherHead2 = null;
    target.memberCenterTeacherLevel2 = null;
    target.ivMyapprsiseTeacherManner21 = null;
    target.ivMyapprsiseTeacherManner22 = null;
    target.memberCenterTeacherPurchasing2 = null;
    target.memberCenterTeacherContent21 = null;
    target.memberCenterTeacherContent22 = null;
    target.memberCenterTeacherHead3 = null;
    target.memberCenterTeacherLevel3 = null;
    target.ivMyapprsiseTeacherManner31 = null;
    target.ivMyapprsiseTeacherManner32 = null;
    target.ivMyapprsiseTeacherManner33 = null;
    target.memberCenterTeacherPurchasing3 = null;
    target.memberCenterTeacherContent31 = null;
    target.memberCenterTeacherContent32 = null;
    target.memberCenterTeacherContent33 = null;
    target.activityMemberCenterTeacher = null;
  }
}
