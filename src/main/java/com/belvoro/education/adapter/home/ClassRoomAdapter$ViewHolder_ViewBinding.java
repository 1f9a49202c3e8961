/*
 * Connects a ClassRoomAdapter.ViewHolder to the views of one course row and releases them
 * afterwards. The constructor resolves eleven views by id under source, checks each against its
 * expected ImageView, TextView or LinearLayout type, and assigns it to the holder's
 * package-visible field. unbind reverses this. Calls must come in that order: construct once, then
 * unbind at most once.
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

public class ClassRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the only reference from this object to the holder. Clearing it in unbind marks the
   * binding as spent.
   */
  private ClassRoomAdapter.ViewHolder target;

  @UiThread
  public ClassRoomAdapter$ViewHolder_ViewBinding(ClassRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent from
    // source or has a different view class. All eleven ids must therefore exist in the inflated
    // row layout.
    target.classroomAdapterIv = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_iv, "field 'classroomAdapterIv'", ImageView.class);
    target.classroomAdapterName = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_name, "field 'classroomAdapterName'", TextView.class);
    target.classroomAdapterMember = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_member, "field 'classroomAdapterMember'", TextView.class);
    target.classroomAdapterVipRMB = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_vipRMB, "field 'classroomAdapterVipRMB'", TextView.class);
    target.classroomAdapterConsecutivelyRMB = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_consecutivelyRMB, "field 'classroomAdapterConsecutivelyRMB'", TextView.class);
    target.classroomAdapterTeacher = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_teacher, "field 'classroomAdapterTeacher'", TextView.class);
    target.classroomAdapterSubjects = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_subjects, "field 'classroomAdapterSubjects'", TextView.class);
    target.classroomAdapterTime = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_time, "field 'classroomAdapterTime'", TextView.class);
    target.classroomAdapterConsecutivelyPaly = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_consecutivelyPaly, "field 'classroomAdapterConsecutivelyPaly'", TextView.class);
    target.classroomAdapterIvvideoPlay2 = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_ivvideoPlay2, "field 'classroomAdapterIvvideoPlay2'", ImageView.class);
    target.classroomAdapterLl = Utils.findRequiredViewAsType(source, R.id.classroom_adapter_ll, "field 'classroomAdapterLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomAdapter.ViewHolder target = this.target;
    // This guards against a second unbind, which throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views. Reading any of
    // them after unbind gives null.
    target.classroomAdapterIv = null;
    target.classroomAdapterName = null;
    target.classroomAdapterMember = null;
    target.classroomAdapterVipRMB = null;
    target.classroomAdapterConsecutivelyRMB = null;
    target.classroomAdapterTeacher = null;
    target.classroomAdapterSubjects = null;
    target.classroomAdapterTime = null;
    target.classroomAdapterConsecutivelyPaly = null;
    target.classroomAdapterIvvideoPlay2 = null;
    target.classroomAdapterLl = null;
  }
}
