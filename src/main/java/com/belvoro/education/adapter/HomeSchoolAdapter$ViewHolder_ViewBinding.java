/*
 * Assigns the logo image, school name, province, city and county texts, the row container and a
 * divider view of a HomeSchoolAdapter.ViewHolder from the item view. unbind sets all seven fields
 * to null once and throws if called again.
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

public class HomeSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind.
   */
  private HomeSchoolAdapter.ViewHolder target;

  @UiThread
  public HomeSchoolAdapter$ViewHolder_ViewBinding(HomeSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSchoolIcon = Utils.findRequiredViewAsType(source, R.id.schoolIcon, "field 'mSchoolIcon'", ImageView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mSchoolPositionProvince = Utils.findRequiredViewAsType(source, R.id.schoolPositionProvince, "field 'mSchoolPositionProvince'", TextView.class);
    target.mSchoolPositionCity = Utils.findRequiredViewAsType(source, R.id.schoolPositionCity, "field 'mSchoolPositionCity'", TextView.class);
    target.mSchoolPositionCounty = Utils.findRequiredViewAsType(source, R.id.schoolPositionCounty, "field 'mSchoolPositionCounty'", TextView.class);
    // Lookup fails if item_school_ll is absent or is not a LinearLayout.
    target.mItemSchoolLl = Utils.findRequiredViewAsType(source, R.id.item_school_ll, "field 'mItemSchoolLl'", LinearLayout.class);
    // The divider is a plain View, so findRequiredView is used and no type check or cast is
    // needed.
    target.mview = Utils.findRequiredView(source, R.id.line, "field 'mview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolIcon = null;
    target.mSchoolName = null;
    target.mSchoolPositionProvince = null;
    target.mSchoolPositionCity = null;
    target.mSchoolPositionCounty = null;
    target.mItemSchoolLl = null;
    target.mview = null;
  }
}
