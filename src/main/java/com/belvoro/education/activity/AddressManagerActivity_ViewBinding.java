/*
 * Connects AddressManagerActivity's annotated view fields to views in its layout and sends clicks
 * on the add-address view to its OnClick method. Each lookup fails with an exception if the view
 * is missing or has the wrong type. unbind sets those fields to null, removes the click listener,
 * and can run only once.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddressManagerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View addAddressAddaddressView;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // When built from the activity, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.addrss_manager_refresh = Utils.findRequiredViewAsType(source, R.id.addrss_manager_refresh, "field 'addrss_manager_refresh'", TwinklingRefreshLayout.class);
    target.rv_addressManage = Utils.findRequiredViewAsType(source, R.id.rv_addressManage, "field 'rv_addressManage'", RecyclerView.class);
    target.address_iv_bc = Utils.findRequiredViewAsType(source, R.id.address_iv_bc, "field 'address_iv_bc'", ImageView.class);
    // One lookup serves both the field and the click handler; the description only appears in the
    // error message.
    view = Utils.findRequiredView(source, R.id.add_address_addaddress, "field 'add_address_addaddress' and method 'OnClick'");
    target.add_address_addaddress = Utils.castView(view, R.id.add_address_addaddress, "field 'add_address_addaddress'", TextView.class);
    addAddressAddaddressView = view;
    // The debouncing listener drops rapid repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.addrss_manager_refresh = null;
    target.rv_addressManage = null;
    target.address_iv_bc = null;
    target.add_address_addaddress = null;
    // Removing the listener stops the view from holding the activity through the callback.
    addAddressAddaddressView.setOnClickListener(null);
    addAddressAddaddressView = null;
  }
}
