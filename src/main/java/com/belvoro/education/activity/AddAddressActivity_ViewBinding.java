/*
 * Fills the add-address activity's six view fields by resource id and sends clicks on the region
 * text and the done button to its OnClick. Unbind nulls the fields, detaches those two listeners
 * and may run only once.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tv_address_choose_area_view;
  private View add_address_done_view;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.add_address_recevie = Utils.findRequiredViewAsType(source, R.id.add_address_recevie, "field 'add_address_recevie'", EditText.class);
    target.add_address_phone = Utils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'add_address_phone'", EditText.class);
    target.ll_address_choose_area = Utils.findRequiredViewAsType(source, R.id.ll_address_choose_area, "field 'll_address_choose_area'", LinearLayout.class);
    // One lookup both fills the typed field and receives the click listener; the description
    // string names the field and method in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_address_choose_area, "field 'tv_address_choose_area' and method 'OnClick'");
    target.tv_address_choose_area = Utils.castView(view, R.id.tv_address_choose_area, "field 'tv_address_choose_area'", TextView.class);
    tv_address_choose_area_view = view;
    // The debouncing listener drops a rapid repeat click before it reaches OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.add_address_detail = Utils.findRequiredViewAsType(source, R.id.add_address_detail, "field 'add_address_detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_done, "field 'add_address_done' and method 'OnClick'");
    target.add_address_done = Utils.castView(view, R.id.add_address_done, "field 'add_address_done'", TextView.class);
    add_address_done_view = view;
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
    AddAddressActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_address_recevie = null;
    target.add_address_phone = null;
    target.ll_address_choose_area = null;
    target.tv_address_choose_area = null;
    target.add_address_detail = null;
    target.add_address_done = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    tv_address_choose_area_view.setOnClickListener(null);
    tv_address_choose_area_view = null;
    add_address_done_view.setOnClickListener(null);
    add_address_done_view = null;
  }
}
