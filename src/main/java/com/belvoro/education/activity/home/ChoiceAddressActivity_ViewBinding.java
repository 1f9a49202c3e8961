/*
 * Looks up the address screen's four views by id and assigns them into the activity's fields,
 * throwing if any is missing or of the wrong type. unbind nulls them and marks the binding as
 * cleared, so a second call throws.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class ChoiceAddressActivity_ViewBinding implements Unbinder {
  private ChoiceAddressActivity target;

  @UiThread
  public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target, View source) {
    this.target = target;

    target.rvChiceAddress = Utils.findRequiredViewAsType(source, R.id.rv_chiceAddress, "field 'rvChiceAddress'", RecyclerView.class);
    target.refreshChoiceAddress = Utils.findRequiredViewAsType(source, R.id.refresh_choiceAddress, "field 'refreshChoiceAddress'", TwinklingRefreshLayout.class);
    target.activityChoiceAddress = Utils.findRequiredViewAsType(source, R.id.activity_choice_address, "field 'activityChoiceAddress'", RelativeLayout.class);
    target.mChiceAddressIv = Utils.findRequiredViewAsType(source, R.id.chiceAddress_iv, "field 'mChiceAddressIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at the guard.
    this.target = null;

    target.rvChiceAddress = null;
    target.refreshChoiceAddress = null;
    target.activityChoiceAddress = null;
    target.mChiceAddressIv = null;
  }
}
