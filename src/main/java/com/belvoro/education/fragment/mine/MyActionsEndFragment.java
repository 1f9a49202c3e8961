/*
 * Lists the user's ended activities, ten rows per request, with pull-to-refresh and load-more.
 * onCreateView binds the views, starts loading page 1, then wires the refresh gestures and the
 * item clicks. Both gestures call initDate, whose callback appends each returned page to mList,
 * which the adapter shows. The page counter, mList and mAdapter outlive a destroyed view, so each
 * new view resets them first. A tapped row opens that activity's details, and its detail button
 * shows the activity's code in a dialog.
 */
package com.belvoro.education.fragment.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.home.ActionDetailsActivity;
import com.belvoro.education.adapter.mine.MyActionsAdapter;
import com.belvoro.education.bean.mine.MyActionsBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 结束的活动
 */
public class MyActionsEndFragment extends Fragment {

    Unbinder binder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Empty-state image, made visible only when a successful response leaves mList with no rows at
     * all.
     */
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    List<MyActionsBean.DataBean> mList = new ArrayList<>();    //我的活动的集合
    MyActionsAdapter mAdapter;      //我的活动的适配器
    private AlertDialog dialog;     //兑换验证码的dialog
    /**
     * One-based page number sent with each request. Pull-down and a new view reset it to 1 and
     * load-more advances it by one (a failed one gives it back).
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_action, null, false);
        binder = ButterKnife.bind(this, view);

        // This only starts the request. The response handler uses mAdapter, which is assigned a
        // few lines below. A view made again starts from page 1 on an empty list.
        page = 1;
        mList.clear();
        initDate(1);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyActionsAdapter(mList);
        recycleview.setAdapter(mAdapter);

        //下拉刷新
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; the fresh
                // page 1 rows are appended when the response arrives.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The field moves first so it matches the request, e.g. from 2 to 3 before
                // initDate(3) asks for the third page.
                page += 1;
                initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter passes the tapped child view; only the two ids below are handled and
                // any other id does nothing.
                switch (v.getId()) {
                    case R.id.item_my_cations:
                        startActivity(new Intent(getActivity(), ActionDetailsActivity.class)
                                .putExtra("activityId", mList.get(position).getActivityId() + ""));
                        break;
                    case R.id.item_my_detail:
                        //兑换验证码对话框
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.my_actions_dialog, null);
                        ImageView finsh = (ImageView) view1.findViewById(R.id.dialog_my_finsh);
                        TextView context = (TextView) view1.findViewById(R.id.dialog_my_context); //验证码内容
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        context.setText(mList.get(position).getDetailCode());
                        builder.setView(view1);
                        finsh.setOnClickListener(new View.OnClickListener() {  //点击关闭取消对话框
                            @Override
                            public void onClick(View v) {
                                // Reads the dialog field when tapped, which by then holds the
                                // dialog created below; a later dialog replaces the field.
                                dialog.dismiss();
                            }
                        });
                        // Not cancelable, so the back key and outside taps leave it open and only
                        // the close image dismisses it.
                        builder.setCancelable(false);
                        dialog = builder.create();
                        // The four zeros are the spacing left, top, right and bottom, so the
                        // layout sits in the dialog with no extra space around it.
                        dialog.setView(view1, 0, 0, 0, 0);  //设置对话框布局
                        dialog.show();
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views only; mList, mAdapter and page remain in the fragment.
        binder.unbind();
    }

    /**
     * The callback captures the page argument, which hides the field of the same name, so each
     * callback knows which page it requested even if the field has moved on since.
     */
    private void initDate(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");   //1.进行中 2.已结束
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", page + "");
        map.put("rows", "10");

        OkHttpUtils.post().url(MyUrl.myActivity)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both finish calls are made because the callback cannot tell whether
                        // pull-down or load-more started the request; the null check skips this
                        // once the view is unbound.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // Works from the requested page, not the current field: a failed request
                        // for page 3 sets the field to 2, so the next load-more asks for 3 again,
                        // while a failed page 1 leaves it at 1.
                        if (page > 1) {
                            MyActionsEndFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(String string) {
                        // A response that arrives after the view is destroyed is dropped, so
                        // unbound views are not touched.
                        if (getView() == null) {
                            return;
                        }
                        System.out.println("活动:" + string);
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        try {
                            Gson gson = new Gson();
                            MyActionsBean result = gson.fromJson(string, MyActionsBean.class);
                            // Code 0 appends the rows to what is already listed; code 3 shows
                            // MyDialogBack; any other code shows the server's message in a toast.
                            if (result.getResultCode() == 0) {
                                mList.addAll(result.getData());
                                // The size test is on the whole list, so an empty load-more page
                                // after earlier rows keeps the image hidden.
                                mAdapter.notifyDataSetChanged();
                                //如果列表为空
                                if (mList.size() == 0) {
                                    mineNoOrder.setVisibility(View.VISIBLE);
                                } else {
                                    mineNoOrder.setVisibility(View.GONE);
                                }
                            } else if (result.getResultCode() == 3) {
                                new MyDialogBack(getActivity()).showDialog();
                            } else {
                                Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is only logged; the list and the empty-state image
                            // stay as they were.
                            e.printStackTrace();
                        }
                    }
                });

    }

}
