/*
 * Binds the profile screen's layout into a MineFragment: fifteen view fields are filled from
 * source, and nine of those views get a debounced click listener that forwards to the fragment's
 * onViewClicked. Every lookup is required, so a missing id or a view of the wrong class throws
 * while binding rather than leaving a null field. The nine clickable views are mirrored in this
 * object's own fields so unbind can still reach them after the fragment's fields are cleared.
 * unbind reverses both halves and may run only once per instance.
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

import com.belvoro.education.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * There is one entry per click binding. These exist only for unbind, which detaches the
   * listeners after the fragment's matching fields are already null.
   */
  private View ivMineSettingView;
  private View llayoutMineCurriculumView;
  private View llayoutMineExchangeView;
  private View llayoutMineActiveView;
  private View llayoutMineCommentsView;
  private View llayoutMineIntegralView;
  private View llayoutMineRecommendedView;
  private View llayoutMineBrowseView;
  private View llayoutMineMembersView;

  /**
   * Must run on the main thread after source has been inflated, since source is the root searched
   * for every id below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views, such as the avatar and the name labels, get no listener and no mirror
    // field.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    // Click targets use findRequiredView on its own because the raw View is needed twice: once for
    // the cast into the fragment field and once for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onViewClicked'");
    target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    ivMineSettingView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not reject as rapid repeats.
    // Taps in quick succession can therefore reach onViewClicked fewer times than they happen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineIdentity = Utils.findRequiredViewAsType(source, R.id.tv_mine_identity, "field 'tvMineIdentity'", TextView.class);
    target.tvMineNoVipCard = Utils.findRequiredViewAsType(source, R.id.tv_mine_noVipCard, "field 'tvMineNoVipCard'", TextView.class);
    target.rvMineVip = Utils.findRequiredViewAsType(source, R.id.rv_mine_vip, "field 'rvMineVip'", RecyclerView.class);
    // The eight menu rows all follow one pattern: cast to LinearLayout, remember the view, and
    // forward clicks to onViewClicked with the row as the argument. The fragment can then tell the
    // rows apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.llayout_mine_curriculum, "field 'llayoutMineCurriculum' and method 'onViewClicked'");
    target.llayoutMineCurriculum = Utils.castView(view, R.id.llayout_mine_curriculum, "field 'llayoutMineCurriculum'", LinearLayout.class);
    llayoutMineCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_exchange, "field 'llayoutMineExchange' and method 'onViewClicked'");
    target.llayoutMineExchange = Utils.castView(view, R.id.llayout_mine_exchange, "field 'llayoutMineExchange'", LinearLayout.class);
    llayoutMineExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_active, "field 'llayoutMineActive' and method 'onViewClicked'");
    target.llayoutMineActive = Utils.castView(view, R.id.llayout_mine_active, "field 'llayoutMineActive'", LinearLayout.class);
    llayoutMineActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_comments, "field 'llayoutMineComments' and method 'onViewClicked'");
    target.llayoutMineComments = Utils.castView(view, R.id.llayout_mine_comments, "field 'llayoutMineComments'", LinearLayout.class);
    llayoutMineCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_integral, "field 'llayoutMineIntegral' and method 'onViewClicked'");
    target.llayoutMineIntegral = Utils.castView(view, R.id.llayout_mine_integral, "field 'llayoutMineIntegral'", LinearLayout.class);
    llayoutMineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_recommended, "field 'llayoutMineRecommended' and method 'onViewClicked'");
    target.llayoutMineRecommended = Utils.castView(view, R.id.llayout_mine_recommended, "field 'llayoutMineRecommended'", LinearLayout.class);
    llayoutMineRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_browse, "field 'llayoutMineBrowse' and method 'onViewClicked'");
    target.llayoutMineBrowse = Utils.castView(view, R.id.llayout_mine_browse, "field 'llayoutMineBrowse'", LinearLayout.class);
    llayoutMineBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_members, "field 'llayoutMineMembers' and method 'onViewClicked'");
    target.llayoutMineMembers = Utils.castView(view, R.id.llayout_mine_members, "field 'llayoutMineMembers'", LinearLayout.class);
    llayoutMineMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMineVip is bound last but is a plain required lookup. Its order relative to the rows only
    // affects which missing id is reported first, since the first failing lookup throws.
    target.tvMineVip = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip, "field 'tvMineVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind has already run; this check turns a double call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fragment fields are nulled, so the fragment keeps no references to the bound
    // views after unbind.
    target.ivMineHead = null;
    target.ivMineSetting = null;
    target.tvMineName = null;
    target.tvMineIdentity = null;
    target.tvMineNoVipCard = null;
    target.rvMineVip = null;
    target.llayoutMineCurriculum = null;
    target.llayoutMineExchange = null;
    target.llayoutMineActive = null;
    target.llayoutMineComments = null;
    target.llayoutMineIntegral = null;
    target.llayoutMineRecommended = null;
    target.llayoutMineBrowse = null;
    target.llayoutMineMembers = null;
    target.tvMineVip = null;

    // Each listener captured target. Setting the listener to null frees the fragment from the
    // view, and nulling the mirror field frees the view from this binding. The order across the
    // nine views does not matter.
    ivMineSettingView.setOnClickListener(null);
    ivMineSettingView = null;
    llayoutMineCurriculumView.setOnClickListener(null);
    llayoutMineCurriculumView = null;
    llayoutMineExchangeView.setOnClickListener(null);
    llayoutMineExchangeView = null;
    llayoutMineActiveView.setOnClickListener(null);
    llayoutMineActiveView = null;
    llayoutMineCommentsView.setOnClickListener(null);
    llayoutMineCommentsView = null;
    llayoutMineIntegralView.setOnClickListener(null);
    llayoutMineIntegralView = null;
    llayoutMineRecommendedView.setOnClickListener(null);
    llayoutMineRecommendedView = null;
    llayoutMineBrowseView.setOnClickListener(null);
    llayoutMineBrowseView = null;
    llayoutMineMembersView.setOnClickListener(null);
    llayoutMineMembersView = null;
  }
}
