/*
 * Fills AllSchoolAdapter.ViewHolder's fields from one item_school row and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor. AllSchoolAdapter then writes each school's name, image and location into these
 * views.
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

public class AllSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllSchoolAdapter.ViewHolder target;

  @UiThread
  public AllSchoolAdapter$ViewHolder_ViewBinding(AllSchoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field so
    // the broken binding is easy to find.
    target.mSchoolIcon = Utils.findRequiredViewAsType(source, R.id.schoolIcon, "field 'mSchoolIcon'", ImageView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mSchoolPositionProvince = Utils.findRequiredViewAsType(source, R.id.schoolPositionProvince, "field 'mSchoolPositionProvince'", TextView.class);
    target.mSchoolPositionCity = Utils.findRequiredViewAsType(source, R.id.schoolPositionCity, "field 'mSchoolPositionCity'", TextView.class);
    target.mSchoolPositionCounty = Utils.findRequiredViewAsType(source, R.id.schoolPositionCounty, "field 'mSchoolPositionCounty'", TextView.class);
    target.mItemSchoolLl = Utils.findRequiredViewAsType(source, R.id.item_school_ll, "field 'mItemSchoolLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSchoolAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolIcon = null;
    target.mSchoolName = null;
    target.mSchoolPositionProvince = null;
    target.mSchoolPositionCity = null;
    target.mSchoolPositionCounty = null;
    target.mItemSchoolLl = null;
  }
}
