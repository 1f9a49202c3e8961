/*
 * Shows one course's details, its video and its comments. onCreate reads classId and isContrast
 * from the intent and starts the member-level, teacher-grade, points-balance and course-detail
 * requests, each of which writes its result into a field (starNum, teacherGrade, jifen,
 * courseDetailBean). When course detail arrives, init fills the views and comment list, and play
 * sets up the Aliyun player, whose first-frame listener checks login, class time and isPlay before
 * playing or offering a points payment through integralPlayHttp. The requests run asynchronously,
 * so until a response lands its field keeps its default (0, 0, "0" or null). Clicks handle
 * navigation, attachment download by member or teacher level, rating choice and comment posting,
 * which reloads the details; rotation switches the player between a 16:9 strip and the full
 * window.
 */
package com.belvoro.education.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.home.TeacherDetailsActivity;
import com.belvoro.education.adapter.AllEvaluateAdapter;
import com.belvoro.education.bean.CourseDetailBean;
import com.belvoro.education.bean.PublicBean;
import com.belvoro.education.bean.TeacherGradeStarBean;
import com.belvoro.education.bean.mine.IntegralAccountBean;
import com.belvoro.education.bean.mine.MemberCenterBean;
import com.belvoro.education.popupwindow.ActionAialog;
import com.belvoro.education.popupwindow.Dialog;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.OkHttpClientManager;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UpFile;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectDetailActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for toasts and dialogs inside the network and
     * player callbacks, where this would be the anonymous callback object.
     */
    Context context;
    @BindView(R.id.activity_back)
    ImageView activityBack;
    @BindView(R.id.base_activity_title_text)
    TextView baseActivityTitleText;
    @BindView(R.id.activity_moretext)
    TextView activityMoretext;
    @BindView(R.id.base_activity_more)
    ImageView baseActivityMore;
    @BindView(R.id.base_activity_divider_line)
    View baseActivityDividerLine;
    @BindView(R.id.activity_titleBar)
    RelativeLayout activityTitleBar;
    @BindView(R.id.video_view)
    AliyunVodPlayerView videoView;
    @BindView(R.id.subject_ll)
    LinearLayout subjectLl;
    /**
     * courseDetailBean is replaced by every course-detail response, even a failed one, so its
     * getData() may be null; most methods below dereference getData() without checking and rely on
     * onViewClicked's guard or on being called only after a successful load. courseBean only holds
     * the parsed publish-comment reply.
     */
    CourseDetailBean courseDetailBean, courseBean;
    /**
     * Overwritten in onCreate with the "classId" extra, which is null if the intent lacks it; the
     * value goes into request maps unchanged.
     */
    String classId = "";
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.coursePrice)
    TextView coursePrice;
    @BindView(R.id.courseVipPrice)
    TextView courseVipPrice;
    @BindView(R.id.courseGrader)
    TextView courseGrader;
    @BindView(R.id.courseSchool)
    TextView courseSchool;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.countyTv)
    TextView countyTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.course_teacher_herd)
    ImageView courseTeacherHerd;
    @BindView(R.id.course_teacher_name)
    TextView courseTeacherName;
    @BindView(R.id.courseTeacher)
    LinearLayout courseTeacher;
    @BindView(R.id.evaluateNum)
    TextView evaluateNum;
    @BindView(R.id.allEvaluateRv)
    ListView allEvaluateRv;
    AllEvaluateAdapter adapter;
    @BindView(R.id.video_rl)
    RelativeLayout videoRl;
    @BindView(R.id.subject_play)
    TextView subjectPlay;
    @BindView(R.id.subject_player)
    ImageView subjectPlayer;
    /**
     * When this is "0", the comment and browsing requests send classId; otherwise they send the id
     * from the loaded course detail. courseDetailHttp sends "0" when this is null or empty.
     */
    private String isContrast;
    @BindView(R.id.goSchoolDetailTv)
    TextView goSchoolDetailTv;
    @BindView(R.id.evaluate_nor)
    LinearLayout evaluateNor;
    @BindView(R.id.evaluateEt)
    EditText evaluateEt;
    @BindView(R.id.commitEvaluateTv)
    TextView commitEvaluateTv;
    @BindView(R.id.evaluateBtn1)
    ImageView evaluateBtn1;
    @BindView(R.id.evaluate1)
    LinearLayout evaluate1;
    @BindView(R.id.evaluateBtn2)
    ImageView evaluateBtn2;
    @BindView(R.id.evaluate2)
    LinearLayout evaluate2;
    @BindView(R.id.evaluateBtn3)
    ImageView evaluateBtn3;
    @BindView(R.id.evaluate3)
    LinearLayout evaluate3;
    /**
     * Selected rating sent with a comment: "1", "2" or "3" for evaluate1, evaluate2 and evaluate3.
     * It starts at "1" with the first icon shown as selected.
     */
    String score = "1";
    /**
     * Member level from getUserType: 1, 2 or 3 from the first tier whose IsBuy flag is "1",
     * checked in the order one, two, three, and 0 if none is bought or no reply has arrived.
     */
    int starNum = 0;
    /**
     * Set from the teacher-type reply for identity "2" and fixed to 1 for identity "3"; attachment
     * download for restricted courses needs 2 or more.
     */
    int teacherGrade = 0;
    /**
     * Points balance as text, "0" until initIntegral's reply; the payment dialogs show it and
     * parse it with Double.parseDouble.
     */
    String jifen = "0";//积分账号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields could not find
        // their views; every field access below depends on this order.
        setContentView(R.layout.activity_subject_detail);
        ButterKnife.bind(this);
        context = this;
        score = "1";
        // Shows the first rating icon as selected to match the default score "1".
        evaluateBtn1.setBackgroundResource(R.mipmap.icon_manyi_sel);
        // The soft-input state set below keeps the keyboard hidden when the screen opens, so a tap
        // on the field explicitly makes it focusable and requests focus, which lets the user type
        // a comment.
        evaluateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取焦点
                evaluateEt.setFocusable(true);
                evaluateEt.setFocusableInTouchMode(true);
                evaluateEt.requestFocus();
                evaluateEt.requestFocusFromTouch();
            }
        });
        //隐藏掉标题栏
        getSupportActionBar().hide();
        // Keeps the keyboard from opening on entry even though the page contains evaluateEt.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        classId = getIntent().getStringExtra("classId");
        isContrast = getIntent().getStringExtra("isContrast");
        // Identity "1" fetches the member level, "2" fetches the teacher grade, and "3" sets
        // teacherGrade to 1 locally; any other value changes nothing here. Calling equals on the
        // stored value throws if the preference lookup returns null.
        if (SharedPreferenceUtil.getStringData("userIdentity").equals("1")) {
            getUserType();
        } else if (SharedPreferenceUtil.getStringData("userIdentity").equals("2")) {
            getTeacherStar();
        } else if (SharedPreferenceUtil.getStringData("userIdentity").equals("3")) {
            teacherGrade = 1;
        }
        // Runs for every identity, so identity "1" sends the member-level request twice; both
        // replies write the same starNum.
        getUserType();
        // The balance and detail requests race. If course detail and the first frame arrive before
        // the balance, the payment dialog shows and checks against the default "0".
        initIntegral();
        courseDetailHttp();
    }

    /**
     * Posts userId and onlyId. On resultCode 0 with data it copies teacherGrade; on resultCode 3
     * it shows MyDialogBack. Network errors are ignored, which leaves teacherGrade at its previous
     * value.
     */
    private void getTeacherStar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post().url("https://www.course-server.example/myCenter/teacherType").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "积分账号:" + response);
                TeacherGradeStarBean teacherGradeStarBean = new Gson().fromJson(response, TeacherGradeStarBean.class);
                if (teacherGradeStarBean.getResultCode() == 0) {
                    if (teacherGradeStarBean.getData() != null) {
                        teacherGrade = teacherGradeStarBean.getData().getTeacherGrade();
                    }
                } else if (teacherGradeStarBean.getResultCode() == 3) {
                    new MyDialogBack(SubjectDetailActivity.this).showDialog();
                }
            }
        });
    }

    //课程播放数据添加
    public void AddBrowsingHttp() {
        // Posts a browsing record for the current user. The reply is only logged. It is called
        // after every confirm in the payment dialogs, whether or not the balance was enough, and
        // again after a successful payment, so one paid confirm sends it twice.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        if ("0".equals(isContrast)) {
            map.put("classId", classId);
        } else {
            // This branch reads the loaded course's id; the callers only exist after a successful
            // detail load, so getData() is set by then.
            map.put("classId", courseDetailBean.getData().getId() + "");
        }
        OkHttpUtils.post().url("https://www.course-server.example/class/AddBrowsing").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "添加记录--：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "添加记录：" + response);
            }
        });
    }

    /**
     * Posts userId and onlyId to the member-center endpoint and derives starNum from the reply;
     * errors are only logged and leave starNum unchanged.
     */
    private void getUserType() {
        Map<String, String> map = new HashMap<>();
        String userid = SharedPreferenceUtil.getStringData("userId");
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        OkHttpUtils.post().url("https://www.course-server.example/MyCenter/registerMemberCenter").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "会员中心出错：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.e("cai", "会员中心:" + response);
                MemberCenterBean memberCenterBean = new Gson().fromJson(response, MemberCenterBean.class);
                if (memberCenterBean.getResultCode() == 0) {
                    // Tiers are tested in order and the first match wins: one "0", two "1", three
                    // "1" gives starNum 2. A reply with resultCode 0 but no data, or a null flag,
                    // throws here.
                    if (memberCenterBean.getData().getOneIsBuy().equals("1")) {
                        starNum = 1;
                    } else if (memberCenterBean.getData().getTwoIsBuy().equals("1")) {
                        starNum = 2;
                    } else if (memberCenterBean.getData().getThreeIsBuy().equals("1")) {
                        starNum = 3;
                    }
                }
            }
        });
    }

    /**
     * Stays null until play() runs, which happens only after a detail load with isTimer 0. The
     * lifecycle, key and rotation methods check for null for this reason.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Built at the end of play() from the course's play auth and vid, then passed to the player
     * view.
     */
    private AliyunPlayAuth mPlayAuth = null;
    private AliyunLocalSource mLocalSource = null;

    //播放视频
    public void play() {
        // Looks up the same view that is bound to videoView.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        // The play auth and video id come from the loaded course detail; string concatenation
        // turns them into text, including a null value.
        aliyunPlayAuthBuilder.setPlayAuth(courseDetailBean.getData().getPlayAuth() + "");
        aliyunPlayAuthBuilder.setVid(courseDetailBean.getData().getVid() + "");
        // When the video is prepared, a logged-out user gets the login dialog and the subjectPlay
        // overlay; a logged-in user has it hidden. The subjectPlayer tap then starts playback only
        // for a logged-in user.
        mAliyunVodPlayerView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                UtilBox.Log("setOnPreparedListener");
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    toLogin();
                    subjectPlay.setVisibility(View.VISIBLE);
                } else {
                    subjectPlay.setVisibility(View.GONE);
                }
                subjectPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            toLogin();
                            subjectPlay.setVisibility(View.VISIBLE);
                        } else {
                            mAliyunVodPlayerView.start();
                            subjectPlayer.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Completion is only logged.
        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                UtilBox.Log("setOnCompletionListener");
            }
        });
        mAliyunVodPlayerView.setCoverResource(R.mipmap.course);
        // This listener is where access is checked. For a logged-in user with isTimer 0 and isPlay
        // 0, playback is paused, both overlays are shown and the payment dialog opens at once;
        // with isPlay not 0 the subjectPlay overlay is hidden and the video keeps playing.
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                UtilBox.Log("setOnFirstFrameStartListener");
                // The play button is hidden while the player is playing and shown otherwise,
                // before the login and payment checks may change it again.
                if (mAliyunVodPlayerView.isPlaying()) {
                    subjectPlay.setVisibility(View.GONE);
                    subjectPlayer.setVisibility(View.GONE);
                } else {
                    subjectPlayer.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    toLogin();
                    subjectPlayer.setVisibility(View.VISIBLE);
                } else {
                    //是否在上课时间
                    UtilBox.Log("是否在上课时间" + courseDetailBean.getData().getIsTimer());
                    // isTimer is read from the current courseDetailBean, which a later reload may
                    // have replaced; this branch only shows a toast.
                    if (courseDetailBean.getData().getIsTimer() == 1) {
                        Toast.makeText(context, "上课时间无法观看视频", Toast.LENGTH_SHORT).show();
                    } else {
                        // integralPlayHttp sets isPlay to 1 after a successful payment, so later
                        // first-frame events for the same loaded detail skip this payment branch.
                        if (courseDetailBean.getData().getIsPlay() == 0) {
                            mAliyunVodPlayerView.pause();
                            subjectPlay.setVisibility(View.VISIBLE);
                            subjectPlayer.setVisibility(View.VISIBLE);
                            // Replaces the click handler set in onPrepared, so while payment is
                            // pending a tap on subjectPlayer reopens the payment dialog instead of
                            // starting playback.
                            subjectPlayer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Courses with isVip 1 charge getVipPrice, all others
                                    // getPrice. With jifen "50" and a price of 30, 50 - 30 = 20 >=
                                    // 0, so integralPlayHttp("30") is sent; with jifen "20" only
                                    // the low-balance toast appears. A non-numeric balance or
                                    // price makes parseDouble throw.
                                    if (courseDetailBean.getData().getIsVip() == 1) {
                                        new ActionAialog(SubjectDetailActivity.this, "确认支付", "观看此视频需支付" + courseDetailBean.getData().getVipPrice() + "积分，\n您当前持有" + jifen + "积分", new Dialog.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (Double.parseDouble(jifen) - Double.parseDouble(courseDetailBean.getData().getVipPrice() + "") >= 0) {
                                                    integralPlayHttp(courseDetailBean.getData().getVipPrice() + "");
                                                } else {
                                                    Toast.makeText(context, "您的积分不足，请充值", Toast.LENGTH_SHORT).show();
                                                }
                                                AddBrowsingHttp();
                                            }
                                        });
                                    } else {
                                        new ActionAialog(SubjectDetailActivity.this, "确认支付", "观看此视频需支付" + courseDetailBean.getData().getPrice() + "积分，\n您当前持有" + jifen + "积分", new Dialog.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (Double.parseDouble(jifen) - Double.parseDouble(courseDetailBean.getData().getPrice() + "") >= 0) {
                                                    integralPlayHttp(courseDetailBean.getData().getPrice() + "");
                                                } else {
                                                    Toast.makeText(context, "您的积分不足，请充值", Toast.LENGTH_SHORT).show();
                                                }
                                                AddBrowsingHttp();
                                            }
                                        });
                                    }
                                }
                            });
                            // Opens the same price dialog immediately on the first frame, so the
                            // user sees it without tapping; the handler above covers later taps.
                            if (courseDetailBean.getData().getIsVip() == 1) {
                                new ActionAialog(SubjectDetailActivity.this, "确认支付", "观看此视频需支付" + courseDetailBean.getData().getVipPrice() + "积分，\n您当前持有" + jifen + "积分", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Double.parseDouble(jifen) - Double.parseDouble(courseDetailBean.getData().getVipPrice() + "") >= 0) {
                                            integralPlayHttp(courseDetailBean.getData().getVipPrice() + "");
                                        } else {
                                            Toast.makeText(context, "您的积分不足，请充值", Toast.LENGTH_SHORT).show();
                                        }
                                        AddBrowsingHttp();
                                    }
                                });
                            } else {
                                new ActionAialog(SubjectDetailActivity.this, "确认支付", "观看此视频需支付" + courseDetailBean.getData().getPrice() + "积分，\n您当前持有" + jifen + "积分", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Double.parseDouble(jifen) - Double.parseDouble(courseDetailBean.getData().getPrice() + "") >= 0) {
                                            integralPlayHttp(courseDetailBean.getData().getPrice() + "");
                                        } else {
                                            Toast.makeText(context, "您的积分不足，请充值", Toast.LENGTH_SHORT).show();
                                        }
                                        AddBrowsingHttp();
                                    }
                                });
                            }
                        } else {
                            subjectPlay.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // onStop calls stop on the player, so this toast can appear when the user leaves the
        // screen.
        mAliyunVodPlayerView.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
                UtilBox.Log("setOnStoppedListner");
                Toast.makeText(SubjectDetailActivity.this, "播放器停止成功", Toast.LENGTH_SHORT).show();
            }
        });
        // Quality switch results are reported to the user as toasts, including the message on
        // failure.
        mAliyunVodPlayerView.setOnChangeQualityListener(new IAliyunVodPlayer.OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                UtilBox.Log("setOnChangeQualityListener");
                Toast.makeText(SubjectDetailActivity.this, "切换分辨率 " + finalQuality + " 成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                UtilBox.Log("onChangeQualityFail");
                Toast.makeText(SubjectDetailActivity.this, "切换分辨率失败: " + msg, Toast.LENGTH_SHORT).show();
            }
        });
        // The auth info is built and handed to the view after every listener is registered, so the
        // callbacks are in place before the player loads the video.
        aliyunPlayAuthBuilder.setQuality("OD");
        mPlayAuth = aliyunPlayAuthBuilder.build();
        mAliyunVodPlayerView.setAuthInfo(mPlayAuth);
    }

    /**
     * Only acts when no userId is stored. Confirming opens LoginActivity and finishes this screen,
     * and with it the player.
     */
    public void toLogin() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            new com.belvoro.education.utils.Dialog(context, "确定", "请先登录", new com.belvoro.education.utils.Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
            });
        }
    }

    //使用积分看视频
    public void integralPlayHttp(String courseIntegral) {
        // Charges points for the course: courseId is always classId here, unlike the browsing and
        // comment requests, and courseIntegral is the price text chosen in the dialog.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("courseId", classId);
        map.put("courseIntegral", courseIntegral);
        OkHttpUtils.post().url("https://www.course-server.example/class/IntegralPlay").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "课程支付积分--：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "课程支付积分：" + response);
                PublicBean bean = new Gson().fromJson(response, PublicBean.class);
                // On success the overlays are hidden, isPlay is set to 1 on the local copy so the
                // first-frame check lets playback through, the player starts and a browsing record
                // is sent. resultCode 3 does nothing; any other code shows the overlay and the
                // server message.
                if (bean.getResultCode() == 0) {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    subjectPlay.setVisibility(View.GONE);
                    subjectPlayer.setVisibility(View.GONE);
                    courseDetailBean.getData().setIsPlay(1);
                    mAliyunVodPlayerView.start();
                    AddBrowsingHttp();
                } else if (bean.getResultCode() == 3) {

                } else {
                    subjectPlay.setVisibility(View.VISIBLE);
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //积分账号
    public void initIntegral() {
        // Requests the integral account with page 1 and 1000 rows, but only the balance field of
        // the reply is used.
        Log.d("cai", "积分账号");

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", "1");
        map.put("rows", "1000");
        OkHttpUtils.post().url("https://www.course-server.example/MyCenter/integralAccount").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "积分账号出错：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "积分账号:" + response);
                IntegralAccountBean integralAccountBean = new Gson().fromJson(response, IntegralAccountBean.class);
                if (integralAccountBean.getResultCode() == 0) {
                    // The balance becomes text through concatenation, so a null balance is stored
                    // as "null" and would make the parse in the payment dialogs throw.
                    jifen = integralAccountBean.getData().getIntegralBalance() + "";
                } else if (integralAccountBean.getResultCode() == 3) {

                }
            }
        });
    }

    //课程详情
    public void courseDetailHttp() {
        // Loads the course and, on success, sets up the player and the page. It runs from onCreate
        // and again after a comment is published, so play() and init() can run more than once,
        // rebuilding listeners and the comment adapter.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("classId", classId);
        // A missing or empty isContrast is sent as "0".
        map.put("isContrast", TextUtils.isEmpty(isContrast) ? "0" : isContrast);
        OkHttpUtils.post().url("https://www.course-server.example/class/courseDetail").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "课程详情--：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.e("cai", "课程详情：" + response);
                // The field is replaced before the result code is checked, so after a failed reply
                // it holds a bean whose data may be null; onViewClicked checks for that.
                courseDetailBean = new Gson().fromJson(response, CourseDetailBean.class);
                if (courseDetailBean.getResultCode() == 0) {
                    if (courseDetailBean.getData() != null) {
                        // Only isTimer 0 sets up the player; otherwise mAliyunVodPlayerView stays
                        // null and the player-dependent methods skip their work.
                        if (courseDetailBean.getData().getIsTimer() == 0) {
                            play();
                        } else {
                            Toast.makeText(context, "上课时间无法观看视频", Toast.LENGTH_SHORT).show();
                        }
                        // isComment 1 hides the comment input, which is how the page shows that
                        // this user has already commented.
                        if (courseDetailBean.getData().getIsComment() == 1) {
                            evaluateNor.setVisibility(View.GONE);
                        } else {
                            evaluateNor.setVisibility(View.VISIBLE);
                        }
                        init();
                    } else {
                        Toast.makeText(context, "没有获取到数据", Toast.LENGTH_SHORT).show();
                    }
                } else if (courseDetailBean.getResultCode() == 3) {
                    new MyDialogBack(SubjectDetailActivity.this).showDialog();
                } else {
                    Toast.makeText(SubjectDetailActivity.this, courseDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SubjectDetailActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Fills the text views, teacher avatar and comment list from the loaded data; it needs
     * getData() and its comment list to be non-null, since size() is called on the list directly.
     */
    public void init() {
        courseName.setText(courseDetailBean.getData().getTitle() + "");
        coursePrice.setText(courseDetailBean.getData().getPrice() + "");
        courseVipPrice.setText(courseDetailBean.getData().getVipPrice() + "");
        courseGrader.setText(courseDetailBean.getData().getGrader() + "•" + courseDetailBean.getData().getLanguage());
        courseSchool.setText(courseDetailBean.getData().getSchool() + "");
        provinceTv.setText(courseDetailBean.getData().getProvince() + "");
        cityTv.setText(courseDetailBean.getData().getCity() + "");
        countyTv.setText(courseDetailBean.getData().getDistrict() + "");
        timeTv.setText(courseDetailBean.getData().getTimer() + "");
        // The teacher icon path is appended to the server address and loaded as a circular image.
        GlideUtil.ShowCircleImg(this, "http://www.course-server.example/" + courseDetailBean.getData().getTecherIcon(), courseTeacherHerd);
        courseTeacherName.setText(courseDetailBean.getData().getTecher() + "");

        evaluateNum.setText("共计" + courseDetailBean.getData().getCommentList().size() + "条评论");
        // Copies the comments into a new list so the adapter works on its own list.
        List<CourseDetailBean.DataBean.CommentListBean> list = new ArrayList<>();
        for (int i = 0; i < courseDetailBean.getData().getCommentList().size(); i++) {
            list.add(courseDetailBean.getData().getCommentList().get(i));
        }
        adapter = new AllEvaluateAdapter(this, list);
        allEvaluateRv.setAdapter(adapter);
        // Sets the ListView to the full height of its rows so every comment is shown at once.
        setListViewHeightBasedOnChildren(allEvaluateRv);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation re-lays out the player and surrounding views instead of leaving the previous
        // mode's sizes.
        updatePlayerViewMode();
    }

    private void updatePlayerViewMode() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hide-navigation and immersive flags go on the window on every change, before the
        // orientation branches adjust them further.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        // Before play() has run only the window flags change; the layout of the title bar and
        // details is left as it is.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //这是竖屏

                activityTitleBar.setVisibility(View.VISIBLE);
                subjectLl.setVisibility(View.VISIBLE);
                //判断设备型号
                if (Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2") || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    getSupportActionBar().hide();
                }

                // Leaving landscape removes the fullscreen flag and restores visible system UI on
                // the player.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                ViewGroup.LayoutParams aliVcVideoViewLayoutParams = mAliyunVodPlayerView.getLayoutParams();
                // Height is width times 9/16, so a 1080 px wide screen gives (int) 607.5 = 607 px,
                // with the width matching the parent.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWight(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 这是横屏
                activityTitleBar.setVisibility(View.GONE);
                // Landscape hides the title bar and the detail area so only the player remains.
                subjectLl.setVisibility(View.GONE);
                // The three listed device names only hide the action bar, one device and
                // manufacturer pair gets no change, and every other device gets the fullscreen
                // flag and sticky immersive UI flags.
                if (Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2") || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    // 隐藏ActionBar
                    getSupportActionBar().hide();
                } else if (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu")) {
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                ViewGroup.LayoutParams aliVcVideoViewLayoutParams = mAliyunVodPlayerView.getLayoutParams();
                // The player takes the whole window, and the subjectPlay overlay is stretched to
                // the window height so it still covers the video.
                aliVcVideoViewLayoutParams.width = UtilBox.getWindowWith(this);
                aliVcVideoViewLayoutParams.height = UtilBox.getWindowHeight(this);
                subjectPlay.setHeight(UtilBox.getWindowHeight(this));
                //调用播放器全屏
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            }
        }
    }

    /**
     * Downloads the course file (server address plus getFileUrl) into "/sdcard" and reports the
     * result with a toast; a JSON error is ignored silently.
     */
    public void downloadAsyn() {
        String url = "http://www.course-server.example/" + courseDetailBean.getData().getFileUrl();
        String fileDir = "/sdcard";
        OkHttpClientManager.downloadAsyn(url, fileDir, new OkHttpClientManager.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void jsonError() {
            }

            @Override
            public void onResponse(Object response) {
                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle hook forwards to the player only if play() has created it: resume here,
        // stop in onStop and destroy in onDestroy.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView != null) {
            // The player sees the key first. If it returns false, this method returns false
            // without calling super, so the activity's default key handling only runs when the
            // player reports the key as handled.
            boolean handler = mAliyunVodPlayerView.onKeyDown(keyCode, event);
            if (!handler) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.activity_back, R.id.activity_moretext, R.id.goSchoolDetailTv, R.id.courseTeacher, R.id.evaluate1, R.id.evaluate2, R.id.evaluate3, R.id.commitEvaluateTv})
    public void onViewClicked(View view) {
        // 课程详情还没拿到（还在请求或请求失败）时，只有返回和选评价可用
        if ((courseDetailBean == null || courseDetailBean.getData() == null) && view.getId() != R.id.activity_back
                && view.getId() != R.id.evaluate1 && view.getId() != R.id.evaluate2 && view.getId() != R.id.evaluate3) {
            Toast.makeText(context, "没有获取到数据", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.activity_moretext:
                // When isDownload is not 1, only members with starNum 3 or teachers with
                // teacherGrade 2 or more may open the attachment; an identity "3" user has
                // teacherGrade 1 and is refused. When isDownload is 1 anyone may open it.
                if (courseDetailBean.getData().getIsDownload() != 1) {//不可以下载
                    if (starNum == 3 || teacherGrade >= 2) {//3星会员或2星教师
                        // UpFile receives the server address joined directly to the file path and
                        // opens its own dialog.
                        UpFile file = new UpFile(SubjectDetailActivity.this, "http://www.course-server.example" + courseDetailBean.getData().getFileUrl());
                        file.openDailog();
                    } else {
                        Toast.makeText(context, "只有三星会员和二星教师才能下载附件", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    UpFile file = new UpFile(SubjectDetailActivity.this, "http://www.course-server.example" + courseDetailBean.getData().getFileUrl());
                    file.openDailog();

                }
                break;
            case R.id.goSchoolDetailTv:
                // Passes the school id as text under the "schoolId" extra.
                startActivity(new Intent(SubjectDetailActivity.this,MySchoolActivity.class).putExtra("schoolId",courseDetailBean.getData().getSchoolId()+""));
                break;
            case R.id.courseTeacher:
                // Passes the teacher id as text under the "teacherId" extra.
                startActivity(new Intent(SubjectDetailActivity.this, TeacherDetailsActivity.class)
                        .putExtra("teacherId", courseDetailBean.getData().getTecherId() + ""));
                break;
            case R.id.evaluate1:
                // Each rating option sets score and shows its own icon as selected and the other
                // two as unselected, so only one appears selected at a time.
                score = "1";
                evaluateBtn1.setBackgroundResource(R.mipmap.icon_manyi_sel);
                evaluateBtn2.setBackgroundResource(R.mipmap.icon_yiban_nor);
                evaluateBtn3.setBackgroundResource(R.mipmap.icon_buhao_nor);
                break;
            case R.id.evaluate2:
                score = "2";
                evaluateBtn1.setBackgroundResource(R.mipmap.icon_manyi_nor);
                evaluateBtn2.setBackgroundResource(R.mipmap.icon_yiban_sel);
                evaluateBtn3.setBackgroundResource(R.mipmap.icon_buhao_nor);
                break;
            case R.id.evaluate3:
                score = "3";
                evaluateBtn1.setBackgroundResource(R.mipmap.icon_manyi_nor);
                evaluateBtn2.setBackgroundResource(R.mipmap.icon_yiban_nor);
                evaluateBtn3.setBackgroundResource(R.mipmap.icon_buhao_sel);
                break;
            case R.id.commitEvaluateTv:
                // A comment is sent only if a user is logged in, the loaded detail does not have
                // isComment 1, and the text is not empty; these checks run in this order.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new com.belvoro.education.utils.Dialog(context, "确定", "请先登录", new com.belvoro.education.utils.Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, LoginActivity.class));
                            finish();
                        }
                    });
                } else if (courseDetailBean.getData().getIsComment() == 1) {
                    Toast.makeText(context, "只能评论一次", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(evaluateEt.getText().toString())) {
                    Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    publishCommentHttp(evaluateEt.getText().toString());
                }
                break;
        }
    }

    /**
     * Posts the comment with the selected score. On success the field is cleared and the course is
     * reloaded, which refreshes the comment list and hides the input once the server reports
     * isComment 1. resultCode 3 does nothing.
     */
    public void publishCommentHttp(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Same choice of id as AddBrowsingHttp: classId when isContrast is "0", otherwise the
        // loaded course's id.
        if ("0".equals(isContrast))
            map.put("classId", classId);
        else
            map.put("classId", courseDetailBean.getData().getId() + "");

        map.put("comment", content);
        map.put("score", score);
        OkHttpUtils.post().url("https://www.course-server.example/class/publishComment").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "发表---：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "发布评论：" + response);
                courseBean = new Gson().fromJson(response, CourseDetailBean.class);
                if (courseBean.getResultCode() == 0) {
                    Toast.makeText(context, courseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    evaluateEt.setText("");
                    courseDetailHttp();
                } else if (courseBean.getResultCode() == 3) {
                } else {
                    Toast.makeText(context, courseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 重新计算ListView的高度，使其完整显示所有子项
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        AllEvaluateAdapter listAdapter = (AllEvaluateAdapter) listView.getAdapter();
        // The adapter is cast to AllEvaluateAdapter, so this only works for lists using that
        // adapter; a list without an adapter is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304 px. With no comments the
        // count term is -1, so the height becomes minus one divider height.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


}
