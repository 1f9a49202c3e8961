/*
 * Looks up the three views of an AllSubjectAdapter.ViewHolder in its item layout and stores them
 * in the holder's fields, then clears those fields again on unbind. ButterKnife.bind in the
 * holder's constructor reaches this class, so the constructor runs once for each holder the
 * adapter creates.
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

public class AllSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks the binding as released.
   */
  private AllSubjectAdapter.ViewHolder target;

  @UiThread
  public AllSubjectAdapter$ViewHolder_ViewBinding(AllSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name is put in that error.
    target.mClassifyIcon = Utils.findRequiredViewAsType(source, R.id.classifyIcon, "field 'mClassifyIcon'", ImageView.class);
    target.mClassifyName = Utils.findRequiredViewAsType(source, R.id.classifyName, "field 'mClassifyName'", TextView.class);
    target.item_classify_ll = Utils.findRequiredViewAsType(source, R.id.item_classify_ll, "field 'item_classify_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSubjectAdapter.ViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind fail here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassifyIcon = null;
    target.mClassifyName = null;
    target.item_classify_ll = null;
  }
}
