/*
 * Fills the eight view fields of a TeacherActiveAdapter.ViewHolder from an inflated item view and
 * clears them again on unbind. The constructor must run first, because unbind works only on the
 * holder that the constructor stored. After one unbind the binding is spent, and a second call
 * throws.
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

public class TeacherActiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. Unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TeacherActiveAdapter.ViewHolder target;

  @UiThread
  public TeacherActiveAdapter$ViewHolder_ViewBinding(TeacherActiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id. If the view is absent or not of the given class, it
    // fails with an exception naming the field, so a layout missing any of these ids cannot
    // produce a half-filled holder.
    target.itemIvTeacherActive = Utils.findRequiredViewAsType(source, R.id.item_iv_teacherActive, "field 'itemIvTeacherActive'", ImageView.class);
    target.itemTvTeacherActiveTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_title, "field 'itemTvTeacherActiveTitle'", TextView.class);
    target.itemTvTeacherActivePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_price, "field 'itemTvTeacherActivePrice'", TextView.class);
    target.itemTvTeacherActiveTeacher = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_teacher, "field 'itemTvTeacherActiveTeacher'", TextView.class);
    target.itemTvTeacherActivePlayer = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_player, "field 'itemTvTeacherActivePlayer'", TextView.class);
    // This field is looked up as a TextView, the type it is declared with in the holder.
    target.itemIvTeacherActiveMsg = Utils.findRequiredViewAsType(source, R.id.item_iv_teacherActive_msg, "field 'itemIvTeacherActiveMsg'", TextView.class);
    target.itemTvTeacherActiveTime = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_time, "field 'itemTvTeacherActiveTime'", TextView.class);
    target.itemLlayoutTeacherActive = Utils.findRequiredViewAsType(source, R.id.item_llayout_teacherActive, "field 'itemLlayoutTeacherActive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the check and the nulling
    // below act on the same holder.
    TeacherActiveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the item views reachable after
    // unbind.
    target.itemIvTeacherActive = null;
    target.itemTvTeacherActiveTitle = null;
    target.itemTvTeacherActivePrice = null;
    target.itemTvTeacherActiveTeacher = null;
    target.itemTvTeacherActivePlayer = null;
    target.itemIvTeacherActiveMsg = null;
    target.itemTvTeacherActiveTime = null;
    target.itemLlayoutTeacherActive = null;
  }
}
