/*
 * Binds a ClassRoomFragment's views to its fields. The constructor looks up each required view in
 * the inflated source layout by resource id, casts it to the field's declared type and stores it
 * on the target. For six clickable views it also attaches a debounced click listener that forwards
 * to target.onViewClicked. Those six views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind may be called once; it nulls every field the constructor
 * set and drops the binding's reference to the fragment.
 */
package com.belvoro.education.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class ClassRoomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ClassRoomFragment target;

  /**
   * Clickable view kept only so unbind can remove its listener; the five view fields below follow
   * the same pattern.
   */
  private View view2131558573;

  private View view2131558575;

  private View view2131558587;

  private View view2131558588;

  private View view2131558581;

  private View view2131558585;

  /**
   * Every id looked up here must exist in the layout with a compatible type, otherwise Utils
   * throws while binding; the quoted description names the field or method in that error message.
   */
  @UiThread
  public ClassRoomFragment_ViewBinding(final ClassRoomFragment target, View source) {
    this.target = target;

    View view;
    target.classroomList = Utils.findRequiredViewAsType(source, R.id.classroom_list, "field 'classroomList'", RecyclerView.class);
    // findRequiredView and castView are used as two steps rather than findRequiredViewAsType
    // because the untyped view is also needed for the listener and the stored field.
    view = Utils.findRequiredView(source, R.id.classroom_back, "field 'classroomBack' and method 'onViewClicked'");
    target.classroomBack = Utils.castView(view, R.id.classroom_back, "field 'classroomBack'", ImageView.class);
    view2131558573 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. All six
    // listeners call the same onViewClicked and pass the clicked view, so the fragment can tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classroomEt = Utils.findRequiredViewAsType(source, R.id.classroom_et, "field 'classroomEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.classroom_screening, "field 'classroomScreening' and method 'onViewClicked'");
    target.classroomScreening = Utils.castView(view, R.id.classroom_screening, "field 'classroomScreening'", TextView.class);
    view2131558575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classroomDrawer = Utils.findRequiredViewAsType(source, R.id.classroom_drawer, "field 'classroomDrawer'", DrawerLayout.class);
    target.district0 = Utils.findRequiredViewAsType(source, R.id.district_0, "field 'district0'", TextView.class);
    target.district1 = Utils.findRequiredViewAsType(source, R.id.district_1, "field 'district1'", TextView.class);
    target.district2 = Utils.findRequiredViewAsType(source, R.id.district_2, "field 'district2'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drawers_no, "field 'drawersNo' and method 'onViewClicked'");
    target.drawersNo = Utils.castView(view, R.id.drawers_no, "field 'drawersNo'", TextView.class);
    view2131558587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawers_ok, "field 'drawersOk' and method 'onViewClicked'");
    target.drawersOk = Utils.castView(view, R.id.drawers_ok, "field 'drawersOk'", TextView.class);
    view2131558588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainMineLv = Utils.findRequiredViewAsType(source, R.id.main_mine_lv, "field 'mainMineLv'", LinearLayout.class);
    target.activityClassroom = Utils.findRequiredViewAsType(source, R.id.activity_classroom, "field 'activityClassroom'", LinearLayout.class);
    target.gradeRv = Utils.findRequiredViewAsType(source, R.id.grade_rv, "field 'gradeRv'", RecyclerView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
    target.adminterRefresh = Utils.findRequiredViewAsType(source, R.id.adminter_refresh, "field 'adminterRefresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.subject_district, "field 'subjectDistrict' and method 'onViewClicked'");
    target.subjectDistrict = Utils.castView(view, R.id.subject_district, "field 'subjectDistrict'", LinearLayout.class);
    view2131558581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_school, "field 'subjectSchool' and method 'onViewClicked'");
    target.subjectSchool = Utils.castView(view, R.id.subject_school, "field 'subjectSchool'", LinearLayout.class);
    view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so any later call finds it null and throws IllegalStateException instead
   * of unbinding twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the fragment release its references to views after they are no
    // longer needed.
    target.classroomList = null;
    target.classroomBack = null;
    target.classroomEt = null;
    target.classroomScreening = null;
    target.classroomDrawer = null;
    target.district0 = null;
    target.district1 = null;
    target.district2 = null;
    target.schoolTv = null;
    target.drawersNo = null;
    target.drawersOk = null;
    target.mainMineLv = null;
    target.activityClassroom = null;
    target.gradeRv = null;
    target.subjectRv = null;
    target.adminterRefresh = null;
    target.subjectDistrict = null;
    target.subjectSchool = null;

    // Each anonymous listener captures target, so removing it from its view ensures the views no
    // longer keep the fragment reachable.
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131558575.setOnClickListener(null);
    view2131558575 = null;
    view2131558587.setOnClickListener(null);
    view2131558587 = null;
    view2131558588.setOnClickListener(null);
    view2131558588 = null;
    view2131558581.setOnClickListener(null);
    view2131558581 = null;
    view2131558585.setOnClickListener(null);
    view2131558585 = null;
  }
}
