/*
 * Shows the signed-in user's profile page: avatar, name, identity label, membership cards and
 * links to the personal sections. onCreateView binds the views, registers on the event bus and
 * builds an empty horizontal card list, then calls Main to post the stored userId and onlyId to
 * the server. The JSON reply is parsed into mineBean. initData then fills the views and the shared
 * card list from it, and initClick wires the card taps. Refreshes come from an event of type "4"
 * or from refreshHeadImg, and the same Main path runs again each time.
 */
package com.belvoro.education.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.MemberPayActivity;
import com.belvoro.education.activity.RecordBrowseActivity;
import com.belvoro.education.activity.SettingActivity;
import com.belvoro.education.activity.mine.CommentActivity;
import com.belvoro.education.activity.mine.CourseActivity;
import com.belvoro.education.activity.mine.GoodsConversionActivity;
import com.belvoro.education.activity.mine.IntegralAccountActivity;
import com.belvoro.education.activity.mine.MemberCenterActivity;
import com.belvoro.education.activity.mine.MemberCenterTeacherActivity;
import com.belvoro.education.activity.mine.MyActionsActivity;
import com.belvoro.education.activity.mine.RecommendActivity;
import com.belvoro.education.adapter.home.MineVipAdapter;
import com.belvoro.education.bean.MineBean;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {
    /**
     * Captured in onAttach so that the click handlers and the layout manager can use it before or
     * apart from getActivity().
     */
    Context context;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_identity)
    TextView tvMineIdentity;
    @BindView(R.id.tv_mine_noVipCard)
    TextView tvMineNoVipCard;
    @BindView(R.id.rv_mine_vip)
    RecyclerView rvMineVip;
    @BindView(R.id.llayout_mine_curriculum)
    LinearLayout llayoutMineCurriculum;
    @BindView(R.id.llayout_mine_exchange)
    LinearLayout llayoutMineExchange;
    @BindView(R.id.llayout_mine_active)
    LinearLayout llayoutMineActive;
    @BindView(R.id.llayout_mine_comments)
    LinearLayout llayoutMineComments;
    @BindView(R.id.llayout_mine_integral)
    LinearLayout llayoutMineIntegral;
    @BindView(R.id.llayout_mine_recommended)
    LinearLayout llayoutMineRecommended;
    @BindView(R.id.llayout_mine_browse)
    LinearLayout llayoutMineBrowse;
    @BindView(R.id.llayout_mine_members)
    LinearLayout llayoutMineMembers;
    @BindView(R.id.tv_mine_vip)
    TextView tvMineVip;
    /**
     * Kept from ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;
    /**
     * Last parsed server reply. It stays null until the first response arrives, which is why the
     * members click checks it first.
     */
    MineBean mineBean;
    /**
     * The same list instance is handed to the adapter. initData clears and refills it in place
     * instead of replacing it, so the adapter keeps seeing the current cards.
     */
    List<MineBean.DataBean.CardArrayBean> listVip;
    MineVipAdapter mineVipAdapter;
    /**
     * Holds the live instance from onCreateView until onDestroyView, so other code can reach the
     * fragment while its view exists; it is null otherwise.
     */
    public static MineFragment fragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_four, null);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists. Registering again without that pairing would throw in EventBus.
        EventBus.getDefault().register(this);
        fragment=this;
        // initView must run before Main, because the response handler calls initData and
        // initClick, which both use mineVipAdapter.
        initView();
        Main();
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtils callBack) {
        if (getActivity() != null) {
            // Only bus events whose type is "4" reload the profile. The getActivity() check skips
            // events that arrive while the fragment is detached.
            if (callBack.getType().equals("4")){
                Main();
            }
        }
    }

    private void initView() {
        listVip = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Cards scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMineVip.setLayoutManager(linearLayoutManager);
        mineVipAdapter = new MineVipAdapter(getActivity(), listVip);
        rvMineVip.setAdapter(mineVipAdapter);
    }

    private void initData() {
        if (mineBean != null && mineBean.getData() != null) {
            // The avatar URL is a fixed host prefix plus the user image path from the reply, shown
            // cropped to a circle with a fallback icon.
            GlideUtil.ShowCircleImg(getActivity(), "http://www.learning-center.example/" + mineBean.getData().getUserImage(), ivMineHead, R.mipmap.icon_moretouxiang);
            //用户名和用户类型
            tvMineName.setText(mineBean.getData().getUsername());
            // The identity and visibility are set only when the reply's result code is 0. Types 0
            // and 1 hide the exchange entry and show the card heading and list. Types 2 and 3 get
            // the teacher label, show exchange and hide the card heading and the no-card text,
            // leaving rvMineVip's visibility as it was.
            if (mineBean.getResultCode() == 0) {
                if (mineBean.getData().getUserType() == 0) {
                    tvMineIdentity.setText("注册用户");
                    llayoutMineExchange.setVisibility(View.GONE);
                    tvMineVip.setVisibility(View.VISIBLE);
                    rvMineVip.setVisibility(View.VISIBLE);
                } else if (mineBean.getData().getUserType() == 1) {
                    tvMineIdentity.setText("认证用户");
                    llayoutMineExchange.setVisibility(View.GONE);
                    tvMineVip.setVisibility(View.VISIBLE);
                    rvMineVip.setVisibility(View.VISIBLE);
                } else if (mineBean.getData().getUserType() == 2) {
                    tvMineIdentity.setText("教师用户");
                    llayoutMineExchange.setVisibility(View.VISIBLE);
                    tvMineVip.setVisibility(View.GONE);
                    tvMineNoVipCard.setVisibility(View.GONE);
                } else if (mineBean.getData().getUserType() == 3) {
                    tvMineIdentity.setText("教师用户");
                    llayoutMineExchange.setVisibility(View.VISIBLE);
                    tvMineVip.setVisibility(View.GONE);
                    tvMineNoVipCard.setVisibility(View.GONE);
                }
                //会员卡信息
                List<MineBean.DataBean.CardArrayBean> cardArrayBean = mineBean.getData().getCardArray();
                listVip.clear();
                listVip.addAll(cardArrayBean);
                mineVipAdapter.notifyDataSetChanged();
                // The no-card text appears only for types other than 2 and 3 with zero cards. For
                // example, type 0 with an empty array shows it, while type 2 with an empty array
                // hides it.
                if (cardArrayBean.size() == 0) {
                    if (mineBean.getData().getUserType() == 2 || mineBean.getData().getUserType() == 3) {
                        tvMineNoVipCard.setVisibility(View.GONE);
                    } else {
                        tvMineNoVipCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvMineNoVipCard.setVisibility(View.GONE);
                }
                for (int i = 0; i < cardArrayBean.size(); i++) {
                    if (UtilBox.getTime(cardArrayBean.get(i).getCardTime()) >= new Date().getTime()) {
                    }
                }
            } else {
                // A nonzero result code still reaches here through Main's last branch, which
                // blanks the identity text while name and avatar are still filled.
                tvMineIdentity.setText("");
            }
            mineVipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After unbind the bound fields are null, which is why the response handler checks
        // getView() before touching them.
        unbinder.unbind();
        fragment=null;
    }

    /**
     * Runs on every handled response, replacing the previous listener on the adapter. A card named
     * "1", "2" or "3" opens the payment screen with that number as the "type" extra. Any other
     * name does nothing.
     */
    private void initClick() {
        mineVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes listVip, the same list the adapter draws, so the tapped row
                // and the card read here match.
                if (listVip.get(position).getCardName().equals("1")) {
                    startActivity(new Intent(getActivity(), MemberPayActivity.class).putExtra("type", 1));
                } else if (listVip.get(position).getCardName().equals("2")) {
                    startActivity(new Intent(getActivity(), MemberPayActivity.class).putExtra("type", 2));
                } else if (listVip.get(position).getCardName().equals("3")) {
                    startActivity(new Intent(getActivity(), MemberPayActivity.class).putExtra("type", 3));
                }
            }
        });
    }

    /**
     * Settings and exchange open directly. Every other entry first requires a non-empty stored
     * userId and shows a toast instead when it is missing.
     */
    @OnClick({R.id.iv_mine_setting, R.id.llayout_mine_curriculum, R.id.llayout_mine_exchange, R.id.llayout_mine_active,
            R.id.llayout_mine_comments, R.id.llayout_mine_integral, R.id.llayout_mine_recommended, R.id.llayout_mine_browse,
            R.id.llayout_mine_members})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.llayout_mine_curriculum:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), CourseActivity.class));
                }
                break;
            case R.id.llayout_mine_exchange:
                startActivity(new Intent(getActivity(), GoodsConversionActivity.class));
                break;
            case R.id.llayout_mine_active:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                 Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), MyActionsActivity.class));
                }
                break;
            case R.id.llayout_mine_comments:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
                break;
            case R.id.llayout_mine_integral:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), IntegralAccountActivity.class));
                }
                break;
            case R.id.llayout_mine_recommended:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), RecommendActivity.class));
                }
                break;
            case R.id.llayout_mine_browse:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), RecordBrowseActivity.class));
                }
                break;
            case R.id.llayout_mine_members:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                } else if (mineBean == null || mineBean.getData() == null) {
                    Toast.makeText(getActivity(), "网络状态不佳,请稍后", Toast.LENGTH_SHORT).show();
                } else {
                    // Types 2 and 3 go to the teacher variant of the member center, matching the
                    // teacher handling in initData.
                    if (mineBean.getData().getUserType() == 2 || mineBean.getData().getUserType() == 3) {
                        startActivity(new Intent(getActivity(), MemberCenterTeacherActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * 刷新头像
     */
    public void refreshHeadImg() {
        // A new avatar is shown by reloading the whole profile through the same server call, not
        // by setting the image alone.
        Main();
    }

    /**
     * Posts the stored userId and onlyId as form parameters. The request is tagged with the host
     * activity, so it can be cancelled by that tag.
     */
    public void Main() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post()
                .url("https://www.learning-center.example/MyCenter/Main")
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network or transport failure only hands the activity to UtilBox.TER,
                        // leaving the views with their previous content.
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        // A reply that lands after onDestroyView would find unbound views, so it
                        // is dropped before parsing.
                        if (getView() == null) {
                            return;
                        }
                        UtilBox.Log("个人中心" + response);
                        Log.e("cai", "我的：" + response);
                        // A malformed body would make Gson throw here; a null body gives a null
                        // mineBean.
                        mineBean = new Gson().fromJson(response, MineBean.class);
                        // Code 0 with a stored userId reloads the avatar without a placeholder,
                        // then wires clicks and fills the views. Code 0 without a userId changes
                        // nothing. Code 3 only records the isAnotherLogin flag. Any other code
                        // still wires clicks and runs initData, which blanks the identity text.
                        if (mineBean.getResultCode() == 0) {
                            if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                                if (ivMineHead != null) {
                                    GlideUtil.ShowCircleImg(getActivity(), "http://www.learning-center.example/" + mineBean.getData().getUserImage(), ivMineHead);
                                }
                                initClick();
                                initData();
                            }
                        } else if (mineBean.getResultCode() == 3) {
                            SharedPreferenceUtil.SaveData("isAnotherLogin", true);
                        } else {
                            initClick();
                            initData();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
