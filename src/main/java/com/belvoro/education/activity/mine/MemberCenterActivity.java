/*
 * Shows a member-center screen whose purchase buttons, tier icons and validity-date rows are all
 * driven by one server reply. initDate posts the stored userId and onlyId, parses the reply into
 * memberCenterBean, copies its cls value into num and calls init. init grays the four purchase
 * buttons through initBtn, then changes backgrounds, icons and click listeners in a fixed order:
 * first the login defaults, then in() for the approval state, then the one-, two- and three-tier
 * sections. A later step can overwrite what an earlier one set, so the last section that touches a
 * view decides how it looks and what a click does. The data is fetched again on onRestart and on
 * an EventBus message of type "6", and an Eventstr carrying "9000" finishes the screen.
 */
package com.belvoro.education.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.activity.MemberPayActivity;
import com.belvoro.education.activity.RecordBuyActivity;
import com.belvoro.education.activity.StuIdentiActivity;
import com.belvoro.education.adapter.mine.MemberCenterAdapter;
import com.belvoro.education.bean.Eventstr;
import com.belvoro.education.bean.mine.MemberCenterBean;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCenterActivity extends BaseActivity {
    /**
     * Holds the last parsed reply, replaced on every reply even when the result code is not 0.
     * init, in() and every click listener read it at the moment they run, not when the listener
     * was attached.
     */
    MemberCenterBean memberCenterBean;
    MemberCenterAdapter adapter;

    /**
     * Stays -1 until the first reply with result code 0 copies getData().cls into it. Every
     * MemberPayActivity intent passes it as the "num" extra and reads the field at click time. All
     * listeners are attached by init, which runs only after num is set, so a click never sends -1;
     * a later failed refresh leaves the previous value in place.
     */
    int num = -1;


    @BindView(R.id.iv_myapprsise_Manner1)
    ImageView ivMyapprsiseManner1;
    @BindView(R.id.iv_myapprsise_Manner2)
    ImageView ivMyapprsiseManner2;
    @BindView(R.id.iv_myapprsise_Manner21)
    ImageView ivMyapprsiseManner21;
    @BindView(R.id.iv_myapprsise_Manner22)
    ImageView ivMyapprsiseManner22;
    @BindView(R.id.iv_myapprsise_Manner23)
    ImageView ivMyapprsiseManner23;
    @BindView(R.id.iv_myapprsise_Manner24)
    ImageView ivMyapprsiseManner24;
    @BindView(R.id.iv_myapprsise_Manner25)
    ImageView ivMyapprsiseManner25;
    @BindView(R.id.iv_myapprsise_Manner3)
    ImageView ivMyapprsiseManner3;
    @BindView(R.id.iv_myapprsise_Manner31)
    ImageView ivMyapprsiseManner31;
    @BindView(R.id.iv_myapprsise_Manner4)
    ImageView ivMyapprsiseManner4;
    @BindView(R.id.iv_myapprsise_Manner41)
    ImageView ivMyapprsiseManner41;
    @BindView(R.id.iv_myapprsise_Manner42)
    ImageView ivMyapprsiseManner42;
    @BindView(R.id.iv_myapprsise_Manner5)
    ImageView ivMyapprsiseManner5;
    @BindView(R.id.iv_myapprsise_Manner51)
    ImageView ivMyapprsiseManner51;
    @BindView(R.id.iv_myapprsise_Manner52)
    ImageView ivMyapprsiseManner52;
    @BindView(R.id.iv_myapprsise_Manner53)
    ImageView ivMyapprsiseManner53;
    @BindView(R.id.llayout_member_center)
    LinearLayout llayoutMemberCenter;

    @BindView(R.id.member_center_content11)
    TextView memberCenterContent11;
    @BindView(R.id.member_center_content12)
    TextView memberCenterContent12;
    @BindView(R.id.member_center_content13)
    TextView memberCenterContent13;

    @BindView(R.id.member_center_content14)
    TextView memberCenterContent14;
    @BindView(R.id.member_center_content15)
    TextView memberCenterContent15;
    @BindView(R.id.member_center_content21)
    TextView memberCenterContent21;
    @BindView(R.id.member_center_content22)
    TextView memberCenterContent22;
    @BindView(R.id.member_center_content23)
    TextView memberCenterContent23;
    @BindView(R.id.member_center_content24)
    TextView memberCenterContent24;
    @BindView(R.id.member_center_content25)
    TextView memberCenterContent25;
    @BindView(R.id.member_center_content31)
    TextView memberCenterContent31;
    @BindView(R.id.member_center_content32)
    TextView memberCenterContent32;
    @BindView(R.id.member_center_content33)
    TextView memberCenterContent33;
    @BindView(R.id.member_center_content34)
    TextView memberCenterContent34;
    @BindView(R.id.member_center_content35)
    TextView memberCenterContent35;
    @BindView(R.id.member_center_content41)
    TextView memberCenterContent41;
    @BindView(R.id.member_center_content42)
    TextView memberCenterContent42;
    @BindView(R.id.member_center_content43)
    TextView memberCenterContent43;
    @BindView(R.id.member_center_content44)
    TextView memberCenterContent44;
    @BindView(R.id.member_center_content45)
    TextView memberCenterContent45;
    @BindView(R.id.member_center_content51)
    TextView memberCenterContent51;
    @BindView(R.id.member_center_content52)
    TextView memberCenterContent52;
    @BindView(R.id.member_center_content53)
    TextView memberCenterContent53;
    @BindView(R.id.member_center_content54)
    TextView memberCenterContent54;
    @BindView(R.id.member_center_content55)
    TextView memberCenterContent55;
    @BindView(R.id.member_center_purchasing4)
    TextView memberCenterPurchasing4;
    @BindView(R.id.member_center_purchasing5)
    TextView memberCenterPurchasing5;

    /**
     * purchasing2 is the approval button: it opens StuIdentiActivity, shows a toast, or re-runs
     * in(). purchasing3, purchasing4 and purchasing5 start MemberPayActivity with "type" 1, 2 and
     * 3, or show a refusal toast, depending on which branch of init or in() bound them last.
     */
    @BindView(R.id.member_center_purchasing)
    TextView memberCenterPurchasing;
    @BindView(R.id.member_center_purchasing2)
    TextView memberCenterPurchasing2;
    @BindView(R.id.member_center_purchasing3)
    TextView memberCenterPurchasing3;
    @BindView(R.id.member_center_level)
    TextView memberCenterLevel;
    @BindView(R.id.member_center_level2)
    TextView memberCenterLevel2;
    @BindView(R.id.member_center_level3)
    TextView memberCenterLevel3;
    @BindView(R.id.member_center_level4)
    TextView memberCenterLevel4;
    @BindView(R.id.member_center_level5)
    TextView memberCenterLevel5;
    /**
     * Tier icons. init switches them between the icon_sel_* mipmaps and icon_nor_yonghu according
     * to what has been bought and the approveType value.
     */
    @BindView(R.id.member_center_Head)
    ImageView memberCenterHead;
    @BindView(R.id.member_center_Head2)
    ImageView memberCenterHead2;
    @BindView(R.id.member_center_Head3)
    ImageView memberCenterHead3;
    /**
     * Validity rows. Only rows 3, 4 and 5 are ever made visible, each when init writes a
     * "start~end" range into memberCenterText3, 4 or 5. Nothing here hides them again.
     */
    @BindView(R.id.member_center_dates1)
    LinearLayout memberCenterDates1;
    @BindView(R.id.member_center_dates2)
    LinearLayout memberCenterDates2;
    @BindView(R.id.member_center_dates3)
    LinearLayout memberCenterDates3;
    @BindView(R.id.member_center_dates4)
    LinearLayout memberCenterDates4;
    @BindView(R.id.member_center_dates5)
    LinearLayout memberCenterDates5;
    @BindView(R.id.member_center_text3)
    TextView memberCenterText3;
    @BindView(R.id.member_center_text4)
    TextView memberCenterText4;
    @BindView(R.id.member_center_text5)
    TextView memberCenterText5;
    @BindView(R.id.member_center_Head4)
    ImageView memberCenterHead4;
    @BindView(R.id.member_center_Head5)
    ImageView memberCenterHead5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent and onss receive posts for the
        // whole life of the activity, including while it is stopped behind the screens it starts.
        EventBus.getDefault().register(this);
        // The @BindView fields are looked up in the activity's content view. So binding must come
        // after super.onCreate and before initDate, whose callback writes to these fields.
        ButterKnife.bind(this);
        // Sets the extra title-bar text from BaseActivity. The overridden moretextListener hook
        // below opens RecordBuyActivity.
        setMoreText("购买记录");
        // First fetch. The views show their layout defaults until the reply arrives and init runs.
        initDate();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the activity comes back from a stopped state, for example after returning
        // from MemberPayActivity or StuIdentiActivity. The data is fetched again so that purchase
        // and approval changes made there show up.
        initDate();
    }

    @Override
    public int setBaseView() {
        // Layout inflated for this screen. Every @BindView id above must exist in it for
        // ButterKnife.bind to succeed.
        return R.layout.adapter_member_center;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "会员中心";
    }

    @Override
    public void moretextListener() {
        // Overridden BaseActivity hook, here opening RecordBuyActivity.
        startActivity(new Intent(MemberCenterActivity.this, RecordBuyActivity.class));
    }

    /**
     * 获取会员中心数据
     */
    public void initDate() {
        Log.d("member", "会员中心----");
        Map<String, String> map = new HashMap<>();
        // Both ids come from SharedPreferenceUtil and are sent as they are. init checks userId
        // again before making any button rounded.
        String userid = SharedPreferenceUtil.getStringData("userId");
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        // Asynchronous POST with the two ids as form parameters, tagged with this activity. Every
        // call issues a new request, so overlapping refreshes each run init when their own reply
        // arrives.
        OkHttpUtils.post()
                .url("https://www.edu-app.example/MyCenter/registerMemberCenter")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure is only logged. The views, num and memberCenterBean
                        // keep whatever the previous reply left.
                        Log.d("member", "会员中心出错：" + e);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("member", "会员中心:" + response);
                        // The field is replaced before the result code is checked. So even a
                        // rejected reply becomes the bean that the already attached click
                        // listeners read.
                        memberCenterBean = new Gson().fromJson(response, MemberCenterBean.class);
                        // Result code 0 is the only case that refreshes num and rebuilds the
                        // buttons. Any other code shows the server's message in a short toast and
                        // leaves the views unchanged.
                        if (memberCenterBean.getResultCode() == 0) {
                            num = memberCenterBean.getData().cls;
                            init();
                        } else {
                            Toast.makeText(mContext, memberCenterBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtils callBack) {
        // Delivered on the main thread. Only type "6" triggers a new initDate; every other type is
        // ignored.
        if (callBack.getType().equals("6")) {
            initDate();
        }
    }

    /**
     * 根据会员与认证状态设置按钮
     */
    public void init() {

        // Starts from all four purchase buttons gray. Only backgrounds are reset, so a click
        // listener from an earlier run stays until a branch below replaces it.
        initBtn();

        // With no stored userId nothing else runs, and all four buttons stay gray with their old
        // listeners.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {

            // Default for a logged-in user: the approval and one-tier buttons are rounded. Later
            // branches may gray purchasing3 again.
            memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao);
            memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);

            memberCenterPurchasing3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Decided at click time from the stored bean: approveType "2" shows a toast
                    // instead of opening the type-1 payment.
                    if (memberCenterBean.getData().getApproveType().equals("2")) {
                        Toast.makeText(mContext, "只能购买二星会员", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 1).putExtra("num", num));
                    }
                }
            });
            // in() runs before the tier sections so that they can overwrite its approval-based
            // listeners. For example, with approveType "0", in() makes purchasing4 show a refusal
            // toast, but if twoIsBuy is "1" the two-tier section replaces it with a type-2
            // payment.
            in();
            // Example: oneIsBuy "1", approveType "2", twoIsBuy and threeIsBuy "0". in() rounds
            // purchasing2, 4 and 5, and the first inner branch rounds purchasing5 again. All four
            // buttons end up rounded: purchasing3 shows the toast, purchasing4 opens type 2 and
            // purchasing5 opens type 3.
            if (memberCenterBean.getData().getOneIsBuy().equals("1")) {
                // oneIsBuy is already "1" here, so the choice is made by approveType alone. "2"
                // takes this branch, any value other than "0" and "3" takes the next one, and "0"
                // or "3" takes the last.
                if (memberCenterBean.getData().getOneIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2")) {//当前有一星会员  并且是已认证用户

                    //一星会员尚未开始
                    if (UtilBox.getTime(memberCenterBean.getData().getOneValidStartTime()) >= new Date().getTime()) {
                        // The value UtilBox.getTime gives for the start time is compared with the
                        // current time in milliseconds. purchasing4 is rounded here only when the
                        // start is now or later, though in() has already rounded it for
                        // approveType "2".
                        memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);
                    }
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                    //一星有效期
                    memberCenterDates3.setVisibility(View.VISIBLE);
                    memberCenterText3.setText(memberCenterBean.getData().getOneValidStartTime() + "~" + memberCenterBean.getData().getOneValidEndTime());
                    memberCenterHead2.setImageResource(R.mipmap.icon_sel_xuesheng);
                    memberCenterHead3.setImageResource(R.mipmap.icon_sel_yonghu);

                    // Rebinds purchasing4 to a type-2 payment, the same action in() attached for
                    // this approval state.
                    memberCenterPurchasing4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 2).putExtra("num", num));
                        }
                    });

                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });

                } else if (!memberCenterBean.getData().getApproveType().equals("0") && !memberCenterBean.getData().getApproveType().equals("3")) {//当前有会员   认证未完成  点击刷新认证状态
                    // Reached for an approveType other than "0", "2" and "3". in() has already
                    // grayed purchasing2 and shown its toast for this value; the rounded
                    // backgrounds set here overwrite that gray.
                    memberCenterHead.setImageResource(R.mipmap.icon_sel_yonghu);
                    memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                    //一星有效期
                    memberCenterDates3.setVisibility(View.VISIBLE);
                    memberCenterText3.setText(memberCenterBean.getData().getOneValidStartTime() + "~" + memberCenterBean.getData().getOneValidEndTime());

                    // A click re-runs in() against the stored bean, so it repeats the gray
                    // background and the toast. A new approval state arrives only with the next
                    // initDate.
                    memberCenterPurchasing2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            in();
                        }
                    });

                    memberCenterPurchasing3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 1).putExtra("num", num));
                        }
                    });

                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });

                } else {//当前有会员  未认证用户
                    // Reached for approveType "0" or "3". purchasing2 keeps the StuIdentiActivity
                    // listener from in(), and purchasing5 gets a type-3 payment that replaces
                    // in()'s refusal toast.
                    memberCenterHead.setImageResource(R.mipmap.icon_sel_yonghu);
                    memberCenterHead3.setImageResource(R.mipmap.icon_sel_yonghu);
                    memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                    //一星有效期
                    memberCenterDates3.setVisibility(View.VISIBLE);
                    memberCenterText3.setText(memberCenterBean.getData().getOneValidStartTime() + "~" + memberCenterBean.getData().getOneValidEndTime());

                    memberCenterPurchasing2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, StuIdentiActivity.class));
                        }
                    });

                    memberCenterPurchasing3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 1).putExtra("num", num));
                        }
                    });


                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });

                }
            } else {//没有购买一星会员
                // Grays purchasing3 and resets its icon unless approveType is "0". The type-1
                // listener attached earlier is kept, so a click still behaves as set above.
                if (!memberCenterBean.getData().getApproveType().equals("0")) {
                    memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
                    memberCenterHead3.setImageResource(R.mipmap.icon_nor_yonghu);
                }
            }


            if (memberCenterBean.getData().getTwoIsBuy().equals("1")) {//此用户是二星会员

                // The rounded background and type-3 listener set here are set again
                // unconditionally a few lines below. So for twoIsBuy "1", purchasing5 opens type 3
                // whatever the approval state.
                if (memberCenterBean.getData().getTwoIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2")) {
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });

                }
                // For twoIsBuy "1", the two-tier button, icons and validity row are shown
                // regardless of approveType.
                memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);//二星
                memberCenterHead2.setImageResource(R.mipmap.icon_sel_xuesheng);//二星
                memberCenterHead4.setImageResource(R.mipmap.icon_sel_yonghu);//二星
                //二星有效期
                memberCenterDates4.setVisibility(View.VISIBLE);
                memberCenterText4.setText(memberCenterBean.getData().getTwoValidStartTime() + "~" + memberCenterBean.getData().getTwoValidEndTime());


                memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);
                memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                // Replaces any listener from in(), so even approveType "0" or "3" gets a working
                // type-2 payment once twoIsBuy is "1".
                memberCenterPurchasing4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 2).putExtra("num", num));
                    }
                });

                memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                    }
                });

            } else {//当前没有二星会员
                // Grays purchasing4 and resets its icon for approval states other than "0" and
                // "2". For "0" it is already gray from initBtn, and for "2" in() has already
                // rounded it.
                if (!memberCenterBean.getData().getApproveType().equals("0") && !memberCenterBean.getData().getApproveType().equals("2")) {
                    memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
                    memberCenterHead4.setImageResource(R.mipmap.icon_nor_yonghu);
                }
                // Sets the rounded two- and three-tier backgrounds again for an approved one-tier
                // buyer. These are the same values in() and the one-tier branch already gave them.
                if (memberCenterBean.getData().getOneIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2")) {//购买一星会员   并且已认证
                    memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);//二星
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);//三星

                }

            }
            // A three-tier purchase always selects its icon and rounds purchasing5. The inner
            // branches then split on oneIsBuy.
            if (memberCenterBean.getData().getThreeIsBuy().equals("1")) {//有三星会员
                memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);// 三星
                memberCenterHead5.setImageResource(R.mipmap.icon_sel_yonghu);// 三星


                // With oneIsBuy "1", the one- and three-tier rows are shown. purchasing2 is bound
                // to StuIdentiActivity even for approveType "2", replacing the toast listener from
                // in().
                if (memberCenterBean.getData().getOneIsBuy().equals("1")) {//三星已购买  请查看一星是否购买
                    memberCenterHead.setImageResource(R.mipmap.icon_sel_yonghu);// 一星
                    memberCenterHead5.setImageResource(R.mipmap.icon_sel_yonghu);
                    memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao);
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                    //三星有效期
                    memberCenterDates5.setVisibility(View.VISIBLE);
                    memberCenterDates3.setVisibility(View.VISIBLE);

                    // The end date comes from getThreeeValidEndTime, the getter as named in
                    // MemberCenterBean.
                    memberCenterText5.setText(memberCenterBean.getData().getThreeValidStartTime() + "~" + memberCenterBean.getData().getThreeeValidEndTime());
                    //一星有效期
                    memberCenterText3.setText(memberCenterBean.getData().getOneValidStartTime() + "~" + memberCenterBean.getData().getOneValidEndTime());


                    memberCenterPurchasing2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, StuIdentiActivity.class));
                        }
                    });

                    memberCenterPurchasing3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 1).putExtra("num", num));
                        }
                    });
                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });
                } else if (memberCenterBean.getData().getThreeIsBuy().equals("1")) { //三星已购买  一星未购买
                    // Reached whenever oneIsBuy is not "1", since the outer test already holds.
                    // The two-tier row is filled from the two-tier dates even when twoIsBuy is not
                    // "1".
                    memberCenterHead2.setImageResource(R.mipmap.icon_sel_xuesheng);// 二星
                    memberCenterHead5.setImageResource(R.mipmap.icon_sel_yonghu);
                    memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);//二星
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);//三星
                    //三星有效期
                    memberCenterDates5.setVisibility(View.VISIBLE);
                    memberCenterDates4.setVisibility(View.VISIBLE);

                    memberCenterText5.setText(memberCenterBean.getData().getThreeValidStartTime() + "~" + memberCenterBean.getData().getThreeeValidEndTime());
                    //二星有效期
                    memberCenterText4.setText(memberCenterBean.getData().getTwoValidStartTime() + "~" + memberCenterBean.getData().getTwoValidEndTime());


                    memberCenterPurchasing4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 2).putExtra("num", num));
                        }
                    });
                    memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//三星
                            startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                        }
                    });
                }

            } else {//没有三星会员


                // Both earlier branches are empty and each needs approveType "2", so purchasing5
                // turns gray exactly when approveType is not "2". Example: approveType "0" with
                // nothing bought leaves purchasing4 gray from initBtn and grays purchasing5 here,
                // while purchasing2 and purchasing3 stay rounded.
                if ((memberCenterBean.getData().getTwoIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2")) ||
                        (memberCenterBean.getData().getOneIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2")) ||
                        (memberCenterBean.getData().getThreeIsBuy().equals("1") && memberCenterBean.getData().getApproveType().equals("2"))
                        ) {
                } else if (memberCenterBean.getData().getApproveType().equals("2")) {

                } else {
                    memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao_gray);    // 三星
                }
                // Without a three-tier purchase, that icon always goes back to the normal mipmap.
                memberCenterHead5.setImageResource(R.mipmap.icon_nor_yonghu);
            }
        }
    }


    /**
     * Sets the approval button and the two- and three-tier purchase buttons from approveType
     * alone. It is called from init and from the purchasing2 listener bound in init's
     * pending-approval branch.
     */
    public void in() {
        // "0" and "3" are treated alike and take the outer else. "2" enables the higher tiers, and
        // any other value is shown as pending.
        if (!memberCenterBean.getData().getApproveType().equals("0") && !memberCenterBean.getData().getApproveType().equals("3")) {
            // approveType "2": purchasing2 gets its success label and a toast listener, and
            // purchasing4 and purchasing5 open payment types 2 and 3.
            if (memberCenterBean.getData().getApproveType().equals("2")) {
                memberCenterPurchasing2.setText("认证成功");
                memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);
                memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);
                memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao);
                memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao);
                memberCenterHead2.setImageResource(R.mipmap.icon_sel_yonghu);
                memberCenterPurchasing2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(mContext, "已经认证", Toast.LENGTH_SHORT).show();
                    }
                });

                memberCenterPurchasing4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//二星
                        startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 2).putExtra("num", num));
                    }
                });

                memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//三星
                        startActivity(new Intent(MemberCenterActivity.this, MemberPayActivity.class).putExtra("type", 3).putExtra("num", num));
                    }
                });
            } else {
                // Pending state: purchasing2 is grayed and relabelled, and a toast appears on
                // every init and every click of a button bound to in(). Its listener is not
                // changed here.
                memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
                memberCenterPurchasing2.setText("认证中");
                Toast.makeText(mContext, "认证中", Toast.LENGTH_SHORT).show();
            }
        } else {//未认证用户
            // approveType "0" or "3": purchasing2 opens StuIdentiActivity, and the tier buttons
            // show refusal toasts until a later section of init replaces them.
            memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao);
            memberCenterPurchasing2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MemberCenterActivity.this, StuIdentiActivity.class));
                }
            });

            memberCenterPurchasing4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//二星
                    Toast.makeText(mContext, "不能购买二星会员", Toast.LENGTH_SHORT).show();
                }
            });

            memberCenterPurchasing5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//三星
                    Toast.makeText(mContext, "只能购买一星会员", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Resets only the backgrounds of purchasing2 through purchasing5. Texts, icons, row visibility
     * and listeners keep their values from earlier runs.
     */
    public void initBtn() {
        memberCenterPurchasing2.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
        memberCenterPurchasing3.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
        memberCenterPurchasing4.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
        memberCenterPurchasing5.setBackgroundResource(R.drawable.btn_yuanjiao_gray);
    }

    @Subscribe
    public void onss(Eventstr event) {
        // Uses the default thread mode, so it runs on the posting thread. Any string other than
        // "9000" is ignored.
        if (event.getStr().equals("9000")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the register call in onCreate, so the
        // default bus no longer keeps this activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
