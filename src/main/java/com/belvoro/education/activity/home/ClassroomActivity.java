/*
 * Lists classes in a searchable, paged grid with pull-to-refresh and load-more, beside a side
 * drawer that holds subject and grade lists. onCreate binds the views, sets up the search box and
 * the refresh handlers, then loads page 1 with an empty search. Each load posts the page and
 * search title to the class-list endpoint, stores the parsed reply in bean and lets init add its
 * items to homelist. page and title are shared state: search and refresh reset page to 1,
 * load-more raises it, and a failed request lowers it again. The grade, subject, school and area
 * filters are always sent empty.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.home.ClassRoomAdapter;
import com.belvoro.education.adapter.home.ClassRoomGradeAdapter;
import com.belvoro.education.adapter.home.ClassRoomSubjectAdapter;
import com.belvoro.education.bean.mine.ClassroomBean;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomActivity extends BaseActivity {


    @BindView(R.id.classroom_back)
    ImageView classroomBack;
    @BindView(R.id.classroom_et)
    EditText classroomEt;
    @BindView(R.id.classroom_screening)
    TextView classroomScreening;
    @BindView(R.id.classroom_list)
    RecyclerView classroomList;
    @BindView(R.id.classroom_drawer)
    DrawerLayout classroomDrawer;
    @BindView(R.id.activity_classroom)
    LinearLayout activityClassroom;
    ClassRoomAdapter adapter;
    @BindView(R.id.adminter_refresh)
    TwinklingRefreshLayout adminterRefresh;

    /**
     * One-based page number sent with each request; only page 1 starts a new list in init.
     */
    int page = 1;
    // the last search, kept for load-more; refresh clears it
    String title = "";
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.grade_rv)
    RecyclerView gradeRv;
    @BindView(R.id.district_0)
    TextView district0;
    @BindView(R.id.district_1)
    TextView district1;
    @BindView(R.id.district_2)
    TextView district2;
    @BindView(R.id.school_tv)
    EditText schoolTv;
    @BindView(R.id.drawers_no)
    TextView drawersNo;
    @BindView(R.id.drawers_ok)
    TextView drawersOk;
    @BindView(R.id.main_mine_lv)
    LinearLayout mainMineLv;
    ClassroomBean bean;
    List<ClassroomBean.DataBean> homelist;
    ClassRoomSubjectAdapter subjectAdapter;
    ClassRoomGradeAdapter gradeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both drawer lists lay out their items in three columns.
        gradeRv.setLayoutManager(new GridLayoutManager(this, 3));
        subjectRv.setLayoutManager(new GridLayoutManager(this, 3));
        subjectRv.setHasFixedSize(false);
        gradeRv.setHasFixedSize(false);
        classroomEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the default handling still runs.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    // Blank or whitespace-only input is rejected with a toast instead of being
                    // sent.
                    if(!classroomEt.getText().toString().trim().equals("")){
                        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                        // Read the search text before the field is cleared
                        String content = classroomEt.getText().toString();
                        classroomEt.setText("");
                        // A new search starts again at page 1 and is remembered in title, so
                        // load-more keeps asking for the same search.
                        page = 1;
                        title = content;
                        initDate(content);
                    }else{
                        Toast.makeText(mContext,"请输入搜索的内容",Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        upDate();
        initDate("");
    }
    /**
     * Page 1 starts a fresh list, later pages are appended; bean must already hold the response,
     * which the success branch of initDate guarantees.
     */
    public void init(){
        // Example: page 1 with 10 items gives 10 rows, and a load-more of page 2 with 10 more
        // items gives 20.
        if (page == 1) homelist=new ArrayList<>();
            for (int i=0;i<bean.getData().size();i++){
                homelist.add(bean.getData().get(i));
            }

        // A new adapter and layout manager are set on every load instead of notifying the old
        // adapter, so the whole list is rebuilt from homelist.
        adapter=new ClassRoomAdapter(this,homelist);
        classroomList.setLayoutManager(new GridLayoutManager(this,1));
        classroomList.setAdapter(adapter);
        subjectRv.setAdapter(subjectAdapter);
        gradeRv.setAdapter(gradeAdapter);
    }
    public void upDate(){
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        adminterRefresh.setHeaderView(sinaRefreshView);
        adminterRefresh.setBottomView(loadingView);
        adminterRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Refresh drops the stored reply and the search text, so it shows the unfiltered
                // list from page 1.
                bean=null;
                title = "";
                initDate("");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page of the last search.
                page++;
                initDate(title);
            }
        });



    }

    @Override
    public int setBaseView() {
        return R.layout.activity_classroom;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    public void initDate(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("grade", "");//年级
        map.put("subject", "");//科目
        map.put("school", "");//学校
        map.put("province", "");//省
        map.put("city", "");//市
        map.put("down", "");//是否下架
        map.put("title", content);
        // Pages hold a fixed 10 items; page is sent as a decimal string.
        map.put("page", page + "");//页数
        map.put("pageSize", "10");//页条数
        map.put("teacherId","");//老师id
        OkHttpUtils.post().url("https://www.classroom-service.example/class/gradeAndClassList").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "积分账号:" + e);
                UtilBox.TER(ClassroomActivity.this);
                // Gives back the page load-more advanced, so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
                if (adminterRefresh!=null){
                    adminterRefresh.finishRefreshing();
                    adminterRefresh.finishLoadmore();
                }
            }
            @Override
            public void onResponse(String response) {
                Log.d("cai", "积分账号:" + response);

                // Stored in the field because init() reads the list from it.
                // An empty body parses to null: no list and no message.
                bean = new Gson().fromJson(response, ClassroomBean.class);
                // A non-zero ResultCode shows the server's message instead of changing the list;
                // both branches stop the refresh and load-more animations.
                if (bean != null && bean.getResultCode() == 0) {
                    init();
                    if (adminterRefresh!=null){
                        adminterRefresh.finishRefreshing();
                        adminterRefresh.finishLoadmore();
                    }
                } else {
                    if (bean != null) {
                        Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    if (adminterRefresh!=null){
                        adminterRefresh.finishRefreshing();
                        adminterRefresh.finishLoadmore();
                    }
                }

            }
        });
    }


    @OnClick({R.id.classroom_back, R.id.classroom_screening, R.id.drawers_no, R.id.drawers_ok})
    public void onViewClicked(View view) {
        // Back closes the screen and the screening text opens the filter drawer from the right
        // edge; the two drawer buttons fall through to the default case.
        switch (view.getId()) {
            case R.id.classroom_back:
                finish();
                break;
            case R.id.classroom_screening:
                classroomDrawer.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

}
