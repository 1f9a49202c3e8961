/*
 * Binds CommentItmeFragment's ListView and placeholder ImageView from the root view into its
 * fields, and nulls both in unbind. unbind may run only once; a second call throws because target
 * is already null.
 */
package com.belvoro.education.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class CommentItmeFragment_ViewBinding implements Unbinder {
  private CommentItmeFragment target;

  @UiThread
  public CommentItmeFragment_ViewBinding(CommentItmeFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or holds a view of another
    // class.
    target.commentItmeList = Utils.findRequiredViewAsType(source, R.id.comment_itme_list, "field 'commentItmeList'", ListView.class);
    target.wujilu = Utils.findRequiredViewAsType(source, R.id.wujilu, "field 'wujilu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItmeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentItmeList = null;
    target.wujilu = null;
  }
}
