/*
 * Fills ActionAdapter.ViewHolder's view fields from one inflated row, then clears them on unbind.
 * ButterKnife.bind, called in the holder's constructor, locates this class by its name and runs
 * the two-argument constructor. The result is a row whose fields ActionAdapter.onBindViewHolder
 * writes to. unbind may run only once; a second call throws.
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

public class ActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionAdapter.ViewHolder target;

  /**
   * Only the row's own view is searched, so ids are resolved inside this item and not against
   * other rows in the list.
   */
  @UiThread
  public ActionAdapter$ViewHolder_ViewBinding(ActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout. The quoted field name appears in the
    // error that ButterKnife raises when it is absent or of a different type.
    target.itemIvTeacherActive = Utils.findRequiredViewAsType(source, R.id.item_iv_teacherActive, "field 'itemIvTeacherActive'", ImageView.class);
    target.itemTvTeacherActiveTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_title, "field 'itemTvTeacherActiveTitle'", TextView.class);
    target.itemTvTeacherActivePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_price, "field 'itemTvTeacherActivePrice'", TextView.class);
    target.itemTvTeacherActiveTeacher = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_teacher, "field 'itemTvTeacherActiveTeacher'", TextView.class);
    target.itemTvTeacherActivePlayer = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_player, "field 'itemTvTeacherActivePlayer'", TextView.class);
    target.itemIvTeacherActiveMsg = Utils.findRequiredViewAsType(source, R.id.item_iv_teacherActive_msg, "field 'itemIvTeacherActiveMsg'", TextView.class);
    target.itemTvTeacherActiveTime = Utils.findRequiredViewAsType(source, R.id.item_tv_teacherActive_time, "field 'itemTvTeacherActiveTime'", TextView.class);
    target.itemLlayoutTeacherActive = Utils.findRequiredViewAsType(source, R.id.item_llayout_teacherActive, "field 'itemLlayoutTeacherActive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the repeat is refused rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released even if the holder object stays
    // alive.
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
