/*
 * Shows one mall item: the name and id come from the launching Intent, then the user's stored ids
 * and the goods id are posted to the detail endpoint, and the reply fills the image, prices, type,
 * redeemed count, web description and a two-column grid of recommended items. onCreate binds
 * views, runs initView, initData and initClick in that order. initView must come first because it
 * reads goodid, which initData sends, and it creates the list and adapter that the response
 * callback fills. A quantity counter, never below 1, goes with the goods id to
 * ConfirmOrderActivity on buy, and tapping a recommendation opens this same screen for that item.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.home.MallGoodsAdapter;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.belvoro.education.utils.UtilBox;
import com.belvoro.education.utils.WidgetLimitUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_goodsDetails_goodsPic)
    ImageView ivGoodsDetailsGoodsPic;
    @BindView(R.id.tv_goodsDetails_goodsTitle)
    TextView tvGoodsDetailsGoodsTitle;
    @BindView(R.id.tv_goodsDetails_goodsPrice)
    TextView tvGoodsDetailsGoodsPrice;
    @BindView(R.id.tv_goodsDetails_goodsMarketPrice)
    TextView tvGoodsDetailsGoodsMarketPrice;
    @BindView(R.id.tv_goodsDetails_goodsType)
    TextView tvGoodsDetailsGoodsType;
    @BindView(R.id.tv_goodsDetails_bug)
    TextView tvGoodsDetailsBug;
    @BindView(R.id.tv_goodsDetails_subtract)
    TextView tvGoodsDetailsSubtract;
    @BindView(R.id.tv_goodsDetails_goodsNum)
    EditText tvGoodsDetailsGoodsNum;
    @BindView(R.id.tv_goodsDetails_add)
    TextView tvGoodsDetailsAdd;
    @BindView(R.id.wv_goodsDetails)
    WebView wvGoodsDetails;
    @BindView(R.id.rv_goodsDetails_recommend)
    RecyclerView rvGoodsDetailsRecommend;
    @BindView(R.id.activity_mall_details)
    RelativeLayout activityMallDetails;
    Context context;
    /**
     * Quantity to order. It starts at 1, and OnClick re-reads it from the text field on every
     * click and keeps it at 1 or more.
     */
    int bugNum = 1;
    MallGoodsAdapter recommendGoodsAdapter;
    @BindView(R.id.tv_goodsDetails_bugNum)
    TextView tvGoodsDetailsBugNum;
    private String goodname;
    private String goodid;
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged shows new items without building a new adapter.
     */
    private List<Memberdetails> mbeanlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Binding must come before initView, because the @BindView fields stay null until it runs.
        ButterKnife.bind(this);
        initView();
        initData();
        initClick();

    }

    private void initView() {
        mbeanlist = new ArrayList<>();

        goodname = getIntent().getStringExtra("name");
        goodid = getIntent().getStringExtra("id");
        tvGoodsDetailsGoodsTitle.setText(goodname);
        rvGoodsDetailsRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        recommendGoodsAdapter = new MallGoodsAdapter(context, mbeanlist);
        rvGoodsDetailsRecommend.setAdapter(recommendGoodsAdapter);

        // Makes the picture exactly as tall as the screen is wide in pixels.
        UtilBox.setViewHeight(ivGoodsDetailsGoodsPic, getResources().getDisplayMetrics().widthPixels);
    }

    private void initClick() {
        // position indexes mbeanlist, the list behind the adapter, and each tap stacks a new
        // instance of this activity for the chosen item.
        recommendGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(GoodsDetailsActivity.this,
                        GoodsDetailsActivity.class)
                        .putExtra("name", mbeanlist.get(position).goodsName)
                        .putExtra("id", mbeanlist.get(position).goodsId));
            }
        });
    }

    /**
     * All four views route here, but the switch has no case for the quantity field, so tapping it
     * only normalises bugNum. Typed "0" gives max(1, 0) = 1, and "abc" or a number too big for
     * int, such as "9999999999", throws NumberFormatException and resets to 1.
     */
    @OnClick({R.id.tv_goodsDetails_subtract, R.id.tv_goodsDetails_goodsNum, R.id.tv_goodsDetails_add, R.id.tv_goodsDetails_bug})
    public void OnClick(View v) {
        // The quantity may have been typed: the counter takes it, at least 1 (an empty field
        // counts as 1).
        try {
            bugNum = Math.max(1, Integer.parseInt(tvGoodsDetailsGoodsNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            bugNum = 1;
        }
        switch (v.getId()) {
            case R.id.tv_goodsDetails_bug:
                //提交订单
                tvGoodsDetailsGoodsNum.setText("" + bugNum);
                startActivity(new Intent(context, ConfirmOrderActivity.class)
                        .putExtra("id", goodid).putExtra("num", tvGoodsDetailsGoodsNum.getText().toString().trim()));
                break;
            case R.id.tv_goodsDetails_subtract:
                // At 1 this does nothing. For example, 2 goes to 1 and the minus turns grey to
                // mark the floor.
                if (bugNum > 1) {
                    bugNum = bugNum - 1;
                }
                if (bugNum == 1) {
                    tvGoodsDetailsSubtract.setTextColor(ContextCompat.getColor(context, R.color.textColor99));
                }
                tvGoodsDetailsGoodsNum.setText("" + bugNum);
                break;

            case R.id.tv_goodsDetails_add:
                // Adding always lifts the count above 1, so the minus goes back to black; there is
                // no upper limit.
                tvGoodsDetailsSubtract.setTextColor(ContextCompat.getColor(context, R.color.black));
                bugNum++;
                tvGoodsDetailsGoodsNum.setText("" + bugNum);
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        String userid = SharedPreferenceUtil.getStringData("userId");
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("goodsId", goodid);

        OkHttpUtils
                .post()
                .url(MyUrl.SHOPPINGDETAIL)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(GoodsDetailsActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", "ddd:" + response);
                        // An HTML body is taken as a server error page rather than JSON, and it
                        // gets the same toast as a network failure.
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(GoodsDetailsActivity.this, "服务器异常");
                        } else {
                            RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                            // Only ResultCode 0 fills the screen. Any other code, or an empty body
                            // (parsed to null), leaves the views unchanged with no message.
                            if (mBean != null && mBean.ResultCode == 0) {
                                // The image path from the reply is relative, so it is prefixed
                                // with a fixed host.
                                GlideUtil.ShowImage(context, "http://www.shop.example/" + mBean.Data.mainImageUrl,
                                        ivGoodsDetailsGoodsPic);
                                // "###0.0" keeps exactly one decimal with no grouping: "12" shows
                                // as "12.0", "3.456" as "3.5", and 1234.5 as "1234.5".
                                DecimalFormat df = new DecimalFormat("###0.0");
                                tvGoodsDetailsGoodsPrice.setText(df.format(Double.valueOf(mBean.Data.goodsIntegral)));
                                tvGoodsDetailsGoodsMarketPrice.setText("市场价: ¥" + mBean.Data.goodsPrice);
                                tvGoodsDetailsGoodsType.setText(mBean.Data.goodsClass);
                                tvGoodsDetailsBugNum.setText("已兑: " + mBean.Data.goodsNum);
                                WidgetLimitUtils.showInfo(wvGoodsDetails, mBean.Data.goodsWebUrl);
                                // Appends to the list, which starts empty; initData runs only from
                                // onCreate, so items are added once per screen.
                                mbeanlist.addAll(mBean.Data.recommendList);
                                // An empty recommendList skips the refresh and leaves the grid
                                // empty.
                                if (mbeanlist.size() != 0) {
                                    recommendGoodsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_goods_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "商品详情";
    }
}
