/*
 * Shows a teacher's profile header and three fragments that are switched by tab labels. onCreate
 * reads teacherId from the launching intent, starts the profile request, binds the views, and then
 * builds the fragments, all given the same Bundle that holds that id. The header is filled when
 * the response arrives. A tab click restyles the three labels and calls changeFgt, which hides the
 * previous fragment, shows or adds the chosen one, and tracks the shown index in prePosition.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.TabFragmentAdapter;
import com.belvoro.education.bean.mine.TeacherDetailsBean;
import com.belvoro.education.fragment.home.TeacherActiveFragment;
import com.belvoro.education.fragment.home.TeacherCurriculumFragment;
import com.belvoro.education.fragment.home.TeacherMainFragment;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyUrl;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class TeacherDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_teacherDetails_main)
    TextView tvTeacherDetailsMain;
    @BindView(R.id.tv_teacherDetails_mainLine)
    TextView tvTeacherDetailsMainLine;
    @BindView(R.id.tv_teacherDetails_curriculum)
    TextView tvTeacherDetailsCurriculum;
    @BindView(R.id.tv_teacherDetails_curriculumLine)
    TextView tvTeacherDetailsCurriculumLine;
    @BindView(R.id.tv_teacherDetails_active)
    TextView tvTeacherDetailsActive;
    @BindView(R.id.tv_teacherDetails_activeLine)
    TextView tvTeacherDetailsActiveLine;
    @BindView(R.id.activity_teacher_details)
    LinearLayout activityTeacherDetails;
    @BindView(R.id.flayout_teacherDetails)
    FrameLayout flayoutTeacherDetails;
    @BindView(R.id.tv_teacherDetails_name)
    TextView tvTeacherDetailsName;
    @BindView(R.id.tv_teacherDetails_school)
    TextView tvTeacherDetailsSchool;
    @BindView(R.id.tv_teacherDetails_address)
    TextView tvTeacherDetailsAddress;
    TeacherMainFragment teacherMainFragment;
    TeacherCurriculumFragment teacherCurriculumFragment;
    TeacherActiveFragment teacherActiveFragment;
    /**
     * Holds the fragments by tab index (0 main, 1 curriculum, 2 active); the index passed to
     * changeFgt is used on this array.
     */
    private Fragment[] fgtArr;


    Context context;
    TabFragmentAdapter tabFragmentAdapter;
    @BindView(R.id.iv_teacherDetails_head)
    ImageView ivTeacherDetailsHead;
    /**
     * The id sent to the server and passed to every fragment.
     */
    private String teacherId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            teacherId = getIntent().getStringExtra("teacherId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // teacherId is read first because both the request and the fragments' Bundle use it.
        initData(teacherId);
        context = this;
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Index of the fragment now shown, or -1 when none is; changeFgt compares against it so that a
     * click on the tab already showing is skipped.
     */
    private int prePosition = -1;

    private void initView() {
        fgtArr = new Fragment[3];

        // One Bundle is shared as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
        System.out.println("teacherId:" + teacherId);
        teacherMainFragment = new TeacherMainFragment();
        teacherMainFragment.setArguments(bundle);
        teacherCurriculumFragment = new TeacherCurriculumFragment();
        teacherCurriculumFragment.setArguments(bundle);
        teacherActiveFragment = new TeacherActiveFragment();
        teacherActiveFragment.setArguments(bundle);
        fgtArr[0] = teacherMainFragment;
        fgtArr[1] = teacherCurriculumFragment;
        fgtArr[2] = teacherActiveFragment;

        // The main fragment is added by replace, not through changeFgt, so prePosition is set here
        // for the first changeFgt call to hide it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flayout_teacherDetails, teacherMainFragment).commit();
        prePosition = 0;
    }

    @OnClick({R.id.tv_teacherDetails_main, R.id.tv_teacherDetails_curriculum, R.id.tv_teacherDetails_active})
    public void OnClick(View v) {
        // setView resets all three labels before the clicked one is highlighted, so only one label
        // has baseColor and an underline at a time.
        setView();
        switch (v.getId()) {
            case R.id.tv_teacherDetails_main:
                tvTeacherDetailsMain.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                tvTeacherDetailsMainLine.setVisibility(View.VISIBLE);
                changeFgt(0);
                break;
            case R.id.tv_teacherDetails_curriculum:
                tvTeacherDetailsCurriculum.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                tvTeacherDetailsCurriculumLine.setVisibility(View.VISIBLE);
                changeFgt(1);
                break;
            case R.id.tv_teacherDetails_active:
                tvTeacherDetailsActive.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                tvTeacherDetailsActiveLine.setVisibility(View.VISIBLE);
                changeFgt(2);
                break;
        }
    }

    private void setView() {
        tvTeacherDetailsMain.setTextColor(ContextCompat.getColor(context, R.color.color333));
        tvTeacherDetailsCurriculum.setTextColor(ContextCompat.getColor(context, R.color.color333));
        tvTeacherDetailsActive.setTextColor(ContextCompat.getColor(context, R.color.color333));
        // INVISIBLE rather than GONE keeps each underline's space, so the labels do not shift when
        // the selection changes.
        tvTeacherDetailsMainLine.setVisibility(View.INVISIBLE);
        tvTeacherDetailsCurriculumLine.setVisibility(View.INVISIBLE);
        tvTeacherDetailsActiveLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Example: with prePosition 0, changeFgt(1) hides fragment 0, adds fragment 1 to the container
     * because it was never added, and sets prePosition to 1. A later changeFgt(0) hides 1 and only
     * shows 0, which replace had already added.
     */
    private void changeFgt(int curPosition) {
        if (curPosition != prePosition) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (prePosition != -1) {
                transaction.hide(fgtArr[prePosition]);
            }
            // Each fragment is added once and afterwards only hidden and shown, so it keeps its
            // state between tab switches.
            if (fgtArr[curPosition].isAdded()) {
                transaction.show(fgtArr[curPosition]);
            } else {
                transaction.add(R.id.flayout_teacherDetails, fgtArr[curPosition])
                    .show(fgtArr[curPosition]);
            }
            transaction.commit();
            // Recorded after the commit so the next switch knows which fragment to hide.
            prePosition = curPosition;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_teacher_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "教师详情";
    }


    private void initData(String teacherId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // The response handler fills the header from the parsed TeacherDetailsBean; a request
        // error is ignored with no message.
        OkHttpUtils.post().url(MyUrl.teacherMainPage).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                System.out.println("教师详情:" + response);

                try {
                    Gson gson = new Gson();
                    TeacherDetailsBean bean = gson.fromJson(response, TeacherDetailsBean.class);
                    // An empty body parses to null: the header stays empty, as on a network error.
                    if (bean == null) {
                        return;
                    }
                    // Result code 0 fills the head image, name, school and address; any other code
                    // shows the server's msg as a toast.
                    if (bean.getResultCode() == 0) {
                        // The image URL is the fixed host followed by the icon path from the
                        // response.
                        GlideUtil.ShowCircleImg(TeacherDetailsActivity.this, "http://www.server.example/" + bean.getData().getTecherIcon(), ivTeacherDetailsHead);
                        tvTeacherDetailsName.setText(bean.getData().getTecher());
                        tvTeacherDetailsSchool.setText((String) bean.getData().getSchool());
                        // Province, city and district are joined with no separator, so "A", "B"
                        // and "C" give "ABC".
                        tvTeacherDetailsAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getDistrict());

                    } else {
                        Toast.makeText(TeacherDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }

            }
        });
    }

}
