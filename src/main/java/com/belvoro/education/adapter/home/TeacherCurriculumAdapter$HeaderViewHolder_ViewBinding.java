/*
 * Binds, and later clears, the two header views of TeacherCurriculumAdapter.HeaderViewHolder: the
 * search container and the search text field.
 */
package com.belvoro.education.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class TeacherCurriculumAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TeacherCurriculumAdapter.HeaderViewHolder target;

  @UiThread
  public TeacherCurriculumAdapter$HeaderViewHolder_ViewBinding(TeacherCurriculumAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.llayoutTeacherCurriculumSearch = Utils.findRequiredViewAsType(source, R.id.llayout_teacherCurriculum_search, "field 'llayoutTeacherCurriculumSearch'", LinearLayout.class);
    // The text field is found under the id item_edittext. If the header layout lacks that id, or
    // the view there is not an EditText, an exception naming the field is thrown.
    target.itemSchTeacherTitle = Utils.findRequiredViewAsType(source, R.id.item_edittext, "field 'itemSchTeacherTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCurriculumAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutTeacherCurriculumSearch = null;
    target.itemSchTeacherTitle = null;
  }
}
