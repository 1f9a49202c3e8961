/*
 * Fills the five view fields of a ChoiceAddressAdapter.ViewHolder from an inflated row and later
 * clears them. The constructor looks up each view by id under source and stores it on the holder.
 * unbind drops those references and can run only once per instance.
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

public class ChoiceAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChoiceAddressAdapter.ViewHolder target;

  @UiThread
  public ChoiceAddressAdapter$ViewHolder_ViewBinding(ChoiceAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not of the given class. A layout change therefore fails
    // here, when the row is bound.
    target.itemIvChoiceAddress = Utils.findRequiredViewAsType(source, R.id.item_iv_choiceAddress, "field 'itemIvChoiceAddress'", ImageView.class);
    target.tvChoiceAddressName = Utils.findRequiredViewAsType(source, R.id.tv_choiceAddress_name, "field 'tvChoiceAddressName'", TextView.class);
    target.tvChoiceAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_choiceAddress_Tel, "field 'tvChoiceAddressTel'", TextView.class);
    target.itemTvChoiceAddressAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_choiceAddress_address, "field 'itemTvChoiceAddressAddress'", TextView.class);
    target.itemLlayoutChoiceAddress = Utils.findRequiredViewAsType(source, R.id.item_llayout_choiceAddress, "field 'itemLlayoutChoiceAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvChoiceAddress = null;
    target.tvChoiceAddressName = null;
    target.tvChoiceAddressTel = null;
    target.itemTvChoiceAddressAddress = null;
    target.itemLlayoutChoiceAddress = null;
  }
}
