/*
 * Shows the details of one goods-exchange order. onCreate binds the views, reads the order id from
 * the launching Intent and posts it, with the stored user and device ids, to the exchange-details
 * endpoint. The asynchronous StringCallback parses the JSON reply with Gson. On result code 0 it
 * fills every bound text view and loads the goods image, code 3 opens a MyDialogBack dialog, and
 * any other code shows the server message as a toast. The title bar is shown with the
 * goodsConversion string, and setBaseView supplies the layout.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.mine.GoodsConversionDetailsBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;

public class GoodsConversionDetailsActivity extends BaseActivity {


    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_buy_time)
    TextView orderBuyTime;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_context)
    TextView orderContext;
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_context)
    TextView goodsContext;
    @BindView(R.id.goods_jifen)
    TextView goodsJifen;
    @BindView(R.id.activity_goods_conversion_details)
    LinearLayout activityGoodsConversionDetails;

    /**
     * Order id sent to the server; it starts empty and is replaced by the Intent extra, which is
     * null when the extra is absent.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initDate, because the response callback writes straight
        // into the bound views.
        ButterKnife.bind(this);
        try {
            orderId = getIntent().getStringExtra("orderId");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The request is sent once per creation of the activity; nothing here reloads it later.
        initDate();

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_goods_conversion_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return getString(R.string.goodsConversion);
    }
    private void initDate(){
        // Request fields are all strings; userId and onlyId come from shared preferences and
        // orderId from the Intent.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//用户Id
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));//设备唯一标识
        map.put("orderId",orderId);//订单id
        OkHttpUtils
                .post()
                .url(MyUrl.goodsExchangeDetails)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only shows a toast, so the views keep whatever the
                        // layout gives them.
                        Toast.makeText(GoodsConversionDetailsActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("兑换详情:"+response);
                        try {
                            Gson gson = new Gson();
                            // A malformed reply throws JsonSyntaxException, which the catch below
                            // takes, and the screen stays unchanged.
                            GoodsConversionDetailsBean conversionDetailsBean = gson.fromJson(
                                    response
                                    ,GoodsConversionDetailsBean.class);
                            if (conversionDetailsBean.getResultCode()==0){
                                // Status text is chosen from the type: 0 maps to the unprocessed
                                // text and any other value maps to the processed text.
                                orderType.setText(conversionDetailsBean.getData().getType()==0?"未处理":"已处理");
                                orderNumber.setText(conversionDetailsBean.getData().getSerialNum());//订单号
                                orderBuyTime.setText(conversionDetailsBean.getData().getTime());//购买时间
                                orderName.setText(conversionDetailsBean.getData().getConsigneeName());//用户姓名
                                orderPhone.setText(conversionDetailsBean.getData().getConsigneePhone());//用户电话
                                orderAddress.setText(conversionDetailsBean.getData().getConsigneeAddress());//用户地址
                                orderContext.setText(conversionDetailsBean.getData().getRemarkInfo());//用户留言
                                // The image path from the server is joined to a fixed host prefix
                                // before GlideUtil loads it into goodsPic.
                                GlideUtil.ShowImage(
                                        GoodsConversionDetailsActivity.this
                                        ,"http://www.edu-app.example/"+conversionDetailsBean.getData().getGoodsImage()
                                        ,goodsPic);
                                goodsName.setText(conversionDetailsBean.getData().getGoodsName());
                                // Builds one line from goods type, points per item and quantity.
                                // The points use the "##0.0" pattern, so 5 shows as "5.0" and
                                // 12.34 shows as "12.3".
                                goodsContext.setText(conversionDetailsBean.getData().getGoodsType()
                                        +"  单个积分:"+new DecimalFormat("##0.0").format(conversionDetailsBean.getData().getSingleIntegral())
                                        +"  数量:"+conversionDetailsBean.getData().getGoodsNum()
                                );//商品详情
                                // Total points paid use the same pattern with the points suffix,
                                // so 30 shows as "30.0" followed by the suffix.
                                goodsJifen.setText(new DecimalFormat("##0.0").format(conversionDetailsBean.getData().getPayIntegral())+"积分");
                            }else if (conversionDetailsBean.getResultCode()==3){
                                new MyDialogBack(GoodsConversionDetailsActivity.this).showDialog();
                            }else {
                                Toast.makeText(GoodsConversionDetailsActivity.this,conversionDetailsBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            // Parse errors are only printed to the log, and the user gets no
                            // message.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
