/*
 * Connects a CommentDiscussAdapter's view fields to the views inside one inflated row and later
 * disconnects them. The constructor looks up each id in the source view and assigns the view to
 * the matching field. unbind clears the held adapter and then nulls every field, and it may run
 * only once.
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

public class CommentDiscussAdapter_ViewBinding implements Unbinder {
  private CommentDiscussAdapter target;

  @UiThread
  public CommentDiscussAdapter_ViewBinding(CommentDiscussAdapter target, View source) {
    this.target = target;

    // Each lookup requires a view of the stated type under that id; when none is found, the quoted
    // field name appears in the error.
    target.ivMyappraiseHead = Utils.findRequiredViewAsType(source, R.id.iv_myappraise_Head, "field 'ivMyappraiseHead'", ImageView.class);
    target.tvMyappraiseNike = Utils.findRequiredViewAsType(source, R.id.tv_myappraise_Nike, "field 'tvMyappraiseNike'", TextView.class);
    target.tvAmyappraiseContent = Utils.findRequiredViewAsType(source, R.id.tv_amyappraise_content, "field 'tvAmyappraiseContent'", TextView.class);
    target.tvAuntDetailsEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_auntDetails_evaluateTime, "field 'tvAuntDetailsEvaluateTime'", TextView.class);
    target.itemIvDiscuss = Utils.findRequiredViewAsType(source, R.id.item_iv_discuss, "field 'itemIvDiscuss'", ImageView.class);
    target.itemTvDiscuss = Utils.findRequiredViewAsType(source, R.id.item_tv_discuss, "field 'itemTvDiscuss'", TextView.class);
    target.myappraiseLl = Utils.findRequiredViewAsType(source, R.id.myappraise_ll, "field 'myappraiseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDiscussAdapter target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyappraiseHead = null;
    target.tvMyappraiseNike = null;
    target.tvAmyappraiseContent = null;
    target.tvAuntDetailsEvaluateTime = null;
    target.itemIvDiscuss = null;
    target.itemTvDiscuss = null;
    target.myappraiseLl = null;
  }
}
