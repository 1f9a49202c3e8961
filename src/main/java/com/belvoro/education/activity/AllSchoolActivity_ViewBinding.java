/*
 * Binds AllSchoolActivity's view fields by id within a root view and routes clicks on the search
 * text and the back image to the activity's onClick. unbind undoes this: it nulls the activity's
 * view fields and removes both click listeners, and the activity's network callbacks check for
 * those nulls. The two click views are kept in fields only so unbind can detach their listeners.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class AllSchoolActivity_ViewBinding implements Unbinder {
  private AllSchoolActivity target;

  private View allSchoolSearchTvView;
  private View allSchoolBackimgView;

  @UiThread
  public AllSchoolActivity_ViewBinding(AllSchoolActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSchoolActivity_ViewBinding(final AllSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.allSchoolRv = Utils.findRequiredViewAsType(source, R.id.allSchoolRv, "field 'allSchoolRv'", RecyclerView.class);
    // findRequiredView fails with the given description if the id is missing in the layout, so a
    // layout change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.all_school_SearchTv, "field 'all_school_SearchTv' and method 'onClick'");
    target.all_school_SearchTv = Utils.castView(view, R.id.all_school_SearchTv, "field 'all_school_SearchTv'", TextView.class);
    allSchoolSearchTvView = view;
    // ButterKnife's debouncing listener drops further clicks until the first has been handled, so
    // a fast double tap on the search text opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_school_backimg, "field 'all_school_backimg' and method 'onClick'");
    target.all_school_backimg = Utils.castView(view, R.id.all_school_backimg, "field 'all_school_backimg'", ImageView.class);
    allSchoolBackimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.AllSchool_refresh = Utils.findRequiredViewAsType(source, R.id.AllSchool_refresh, "field 'AllSchool_refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSchoolActivity target = this.target;
    // A second unbind is rejected, because by then the target and the click views have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allSchoolRv = null;
    target.all_school_SearchTv = null;
    target.all_school_backimg = null;
    target.et_search_content = null;
    target.AllSchool_refresh = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click handlers.
    allSchoolSearchTvView.setOnClickListener(null);
    allSchoolSearchTvView = null;
    allSchoolBackimgView.setOnClickListener(null);
    allSchoolBackimgView = null;
  }
}
