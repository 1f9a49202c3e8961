/*
 * Lists the user's ongoing activities, asking the server for ten rows at a time, with
 * pull-to-refresh and load-more. onCreateView binds the views, requests page 1 and then sets up
 * the refresh listener and item clicks. Every load goes through initDate, whose callback adds the
 * returned rows to mList, the list the adapter renders. Because page, mList and mAdapter survive
 * the view being destroyed, each new view starts them over. Tapping a row opens the activity's
 * details, and its detail button opens a dialog with that activity's code.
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
 * 进行中的活动
 */
public class MyActionsGoingFragment extends Fragment {

    Unbinder binder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Shown only when a successful response leaves mList entirely empty.
     */
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    List<MyActionsBean.DataBean> mList = new ArrayList<>();     //我的活动的集合
    MyActionsAdapter mAdapter;      //我的活动的适配器
    private AlertDialog dialog;     //兑换验证码的对话框
    /**
     * Page counter starting at 1. It is reset on pull-down and with a new view, and incremented on
     * load-more (a failed one gives it back).
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_action, null, false);
        binder = ButterKnife.bind(this, view);

        // Fires the first request asynchronously. Its handler relies on mAdapter, which is set
        // further down in this method. A view made again starts from page 1 on an empty list.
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
                page = 1;
                // The list is emptied and the adapter told right away, so old rows vanish before
                // the new page 1 arrives.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the call so field and request agree, e.g. 1 becomes 2 and
                // initDate(2) requests the second page.
                page += 1;
                initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Branches on the id of the child view the adapter reports; ids other than these
                // two are ignored.
                switch (v.getId()) {
                    case R.id.item_my_cations:      //点击item开启活动详情界面
                        startActivity(new Intent(getActivity(), ActionDetailsActivity.class)
                                .putExtra("activityId", mList.get(position).getActivityId() + ""));
                        break;
                    case R.id.item_my_detail:   //查看验证码
                        //兑换验证码对话框
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.my_actions_dialog, null);
                        ImageView finsh = (ImageView) view1.findViewById(R.id.dialog_my_finsh);
                        TextView context = (TextView) view1.findViewById(R.id.dialog_my_context);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        context.setText(mList.get(position).getDetailCode());

                        builder.setView(view1);
                        finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the dialog field at click time, which holds the dialog
                                // assigned below before it is shown.
                                dialog.dismiss();
                            }
                        });
                        // With cancel turned off, back presses and outside taps keep the dialog
                        // up; the close image is the only way out.
                        builder.setCancelable(false);
                        dialog = builder.create();
                        // The zeros set left, top, right and bottom spacing, placing the layout in
                        // the dialog without extra space.
                        dialog.setView(view1, 0, 0, 0, 0);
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
        // Only the views are released; page, mList and mAdapter stay with the fragment.
        binder.unbind();
    }

    /**
     * The page argument hides the field and is captured by the callback, so a late response or
     * error still refers to the page it requested.
     */
    private void initDate(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");   //1.进行中 2.已结束
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", page + "");
        map.put("rows", "10");

        OkHttpUtils.post().url(MyUrl.myActivity)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Ending both the refresh and load-more states covers whichever gesture
                        // started the request; the null check skips this after unbind.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // Based on the requested page, not the field: a failed page 4 sets the
                        // field to 3 so load-more retries page 4, and a failed page 1 changes
                        // nothing.
                        if (page > 1) {
                            MyActionsGoingFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(String string) {
                        // Responses that come back after the view is gone are ignored, leaving
                        // unbound views alone.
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
                            // Result code 0 adds the rows after those already shown; 3 shows
                            // MyDialogBack; any other code is reported by toasting the server
                            // message.
                            if (result.getResultCode() == 0) {
                                mList.addAll(result.getData());
                                mAdapter.notifyDataSetChanged();
                                // Tests the total list, not this page, so an empty later page does
                                // not bring the image back while rows exist.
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
                            // A body Gson cannot parse is only logged; the list and the
                            // empty-state image are left unchanged.
                            e.printStackTrace();
                        }
                    }
                });

    }


}
