/*
 * Connects a CommentMessageAdapter's twelve view fields to the views inside one inflated row and
 * later disconnects them. The constructor resolves each id from the source view and stores the
 * view in the adapter field of the same role. unbind drops the held adapter and then nulls the
 * same twelve fields, and it may run only once per binding.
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

public class CommentMessageAdapter_ViewBinding implements Unbinder {
  private CommentMessageAdapter target;

  @UiThread
  public CommentMessageAdapter_ViewBinding(CommentMessageAdapter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, fails at bind time with
    // the quoted field name in the message. The row layout must therefore carry all twelve ids.
    target.ivCommentMsgHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_msg_Head, "field 'ivCommentMsgHead'", ImageView.class);
    target.tvCommentMsgNike = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_Nike, "field 'tvCommentMsgNike'", TextView.class);
    target.tvCommentMsgSchool = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_school, "field 'tvCommentMsgSchool'", TextView.class);
    target.tvAmyappraiseContent = Utils.findRequiredViewAsType(source, R.id.tv_amyappraise_content, "field 'tvAmyappraiseContent'", TextView.class);
    target.tvCommentMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_time, "field 'tvCommentMsgTime'", TextView.class);
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
    target.tvCommentMsgComtent = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_comtent, "field 'tvCommentMsgComtent'", TextView.class);
    target.tvCommentMsgTime2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_time2, "field 'tvCommentMsgTime2'", TextView.class);
    target.tvCommentMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg2, "field 'tvCommentMsg2'", TextView.class);
    target.commentMsgHerd = Utils.findRequiredViewAsType(source, R.id.comment_msg_herd, "field 'commentMsgHerd'", ImageView.class);
    target.tvCommentMsgAdd = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_add, "field 'tvCommentMsgAdd'", TextView.class);
    target.tvCommentMsgLl = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg_ll, "field 'tvCommentMsgLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMessageAdapter target = this.target;
    // Clearing the target first marks this binding as spent, so a second unbind throws rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the adapter's references to this row's views, which are then
    // left unset until the next bind.
    target.ivCommentMsgHead = null;
    target.tvCommentMsgNike = null;
    target.tvCommentMsgSchool = null;
    target.tvAmyappraiseContent = null;
    target.tvCommentMsgTime = null;
    target.tvCommentMsg = null;
    target.tvCommentMsgComtent = null;
    target.tvCommentMsgTime2 = null;
    target.tvCommentMsg2 = null;
    target.commentMsgHerd = null;
    target.tvCommentMsgAdd = null;
    target.tvCommentMsgLl = null;
  }
}
