/*
 * Binds the home screen's layout views into a HomeFragment's fields and sends taps on six of them
 * to the fragment's onClick. unbind then undoes all of it. The constructor must run after the
 * fragment's view hierarchy exists. Each lookup throws if a view id is missing from source or the
 * view has an unexpected class. The six clickable views are also kept in this object's own fields,
 * because unbind still needs them after the fragment's references are cleared. unbind may be
 * called only once per instance.
 */
package com.belvoro.education.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.education.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can detach listeners; by then the fragment's matching fields are already
   * null and would no longer reach these views.
   */
  private View homeSearchView;
  private View homeSearchTvView;
  private View mySchoolIvView;
  private View workShopIvView;
  private View loadMoreClassifyTvView;
  private View loadMoreSchoolTvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is absent, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.homeSearch, "field 'homeSearch' and method 'onClick'");
    target.homeSearch = Utils.castView(view, R.id.homeSearch, "field 'homeSearch'", LinearLayout.class);
    homeSearchView = view;
    // The anonymous listener captures target, so while it stays set the view keeps the fragment
    // reachable. Each click view passes itself to onClick, so one handler serves all six.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in one step and need no extra field in
    // this class.
    target.mBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerHome'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.workShopIv, "field 'mWorkShopIv' and method 'onClick'");
    target.mWorkShopIv = Utils.castView(view, R.id.workShopIv, "field 'mWorkShopIv'", ImageView.class);
    workShopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySchoolIv, "field 'mMySchoolIv' and method 'onClick'");
    target.mMySchoolIv = Utils.castView(view, R.id.mySchoolIv, "field 'mMySchoolIv'", ImageView.class);
    mySchoolIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeClassifyRv = Utils.findRequiredViewAsType(source, R.id.homeClassifyRv, "field 'mHomeClassifyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loadMoreClassifyTv, "field 'mLoadMoreClassifyTv' and method 'onClick'");
    target.mLoadMoreClassifyTv = Utils.castView(view, R.id.loadMoreClassifyTv, "field 'mLoadMoreClassifyTv'", TextView.class);
    loadMoreClassifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeAllSchoolRv = Utils.findRequiredViewAsType(source, R.id.home_all_school_rv, "field 'mHomeAllSchoolRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loadMoreSchoolTv, "field 'mLoadMoreSchoolTv' and method 'onClick'");
    target.mLoadMoreSchoolTv = Utils.castView(view, R.id.loadMoreSchoolTv, "field 'mLoadMoreSchoolTv'", TextView.class);
    loadMoreSchoolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeAllClassRv = Utils.findRequiredViewAsType(source, R.id.home_all_class_rv, "field 'mHomeAllClassRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeSearchTv, "field 'mHomeSearchTv' and method 'onClick'");
    target.mHomeSearchTv = Utils.castView(view, R.id.homeSearchTv, "field 'mHomeSearchTv'", TextView.class);
    homeSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing this.target before anything else makes a second unbind call fail fast instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.mBannerHome = null;
    target.mWorkShopIv = null;
    target.mMySchoolIv = null;
    target.mHomeClassifyRv = null;
    target.mLoadMoreClassifyTv = null;
    target.mHomeAllSchoolRv = null;
    target.mLoadMoreSchoolTv = null;
    target.mHomeAllClassRv = null;
    target.mHomeSearchTv = null;

    // Removing each listener drops the captured fragment reference. Nulling the field afterwards
    // means this binding holds no views either.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeSearchTvView.setOnClickListener(null);
    homeSearchTvView = null;
    mySchoolIvView.setOnClickListener(null);
    mySchoolIvView = null;
    workShopIvView.setOnClickListener(null);
    workShopIvView = null;
    loadMoreClassifyTvView.setOnClickListener(null);
    loadMoreClassifyTvView = null;
    loadMoreSchoolTvView.setOnClickListener(null);
    loadMoreSchoolTvView = null;
  }
}
