/*
 * Connects RecommendActivity's fields to the views in its layout and sends taps on the
 * recommend_to_setting view to the activity's onViewClicked. The constructor fills every field and
 * attaches the click listener; unbind later clears those fields and detaches the listener. The
 * binding is meant to be created once and unbound once. A second unbind throws.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * Keeps the view that has the click listener so unbind can remove the listener after the
   * activity's field for that view has been cleared.
   */
  private View view2131558777;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // With no root given, lookups start from the window's decor view, so any id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.recommendEt = Utils.findRequiredViewAsType(source, R.id.recommend_et, "field 'recommendEt'", TextView.class);
    target.recommendCopy = Utils.findRequiredViewAsType(source, R.id.recommend_copy, "field 'recommendCopy'", TextView.class);
    target.recommendTvstr = Utils.findRequiredViewAsType(source, R.id.recommend_tvstr, "field 'recommendTvstr'", TextView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    // The view is looked up once and used both for the typed field and for the click listener, so
    // both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.recommend_to_setting, "field 'recommendToSetting' and method 'onViewClicked'");
    target.recommendToSetting = Utils.castView(view, R.id.recommend_to_setting, "field 'recommendToSetting'", TextView.class);
    view2131558777 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recommendDownll = Utils.findRequiredViewAsType(source, R.id.recommend_downll, "field 'recommendDownll'", LinearLayout.class);
    target.activityRecommend = Utils.findRequiredViewAsType(source, R.id.activity_recommend, "field 'activityRecommend'", LinearLayout.class);
    target.mRecommendBack = Utils.findRequiredViewAsType(source, R.id.recommend_back, "field 'mRecommendBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of silently
    // running on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendEt = null;
    target.recommendCopy = null;
    target.recommendTvstr = null;
    target.recommendTv = null;
    target.recommendToSetting = null;
    target.recommendDownll = null;
    target.activityRecommend = null;
    target.mRecommendBack = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable through the view.
    view2131558777.setOnClickListener(null);
    view2131558777 = null;
  }
}
