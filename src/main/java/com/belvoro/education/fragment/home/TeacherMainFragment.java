/*
 * Shows one teacher's introduction and honors in two WebViews, and lets a signed-in user post a
 * message to that teacher. onCreateView binds the views, reads the teacherId argument and sends a
 * POST for the teacher's page. That response, parsed as TeacherDetailsBean, feeds both WebViews
 * through WidgetLimitUtils.showInfo. A click on the submit view checks the stored login values,
 * then comitData posts the typed text with teacherId and userId. Both callbacks run after the
 * request returns and do nothing once the fragment has lost its view, which onDestroyView unbinds.
 */
package com.belvoro.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.bean.mine.TeacherDetailsBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.WidgetLimitUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class TeacherMainFragment extends Fragment {


    @BindView(R.id.tv_teacherMain_info)
    WebView tvTeacherMainInfo;
    @BindView(R.id.et_teacherMain_leave)
    EditText etTeacherMainLeave;
    @BindView(R.id.tv_teacherMain_honor)
    WebView tvTeacherMainHonor;
    Unbinder unbinder;

    @BindView(R.id.et_teacherMain_leave_comit)
    TextView etTeacherMainLeaveComit;
    /**
     * Stays "" when the fragment has no arguments. If the arguments lack the key, getString gives
     * null and null is what gets sent.
     */
    String teacherId = "";
    Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_main, container, false);
        // Binding comes before the request so the fields are set by the time any response is
        // handled.
        unbinder = ButterKnife.bind(this, view);
        try {
            // With no arguments getArguments() returns null. The resulting exception is caught
            // below, and teacherId keeps its default.
            teacherId = getArguments().getString("teacherId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData(teacherId);
        return view;
    }

    private void initData(String teacherId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // The response can arrive after onDestroyView has unbound the fields. The bound views are
        // then null, and the callbacks return at once.
        OkHttpUtils.post()
                .url(MyUrl.teacherMainPage)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the WebViews keep whatever the layout gave them.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            TeacherDetailsBean bean = gson.fromJson(response, TeacherDetailsBean.class);
                            // Only result code 0 fills the WebViews. Any other code shows the
                            // server message; an empty body parses to null and changes nothing.
                            if (bean == null) {
                                return;
                            }
                            if (bean.getResultCode() == 0) {
                                // Introduce goes to the info WebView and glory to the honor
                                // WebView.
                                WidgetLimitUtils.showInfo(tvTeacherMainInfo, bean.getData().getIntroduce());
                                WidgetLimitUtils.showInfo(tvTeacherMainHonor, bean.getData().getGlory());
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The second parameter is the message text, not a Context; inside this method it hides the
     * context field.
     */
    private void comitData(String teacherId, String context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // userId is read from preferences at send time, not cached, so it matches the value that
        // onViewClicked has just checked.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("comment", context);
        OkHttpUtils.post()
                .url(MyUrl.teacherMessage)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            TeacherDetailsBean bean = gson.fromJson(response, TeacherDetailsBean.class);
                            // Code 0 shows a fixed success toast and empties the input. Code 3
                            // opens MyDialogBack. Any other code shows the server's msg.
                            if (bean.getResultCode() == 0) {
                                Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                                // Clearing the input after success means a second click cannot
                                // resend the same text unchanged.
                                etTeacherMainLeave.setText("");
                            }else if (bean.getResultCode()==3){
                                new MyDialogBack(getActivity()).showDialog();
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field to null; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    @OnClick(R.id.et_teacherMain_leave_comit)
    public void onViewClicked() {
        // Treats the user as signed out when userId is null or empty, or when onlyId is empty. A
        // null onlyId passes this check.
        if (SharedPreferenceUtil.getStringData("userId") == null || "".equals(SharedPreferenceUtil.getStringData("userId"))||"".equals(SharedPreferenceUtil.getStringData("onlyId"))) {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            // The text is sent exactly as typed, including an empty string.
            String context = etTeacherMainLeave.getText().toString();
            comitData(teacherId, context);
        }
    }
}
