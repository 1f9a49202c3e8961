/*
 * Shows the user's activities in pages from MyUrl.myActivity, sending type "0", with
 * pull-to-refresh and load-more. onCreateView binds the views, sends the first request and
 * registers refresh handlers that reset or advance the shared page field before calling initDate,
 * whose callbacks append each successful page to mList, which backs MyActionsAdapter. A failed
 * load-more steps the page field back. Row clicks are routed by the id of the view the adapter
 * reports: one opens ActionDetailsActivity with the activity id, the other shows a non-cancelable
 * dialog with the row's detail code that only its close image dismisses. The dialog field holds
 * the dialog open at that moment for that close handler.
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
 * Describe : 所有活动
 *
 */
public class MyActionsAllFragment extends Fragment{
    Unbinder binder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    /**
     * Owned by the fragment instance, so it survives view re-creation; rows are only appended to
     * it or it is cleared whole.
     */
    List<MyActionsBean.DataBean> mList = new ArrayList<>();
    MyActionsAdapter mAdapter;
    /**
     * Page for the next request. Load-more increments it (a failed one gives it back), and
     * pull-to-refresh and a new view set it back to 1.
     */
    private int page = 1;
    /**
     * Holds the most recently created detail dialog; the close image's listener dismisses whatever
     * this field refers to when it is tapped.
     */
    private AlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_mine_action,null,false);
        binder = ButterKnife.bind(this,view);
        // A view made again starts from page 1 on an empty list.
        page = 1;
        mList.clear();
        // Sent before mAdapter is set, while the response callback calls mAdapter, so this order
        // depends on the callback running after onCreateView returns.
        initDate(1);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyActionsAdapter(mList);
        recycleview.setAdapter(mAdapter);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Emptying and redrawing first drops old rows even if the request fails; a good
                // reply refills the list from page 1.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
               // Incremented before the request, so with two pages shown it asks for page 3;
               // onError moves it back to 2 if that fails.
               ++page;
                initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter reports the clicked view, so its id picks the action; clicks on any
                // other view id do nothing.
                switch (v.getId()){
                    case R.id.item_my_cations:
                        // Passes the activity id as a String extra named "activityId", using
                        // position as an index into mList.
                        startActivity(new Intent(getActivity(), ActionDetailsActivity.class).putExtra("activityId",""+mList.get(position).getActivityId()));
                        break;
                    case R.id.item_my_detail:
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_actions_dialog,null);
                        ImageView finsh = (ImageView) view.findViewById(R.id.dialog_my_finsh);
                        TextView context = (TextView) view.findViewById(R.id.dialog_my_context);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        context.setText(mList.get(position).getDetailCode());
                        builder.setView(view);
                        // The dialog is made non-cancelable below, so this listener is the only
                        // way the dialog is closed; it reads the field, which by the time of a tap
                        // holds the dialog created here.
                        finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        // Assigned before show, so the close listener set above finds this dialog
                        // in the field.
                        dialog = builder.create();
                        dialog.setView(view);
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
       // Releases the bound views; callbacks that arrive afterwards guard on getView() or a
       // non-null refresh.
       binder.unbind();
    }

    /**
     * Posts a request for one page of 10 rows and stops both refresh indicators in either outcome.
     * The parameter hides the page field, so the callbacks see the page asked for and write the
     * field through MyActionsAllFragment.this.
     */
    private void initDate(int page) {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type","0");
        map.put("onlyId",SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page",page+"");
        map.put("rows","10");
        System.out.println("myId:"+SharedPreferenceUtil.getStringData("userId")+";onliId:"+SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post().url(MyUrl.myActivity).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                // Only load-more asks for pages above 1: a failed page 3 sets the field to 2, so
                // the next load-more asks for page 3 again; a failed page 1 leaves it at 1.
                if (page > 1) {
                    MyActionsAllFragment.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                // A null view means onDestroyView has already run, so the reply is ignored.
                if (getView() == null){
                    return;
                }
                System.out.println("活动:"+ response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                try {
                    Gson gson = new Gson();
                    MyActionsBean userData = gson.fromJson(response,MyActionsBean.class);
                    // Code 0 appends the rows, code 3 opens MyDialogBack's dialog, and any other
                    // code toasts the response's msg and leaves the list alone.
                    if (userData.getResultCode() == 0){
                        mList.addAll(userData.getData());
                        mAdapter.notifyDataSetChanged();
                        // Looks at the whole list: a full page 1 followed by an empty page 2
                        // leaves the size at 10 and the image hidden.
                        if (mList.size() == 0){
                            mineNoOrder.setVisibility(View.VISIBLE);
                        }else {
                            mineNoOrder.setVisibility(View.GONE);
                        }
                    }else if (userData.getResultCode() == 3){
                        new MyDialogBack(getActivity()).showDialog();
                    }else {
                        Toast.makeText(getActivity(),userData.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        });
    }

}
