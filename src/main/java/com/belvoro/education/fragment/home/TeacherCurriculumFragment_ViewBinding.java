/*
 * Binds the two views of a TeacherCurriculumFragment, a RecyclerView and a TwinklingRefreshLayout,
 * by finding each id under the given root view and writing it into the fragment's fields, and
 * clears them again in unbind. The constructor does the binding, and unbind may run only once,
 * because a second call finds target null and throws.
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

public class TeacherCurriculumFragment_ViewBinding implements Unbinder {
  private TeacherCurriculumFragment target;

  @UiThread
  public TeacherCurriculumFragment_ViewBinding(TeacherCurriculumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the requested class, so a layout change fails here at bind time.
    target.rvTeacherCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_teacherCurriculum, "field 'rvTeacherCurriculum'", RecyclerView.class);
    target.refreshTeacherCurriculum = Utils.findRequiredViewAsType(source, R.id.refresh_teacherCurriculum, "field 'refreshTeacherCurriculum'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherCurriculum = null;
    target.refreshTeacherCurriculum = null;
  }
}
