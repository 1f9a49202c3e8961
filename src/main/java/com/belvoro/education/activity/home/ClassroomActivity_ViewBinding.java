/*
 * Looks up the views of a ClassroomActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on the back, screening, drawers-no and drawers-ok views to the
 * activity's onViewClicked(View). The constructor binds everything in one pass, and unbind() later
 * nulls every field it set and detaches the four click listeners. The calls must come in that
 * order, and unbind() may run only once, because the nulled target reference is also what marks
 * the binding as finished.
 */
package com.belvoro.education.activity.home;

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

public class ClassroomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null and then treats a null here as a
   * repeated call.
   */
  private ClassroomActivity target;

  /**
   * Holds the raw clickable view apart from the typed activity field, so unbind() can still remove
   * its listener after the activity field is nulled; the other three view fields work the same
   * way.
   */
  private View classroomBackView;

  private View classroomScreeningView;

  private View drawersNoView;

  private View drawersOkView;

  @UiThread
  public ClassroomActivity_ViewBinding(ClassroomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomActivity_ViewBinding(final ClassroomActivity target, View source) {
    this.target = target;

    View view;
    target.classroomList = Utils.findRequiredViewAsType(source, R.id.classroom_list, "field 'classroomList'", RecyclerView.class);
    // Clickable views are fetched untyped first and cast afterwards, because the plain View is
    // both stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.classroom_back, "field 'classroomBack' and method 'onViewClicked'");
    target.classroomBack = Utils.castView(view, R.id.classroom_back, "field 'classroomBack'", ImageView.class);
    classroomBackView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread has run
    // again after one is handled, so a quick double tap reaches onViewClicked once. All four
    // listeners pass the tapped view, so onViewClicked has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classroomEt = Utils.findRequiredViewAsType(source, R.id.classroom_et, "field 'classroomEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.classroom_screening, "field 'classroomScreening' and method 'onViewClicked'");
    target.classroomScreening = Utils.castView(view, R.id.classroom_screening, "field 'classroomScreening'", TextView.class);
    classroomScreeningView = view;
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
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drawers_no, "field 'drawersNo' and method 'onViewClicked'");
    target.drawersNo = Utils.castView(view, R.id.drawers_no, "field 'drawersNo'", TextView.class);
    drawersNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawers_ok, "field 'drawersOk' and method 'onViewClicked'");
    target.drawersOk = Utils.castView(view, R.id.drawers_ok, "field 'drawersOk'", TextView.class);
    drawersOkView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomActivity target = this.target;
    // A second unbind() finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views; it does not remove the
    // views from the layout.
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

    // Removing each listener also drops the anonymous class's captured reference to the activity,
    // so the views no longer keep it reachable.
    classroomBackView.setOnClickListener(null);
    classroomBackView = null;
    classroomScreeningView.setOnClickListener(null);
    classroomScreeningView = null;
    drawersNoView.setOnClickListener(null);
    drawersNoView = null;
    drawersOkView.setOnClickListener(null);
    drawersOkView = null;
  }
}
