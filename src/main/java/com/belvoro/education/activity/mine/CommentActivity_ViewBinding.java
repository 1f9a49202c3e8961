/*
 * Binds CommentActivity's TabLayout and ViewPager fields by id from its window. Neither view gets
 * a click handler, so unbind only nulls the two fields, and a second call throws because target is
 * already cleared.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Throws if comment_tab is missing from the layout or is not a TabLayout.
    target.commentTab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'commentTab'", TabLayout.class);
    target.commentPage = Utils.findRequiredViewAsType(source, R.id.comment_page, "field 'commentPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTab = null;
    target.commentPage = null;
  }
}
