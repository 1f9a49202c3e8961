/*
 * Fills AddressManagerAdapter.ViewHolder's fields from one item_address_mange row and clears them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and calls
 * the constructor. The adapter then writes the name, phone, address and default state into these
 * fields and attaches click handlers to three of them.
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

public class AddressManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.ViewHolder target;

  @UiThread
  public AddressManagerAdapter$ViewHolder_ViewBinding(AddressManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field when the id is missing from
    // the row or has another type.
    target.tv_addressMange_name = Utils.findRequiredViewAsType(source, R.id.tv_addressMange_name, "field 'tv_addressMange_name'", TextView.class);
    target.tv_addressMange_tel = Utils.findRequiredViewAsType(source, R.id.tv_addressMange_tel, "field 'tv_addressMange_tel'", TextView.class);
    target.tv_addressMange_address = Utils.findRequiredViewAsType(source, R.id.tv_addressMange_address, "field 'tv_addressMange_address'", TextView.class);
    target.address_mange_rela = Utils.findRequiredViewAsType(source, R.id.address_mange_rela, "field 'address_mange_rela'", LinearLayout.class);
    target.item_iv_isDefault = Utils.findRequiredViewAsType(source, R.id.item_iv_isDefault, "field 'item_iv_isDefault'", TextView.class);
    target.img_checked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
    target.addressMange_editaddress = Utils.findRequiredViewAsType(source, R.id.addressMange_editaddress, "field 'addressMange_editaddress'", TextView.class);
    target.addressMange_delete = Utils.findRequiredViewAsType(source, R.id.addressMange_delete, "field 'addressMange_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.ViewHolder target = this.target;
    // unbind is single-use: the first call clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's hold on the row's views.
    target.tv_addressMange_name = null;
    target.tv_addressMange_tel = null;
    target.tv_addressMange_address = null;
    target.address_mange_rela = null;
    target.item_iv_isDefault = null;
    target.img_checked = null;
    target.addressMange_editaddress = null;
    target.addressMange_delete = null;
  }
}
