/*
 * Shows the user's own invitation code and, if one is recorded, the referrer's phone number,
 * loaded from the recommendInfo endpoint when the screen opens. The copy button hands the shown
 * code to UtilBox.copyString. The underlined setting link opens a dialog whose code goes to
 * setDate, which posts to SetupRecommendCode and on success calls initDateHttp again so the screen
 * redraws from fresh data. Both requests send userId and onlyId from SharedPreferenceUtil, and
 * their callbacks write bean or setBean before any read.
 */
package com.belvoro.education.activity.mine;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.mine.RecommendBean;
import com.belvoro.education.bean.mine.RecommendSetBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 推荐函
 *
 */

public class RecommendActivity extends BaseActivity {
    @BindView(R.id.recommend_back)
    ImageView mRecommendBack;

    @BindView(R.id.recommend_copy)
    TextView recommendCopy;
    @BindView(R.id.recommend_et)
    TextView recommendEt;
    @BindView(R.id.recommend_tvstr)
    TextView recommendTvstr;
    @BindView(R.id.recommend_tv)
    TextView recommendTv;
    @BindView(R.id.recommend_to_setting)
    TextView recommendToSetting;
    @BindView(R.id.activity_recommend)
    LinearLayout activityRecommend;
    @BindView(R.id.recommend_downll)
    LinearLayout recommendDownll;
    /**
     * Last parsed recommendInfo reply; init reads it, so init runs only after a reply with result
     * code 0.
     */
    RecommendBean bean;
    /**
     * Last parsed SetupRecommendCode reply.
     */
    RecommendSetBean setBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede the listener setup below, which uses the bound views.
        ButterKnife.bind(this);
        //设置下划线
        recommendToSetting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Runs asynchronously; the views keep their layout defaults until onResponse calls init.
        initDateHttp();
        recommendCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first reply, or when the reply carries no code, the text is empty and
                // a toast is shown instead of copying.
                if (TextUtils.isEmpty(recommendEt.getText().toString())) {
                    Toast.makeText(mContext, "复制内容为空", Toast.LENGTH_SHORT).show();
                } else {
                    UtilBox.copyString(RecommendActivity.this, recommendEt.getText().toString());

                }
            }
        });
        mRecommendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recommend;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    @OnClick(R.id.recommend_to_setting)
    public void onViewClicked() {
        // Builds a fresh dialog on each tap from dialog_recommend_view, with ok and cancel buttons
        // and a code entry field.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle2);
        //设置dialog
        View view = View.inflate(this, R.layout.dialog_recommend_view, null);
        TextView ok = (TextView) view.findViewById(R.id.backView_ok);
        TextView no = (TextView) view.findViewById(R.id.backView_no);
        final EditText et = (EditText) view.findViewById(R.id.log_et);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code keeps the dialog open and shows a prompt toast.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    Toast.makeText(mContext, "请输入推荐人邀请码", Toast.LENGTH_SHORT).show();
                } else {
                    // The request only starts here; the dialog closes at once, and the outcome
                    // arrives later as a toast.
                    setDate(et.getText().toString());
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    dialog.dismiss();}
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
        dialog.show();
    }

    //推荐函请求数据
    public void initDateHttp() {
        Log.d("cai", "推荐邀请---");

        // Both values come from SharedPreferenceUtil under the same key names they are sent with.
        Map<String, String> parmar = new HashMap<>();
        parmar.put("userId", SharedPreferenceUtil.getStringData("userId"));
        parmar.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));

        // Posts the params as a form request tagged with this activity; the callback below
        // receives the raw response string.
        OkHttpUtils
                .post()
                .url("https://www.edu-app.example/myCenter/recommendInfo")
                .params(parmar)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure only a log line is written, and the screen keeps whatever it
                        // already shows.
                        Log.d("cai", "积分账号出错:" + e);

                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.Log("推荐邀请" + response);
                        Log.d("cai", "积分账号:" + response);
                        // The whole reply is parsed into bean; result code 0 fills the views, 3
                        // shows MyDialogBack, and any other code shows the server's msg as a
                        // toast.
                        bean = new Gson().fromJson(response, RecommendBean.class);
                        if (bean.getResultCode() == 0) {
                            init();
                        } else if (bean.getResultCode() == 3) {
                            new MyDialogBack(RecommendActivity.this).showDialog();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    public void init() {

        // isTeacher equal to 1 hides recommendDownll; any other value shows it.
        if (bean.getData().getIsTeacher() == 1) {//老师不显示输入框
            recommendDownll.setVisibility(View.GONE);
        } else {
            recommendDownll.setVisibility(View.VISIBLE);
        }
        //我的邀请码
        if (!TextUtils.isEmpty(bean.getData().getMyRecommendCode())) {
            // Prefixing "" turns the value into a string for setText; an empty code leaves the
            // previous text in place.
            recommendEt.setText("" + bean.getData().getMyRecommendCode());
        }
        //推荐人手机号
        if (!TextUtils.isEmpty(bean.getData().getRecommendTel())) {
            recommendTv.setVisibility(View.VISIBLE);
            recommendTv.setText("" + bean.getData().getRecommendTel());
            recommendToSetting.setVisibility(View.GONE);
        } else {
            recommendToSetting.setVisibility(View.VISIBLE);
            recommendTv.setVisibility(View.GONE);
        }
    }

    //输入推荐人
    public void setDate(final String recommendCode) {
        Log.d("cai", "设置邀请码-----");
        Map<String, String> parmar = new HashMap<>();
        parmar.put("userId", SharedPreferenceUtil.getStringData("userId"));
        parmar.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        // The code typed in the dialog, sent exactly as entered.
        parmar.put("recommendCode", recommendCode);

        OkHttpUtils
                .post()
                .url("https://www.edu-app.example/myCenter/SetupRecommendCode")
                .params(parmar)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("cai", "设置邀请码:" + response);
                        setBean = new Gson().fromJson(response, RecommendSetBean.class);
                        // On success the toast shows the server's message and the screen reloads,
                        // which swaps the setting link for the referrer phone if the server now
                        // returns one.
                        if (setBean.getResultCode() == 0) {
                            Toast.makeText(mContext, setBean.getMsg(), Toast.LENGTH_SHORT).show();
                            initDateHttp();
                        } else {
                            Toast.makeText(mContext, setBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
