/*
 * Connects MySchoolActivity's view fields to the views in its layout and sends clicks on the
 * search button and on the back view to onViewClicked. The one-argument constructor searches from
 * the activity's window decor view. Each lookup requires its view, and a missing or wrongly typed
 * view makes the binding fail with a message naming the field or method. unbind clears the fields
 * and click listeners again and may run only once.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.education.R;

public class MySchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MySchoolActivity target;

  /**
   * Keeps the search button so unbind can remove its click listener.
   */
  private View view2131558762;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131558760;

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchoolActivity_ViewBinding(final MySchoolActivity target, View source) {
    this.target = target;

    View view;
    target.mMySchoolSearchEt = Utils.findRequiredViewAsType(source, R.id.mySchoolSearchEt, "field 'mMySchoolSearchEt'", EditText.class);
    // The description string goes into the error message if the view is missing. This view fills a
    // field and also gets a click handler.
    view = Utils.findRequiredView(source, R.id.mySchoolSearchTv, "field 'mMySchoolSearchTv' and method 'onViewClicked'");
    target.mMySchoolSearchTv = Utils.castView(view, R.id.mySchoolSearchTv, "field 'mMySchoolSearchTv'", TextView.class);
    view2131558762 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBannerMySchool = Utils.findRequiredViewAsType(source, R.id.banner_my_school, "field 'mBannerMySchool'", ConvenientBanner.class);
    target.mSchoolIcon = Utils.findRequiredViewAsType(source, R.id.schoolIcon, "field 'mSchoolIcon'", ImageView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mSchoolPositionProvince = Utils.findRequiredViewAsType(source, R.id.schoolPositionProvince, "field 'mSchoolPositionProvince'", TextView.class);
    target.mSchoolPositionCity = Utils.findRequiredViewAsType(source, R.id.schoolPositionCity, "field 'mSchoolPositionCity'", TextView.class);
    target.mSchoolPositionCounty = Utils.findRequiredViewAsType(source, R.id.schoolPositionCounty, "field 'mSchoolPositionCounty'", TextView.class);
    target.mAllCourseRv = Utils.findRequiredViewAsType(source, R.id.allCourseRv, "field 'mAllCourseRv'", RecyclerView.class);
    // The back view only needs a click handler, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131558760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolActivity target = this.target;
    // A second unbind call fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMySchoolSearchEt = null;
    target.mMySchoolSearchTv = null;
    target.mBannerMySchool = null;
    target.mSchoolIcon = null;
    target.mSchoolName = null;
    target.mSchoolPositionProvince = null;
    target.mSchoolPositionCity = null;
    target.mSchoolPositionCounty = null;
    target.mAllCourseRv = null;

    // Removing the listeners breaks the link from the views back to the activity.
    view2131558762.setOnClickListener(null);
    view2131558762 = null;
    view2131558760.setOnClickListener(null);
    view2131558760 = null;
  }
}
