/*
 * Connects one activity row's views to a MyActionsAdapter.ViewHolder and releases them later. The
 * constructor looks up the row's text views, image and card layout by id inside the row view and
 * stores each in its holder field. unbind drops the holder and clears every field. The constructor
 * must run first, and unbind may run at most once.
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

public class MyActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private MyActionsAdapter.ViewHolder target;

  @UiThread
  public MyActionsAdapter$ViewHolder_ViewBinding(MyActionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field text if the id is absent from the row or
    // the view is not of the given class, so the layout must contain all ten views.
    target.itemMyTime = Utils.findRequiredViewAsType(source, R.id.item_my_time, "field 'itemMyTime'", TextView.class);
    target.itemMyType = Utils.findRequiredViewAsType(source, R.id.item_my_type, "field 'itemMyType'", TextView.class);
    target.itemMyPic = Utils.findRequiredViewAsType(source, R.id.item_my_pic, "field 'itemMyPic'", ImageView.class);
    target.itemMyContext = Utils.findRequiredViewAsType(source, R.id.item_my_context, "field 'itemMyContext'", TextView.class);
    target.itemMyJifen = Utils.findRequiredViewAsType(source, R.id.item_my_jifen, "field 'itemMyJifen'", TextView.class);
    target.itemMyTeacher = Utils.findRequiredViewAsType(source, R.id.item_my_teacher, "field 'itemMyTeacher'", TextView.class);
    target.itemMyJoinContext = Utils.findRequiredViewAsType(source, R.id.item_my_join_context, "field 'itemMyJoinContext'", TextView.class);
    target.itemMyJoinTime = Utils.findRequiredViewAsType(source, R.id.item_my_join_time, "field 'itemMyJoinTime'", TextView.class);
    target.itemMyDetail = Utils.findRequiredViewAsType(source, R.id.item_my_detail, "field 'itemMyDetail'", TextView.class);
    target.itemMyCations = Utils.findRequiredViewAsType(source, R.id.item_my_cations, "field 'itemMyCations'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActionsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyTime = null;
    target.itemMyType = null;
    target.itemMyPic = null;
    target.itemMyContext = null;
    target.itemMyJifen = null;
    target.itemMyTeacher = null;
    target.itemMyJoinContext = null;
    target.itemMyJoinTime = null;
    target.itemMyDetail = null;
    target.itemMyCations = null;
  }
}
