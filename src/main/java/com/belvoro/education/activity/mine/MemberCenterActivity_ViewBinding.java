/*
 * Connects MemberCenterActivity's view fields to the views in its layout, and later clears them.
 * The one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument constructor. That constructor looks up each id under the root and assigns the view
 * to the matching field. unbind() sets every one of those fields, and the stored target, back to
 * null. The constructor must run after the activity's content view is set, and unbind() may be
 * called only once per instance.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

/**
 * Each field it fills lives on the activity itself. This class keeps only a reference to the
 * activity, so it can find those fields again when unbinding.
 */
public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Once unbind() has run it is null, and that null is
   * how a second unbind() call is detected and refused.
   */
  private MemberCenterActivity target;

  /**
   * Convenience entry point for binding from inside the activity. It searches the whole window,
   * which works only once the content view has been set; otherwise every required lookup below
   * fails.
   */
  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // getWindow().getDecorView() is the top of the window's view tree, so every id set by the
    // content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets a caller limit the search to a subtree. Every field
   * below is required, so the first id that is missing, or has the wrong view class, throws, and
   * later fields stay unassigned.
   */
  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    // The target is stored before any lookup so that unbind() has a reference to clear. The
    // lookups do not depend on each other, so their order has no effect on the result.
    this.target = target;

    // The quoted "field '...'" text goes into the exception message when the lookup fails, naming
    // the field that could not be bound. The bare memberCenterPurchasing is bound further down,
    // after the first group.
    target.memberCenterPurchasing2 = Utils.findRequiredViewAsType(source, R.id.member_center_purchasing2, "field 'memberCenterPurchasing2'", TextView.class);
    target.memberCenterPurchasing3 = Utils.findRequiredViewAsType(source, R.id.member_center_purchasing3, "field 'memberCenterPurchasing3'", TextView.class);
    target.memberCenterPurchasing4 = Utils.findRequiredViewAsType(source, R.id.member_center_purchasing4, "field 'memberCenterPurchasing4'", TextView.class);
    target.memberCenterPurchasing5 = Utils.findRequiredViewAsType(source, R.id.member_center_purchasing5, "field 'memberCenterPurchasing5'", TextView.class);
    // The views form five numbered groups. Each group has a dates LinearLayout, a head ImageView,
    // a level TextView, a set of Manner image views and five content text views. The first group's
    // head and level ids carry no digit, while groups two to five add 2 to 5.
    target.memberCenterDates1 = Utils.findRequiredViewAsType(source, R.id.member_center_dates1, "field 'memberCenterDates1'", LinearLayout.class);
    target.memberCenterHead = Utils.findRequiredViewAsType(source, R.id.member_center_Head, "field 'memberCenterHead'", ImageView.class);
    target.memberCenterLevel = Utils.findRequiredViewAsType(source, R.id.member_center_level, "field 'memberCenterLevel'", TextView.class);
    // Group one has five Manner images (Manner1 to Manner5). The later groups have five, one, two
    // and three, so the count per group is not fixed.
    target.ivMyapprsiseManner1 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner1, "field 'ivMyapprsiseManner1'", ImageView.class);
    target.ivMyapprsiseManner2 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner2, "field 'ivMyapprsiseManner2'", ImageView.class);
    target.ivMyapprsiseManner3 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner3, "field 'ivMyapprsiseManner3'", ImageView.class);
    target.ivMyapprsiseManner4 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner4, "field 'ivMyapprsiseManner4'", ImageView.class);
    target.ivMyapprsiseManner5 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner5, "field 'ivMyapprsiseManner5'", ImageView.class);
    // The unsuffixed purchasing text sits here, between group one's images and its content texts,
    // while purchasing2 to purchasing5 are bound at the top.
    target.memberCenterPurchasing = Utils.findRequiredViewAsType(source, R.id.member_center_purchasing, "field 'memberCenterPurchasing'", TextView.class);
    // Content ids use two digits, the group number then the position, so content11 to content15
    // belong to group one and content55 is the fifth text of group five.
    target.memberCenterContent11 = Utils.findRequiredViewAsType(source, R.id.member_center_content11, "field 'memberCenterContent11'", TextView.class);
    target.memberCenterContent12 = Utils.findRequiredViewAsType(source, R.id.member_center_content12, "field 'memberCenterContent12'", TextView.class);
    target.memberCenterContent13 = Utils.findRequiredViewAsType(source, R.id.member_center_content13, "field 'memberCenterContent13'", TextView.class);
    target.memberCenterContent14 = Utils.findRequiredViewAsType(source, R.id.member_center_content14, "field 'memberCenterContent14'", TextView.class);
    target.memberCenterContent15 = Utils.findRequiredViewAsType(source, R.id.member_center_content15, "field 'memberCenterContent15'", TextView.class);
    target.memberCenterDates2 = Utils.findRequiredViewAsType(source, R.id.member_center_dates2, "field 'memberCenterDates2'", LinearLayout.class);
    target.memberCenterHead2 = Utils.findRequiredViewAsType(source, R.id.member_center_Head2, "field 'memberCenterHead2'", ImageView.class);
    target.memberCenterLevel2 = Utils.findRequiredViewAsType(source, R.id.member_center_level2, "field 'memberCenterLevel2'", TextView.class);
    target.ivMyapprsiseManner21 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner21, "field 'ivMyapprsiseManner21'", ImageView.class);
    target.ivMyapprsiseManner22 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner22, "field 'ivMyapprsiseManner22'", ImageView.class);
    target.ivMyapprsiseManner23 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner23, "field 'ivMyapprsiseManner23'", ImageView.class);
    target.ivMyapprsiseManner24 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner24, "field 'ivMyapprsiseManner24'", ImageView.class);
    target.ivMyapprsiseManner25 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner25, "field 'ivMyapprsiseManner25'", ImageView.class);
    target.memberCenterContent21 = Utils.findRequiredViewAsType(source, R.id.member_center_content21, "field 'memberCenterContent21'", TextView.class);
    target.memberCenterContent22 = Utils.findRequiredViewAsType(source, R.id.member_center_content22, "field 'memberCenterContent22'", TextView.class);
    target.memberCenterContent23 = Utils.findRequiredViewAsType(source, R.id.member_center_content23, "field 'memberCenterContent23'", TextView.class);
    target.memberCenterContent24 = Utils.findRequiredViewAsType(source, R.id.member_center_content24, "field 'memberCenterContent24'", TextView.class);
    target.memberCenterContent25 = Utils.findRequiredViewAsType(source, R.id.member_center_content25, "field 'memberCenterContent25'", TextView.class);
    target.memberCenterDates3 = Utils.findRequiredViewAsType(source, R.id.member_center_dates3, "field 'memberCenterDates3'", LinearLayout.class);
    target.memberCenterHead3 = Utils.findRequiredViewAsType(source, R.id.member_center_Head3, "field 'memberCenterHead3'", ImageView.class);
    target.memberCenterLevel3 = Utils.findRequiredViewAsType(source, R.id.member_center_level3, "field 'memberCenterLevel3'", TextView.class);
    // Group three binds a single Manner image, Manner31, with no Manner32 to Manner35.
    target.ivMyapprsiseManner31 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner31, "field 'ivMyapprsiseManner31'", ImageView.class);
    target.memberCenterContent31 = Utils.findRequiredViewAsType(source, R.id.member_center_content31, "field 'memberCenterContent31'", TextView.class);
    target.memberCenterContent32 = Utils.findRequiredViewAsType(source, R.id.member_center_content32, "field 'memberCenterContent32'", TextView.class);
    target.memberCenterContent33 = Utils.findRequiredViewAsType(source, R.id.member_center_content33, "field 'memberCenterContent33'", TextView.class);
    target.memberCenterContent34 = Utils.findRequiredViewAsType(source, R.id.member_center_content34, "field 'memberCenterContent34'", TextView.class);
    target.memberCenterContent35 = Utils.findRequiredViewAsType(source, R.id.member_center_content35, "field 'memberCenterContent35'", TextView.class);
    target.memberCenterDates4 = Utils.findRequiredViewAsType(source, R.id.member_center_dates4, "field 'memberCenterDates4'", LinearLayout.class);
    target.memberCenterHead4 = Utils.findRequiredViewAsType(source, R.id.member_center_Head4, "field 'memberCenterHead4'", ImageView.class);
    target.memberCenterLevel4 = Utils.findRequiredViewAsType(source, R.id.member_center_level4, "field 'memberCenterLevel4'", TextView.class);
    // Group four binds two Manner images, Manner41 and Manner42.
    target.ivMyapprsiseManner41 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner41, "field 'ivMyapprsiseManner41'", ImageView.class);
    target.ivMyapprsiseManner42 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner42, "field 'ivMyapprsiseManner42'", ImageView.class);
    target.memberCenterContent41 = Utils.findRequiredViewAsType(source, R.id.member_center_content41, "field 'memberCenterContent41'", TextView.class);
    target.memberCenterContent42 = Utils.findRequiredViewAsType(source, R.id.member_center_content42, "field 'memberCenterContent42'", TextView.class);
    target.memberCenterContent43 = Utils.findRequiredViewAsType(source, R.id.member_center_content43, "field 'memberCenterContent43'", TextView.class);
    target.memberCenterContent44 = Utils.findRequiredViewAsType(source, R.id.member_center_content44, "field 'memberCenterContent44'", TextView.class);
    target.memberCenterContent45 = Utils.findRequiredViewAsType(source, R.id.member_center_content45, "field 'memberCenterContent45'", TextView.class);
    target.memberCenterDates5 = Utils.findRequiredViewAsType(source, R.id.member_center_dates5, "field 'memberCenterDates5'", LinearLayout.class);
    target.memberCenterHead5 = Utils.findRequiredViewAsType(source, R.id.member_center_Head5, "field 'memberCenterHead5'", ImageView.class);
    target.memberCenterLevel5 = Utils.findRequiredViewAsType(source, R.id.member_center_level5, "field 'memberCenterLevel5'", TextView.class);
    // Group five binds three Manner images, Manner51 to Manner53.
    target.ivMyapprsiseManner51 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner51, "field 'ivMyapprsiseManner51'", ImageView.class);
    target.ivMyapprsiseManner52 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner52, "field 'ivMyapprsiseManner52'", ImageView.class);
    target.ivMyapprsiseManner53 = Utils.findRequiredViewAsType(source, R.id.iv_myapprsise_Manner53, "field 'ivMyapprsiseManner53'", ImageView.class);
    target.memberCenterContent51 = Utils.findRequiredViewAsType(source, R.id.member_center_content51, "field 'memberCenterContent51'", TextView.class);
    target.memberCenterContent52 = Utils.findRequiredViewAsType(source, R.id.member_center_content52, "field 'memberCenterContent52'", TextView.class);
    target.memberCenterContent53 = Utils.findRequiredViewAsType(source, R.id.member_center_content53, "field 'memberCenterContent53'", TextView.class);
    target.memberCenterContent54 = Utils.findRequiredViewAsType(source, R.id.member_center_content54, "field 'memberCenterContent54'", TextView.class);
    target.memberCenterContent55 = Utils.findRequiredViewAsType(source, R.id.member_center_content55, "field 'memberCenterContent55'", TextView.class);
    // Text fields exist only for 3, 4 and 5; no text1 or text2 is bound.
    target.memberCenterText3 = Utils.findRequiredViewAsType(source, R.id.member_center_text3, "field 'memberCenterText3'", TextView.class);
    target.memberCenterText4 = Utils.findRequiredViewAsType(source, R.id.member_center_text4, "field 'memberCenterText4'", TextView.class);
    target.memberCenterText5 = Utils.findRequiredViewAsType(source, R.id.member_center_text5, "field 'memberCenterText5'", TextView.class);
    // The outer member-center LinearLayout is bound last, like any other required view.
    target.llayoutMemberCenter = Utils.findRequiredViewAsType(source, R.id.llayout_member_center, "field 'llayoutMemberCenter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the field resets below can
    // still reach the activity.
    MemberCenterActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException("Bindings already
    // cleared.") instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding stops holding the activity, and it also arms
    // the guard above.
    this.target = null;

    // These assignments release each view from the activity. The list has to match the constructor
    // field for field: a field added there but not here keeps its view after unbind.
    target.memberCenterPurchasing2 = null;
    target.memberCenterPurchasing3 = null;
    target.memberCenterPurchasing4 = null;
    target.memberCenterPurchasing5 = null;
    target.memberCenterDates1 = null;
    target.memberCenterHead = null;
    target.memberCenterLevel = null;
    target.ivMyapprsiseManner1 = null;
    target.ivMyapprsiseManner2 = null;
    target.ivMyapprsiseManner3 = null;
    target.ivMyapprsiseManner4 = null;
    target.ivMyapprsiseManner5 = null;
    target.memberCenterPurchasing = null;
    target.memberCenterContent11 = null;
    target.memberCenterContent12 = null;
    target.memberCenterContent13 = null;
    target.memberCenterContent14 = null;
    target.memberCenterContent15 = null;
    target.memberCenterDates2 = null;
    target.memberCenterHead2 = null;
    target.memberCenterLevel2 = null;
    target.ivMyapprsiseManner21 = null;
    target.ivMyapprsiseManner22 = null;
    target.ivMyapprsiseManner23 = null;
    target.ivMyapprsiseManner24 = null;
    target.ivMyapprsiseManner25 = null;
    target.memberCenterContent21 = null;
    target.memberCenterContent22 = null;
    target.memberCenterContent23 = null;
    target.memberCenterContent24 = null;
    target.memberCenterContent25 = null;
    target.memberCenterDates3 = null;
    target.memberCenterHead3 = null;
    target.memberCenterLevel3 = null;
    target.ivMyapprsiseManner31 = null;
    target.memberCenterContent31 = null;
    target.memberCenterContent32 = null;
    target.memberCenterContent33 = null;
    target.memberCenterContent34 = null;
    target.memberCenterContent35 = null;
    target.memberCenterDates4 = null;
    target.memberCenterHead4 = null;
    target.memberCenterLevel4 = null;
    target.ivMyapprsiseManner41 = null;
    target.ivMyapprsiseManner42 = null;
    target.memberCenterContent41 = null;
    target.memberCenterContent42 = null;
    target.memberCenterContent43 = null;
    target.memberCenterContent44 = null;
    target.memberCenterContent45 = null;
    target.memberCenterDates5 = null;
    target.memberCenterHead5 = null;
    target.memberCenterLevel5 = null;
    target.ivMyapprsiseManner51 = null;
    target.ivMyapprsiseManner52 = null;
    target.ivMyapprsiseManner53 = null;
    target.memberCenterContent51 = null;
    target.memberCenterContent52 = null;
    target.memberCenterContent53 = null;
    target.memberCenterContent54 = null;
    target.memberCenterContent55 = null;
    target.memberCenterText3 = null;
    target.memberCenterText4 = null;
    target.memberCenterText5 = null;
    // This is the last field the constructor assigns, so every bound reference is cleared once
    // this line runs.
    target.llayoutMemberCenter = null;
  }
}
