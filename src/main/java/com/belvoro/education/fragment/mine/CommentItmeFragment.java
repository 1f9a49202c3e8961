/*
 * Lists the user's leave-comments of one kind in a ListView, with the kind chosen by the "Tag"
 * argument, and shows a placeholder image when there are none. onCreateView resolves a Context,
 * binds the views, maps the tag to a type code in fid, and calls initDate. initDate posts userId,
 * onlyId, that type and a fixed first page of ten rows. The response is stored in messageBean, the
 * state shared with init, which reads it to toggle the placeholder and to build the adapter for
 * the current type. Result code 3 opens MyDialogBack, and other codes toast the server message.
 */
package com.belvoro.education.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.adapter.mine.CommentDiscussAdapter;
import com.belvoro.education.adapter.mine.CommentMessageAdapter;
import com.belvoro.education.bean.mine.CommentDiscussBean;
import com.belvoro.education.bean.mine.CommentMessageBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment takes a Context through its constructor; ValidFragment is suppressed for that
 * reason. The system re-creates it through the no-arg one, and then it takes its activity's.
 */
@SuppressLint("ValidFragment")
public class CommentItmeFragment extends Fragment {

    @BindView(R.id.comment_itme_list)
    ListView commentItmeList;
    @BindView(R.id.wujilu)
    ImageView wujilu;

    Context context;
    Unbinder unbinder;

    List<CommentDiscussBean.DataBean> discussList;
    CommentDiscussAdapter discussAdapter;
    CommentDiscussBean discussBean;

    CommentMessageBean messageBean;
    CommentMessageAdapter messageAdapter;
    List<CommentMessageBean.DataBean> messageList;
    /**
     * Type code sent to the server: "1" by default and for the tag "留言", "2" for "评论".
     */
    String fid = "1";


    public CommentItmeFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommentItmeFragment(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context is null when the system built the fragment through the no-arg constructor.
        if (context == null) {
            context = getActivity();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_comment_itme, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Requires arguments holding a String under "Tag". Any tag other than the two known values
        // leaves fid at "1".
        String tabstr = (String) getArguments().get("Tag");
        if (tabstr.equals("留言")) {
            fid = "1";
        } else if (tabstr.equals("评论")) {
            fid = "2";
        }
        initDate();
        return v;
    }

    /**
     * Must run only after messageBean holds a parsed response. The size of its data list decides
     * visibility: with 0 items, wujilu shows and the list is gone.
     */
    public void init() {
        if (messageBean.getData().size() == 0) {
            wujilu.setVisibility(View.VISIBLE);
            commentItmeList.setVisibility(View.GONE);
        } else {
            wujilu.setVisibility(View.GONE);
            commentItmeList.setVisibility(View.VISIBLE);
        }
        // fid "1" gets CommentMessageAdapter and "2" gets CommentDiscussAdapter. Both receive the
        // same messageBean.
        if (fid.equals("1")) {
            messageAdapter = new CommentMessageAdapter(context, messageBean);
            commentItmeList.setAdapter(messageAdapter);
        } else if (fid.equals("2")) {
            discussAdapter = new CommentDiscussAdapter(context, messageBean);
            commentItmeList.setAdapter(discussAdapter);
        }
    }

    /**获取评论数据 */
    public void initDate() {

        // Asks only for page 1 with 10 rows; this fragment never requests further pages.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", fid);
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", "1");
        map.put("rows", "10");
        OkHttpUtils.post()
                .url("https://www.backend.example/MyCenter/leaveComments")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only logged, so the views keep their layout state.
                        Log.d("cai", "留言评论0----:" + e);
                    }

                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after onDestroyView would meet null bound
                        // fields, so it is dropped here.
                        if (getView() == null) {
                            return;
                        }
                        Log.d("cai", "留言评论:" + response);
                        UtilBox.Log("留言评论" + response);
                        try {
                            Gson gson = new Gson();
                            // Each response replaces messageBean, and init reads that latest
                            // value.
                            messageBean = gson.fromJson(response,
                                    CommentMessageBean.class);
                            if (messageBean.getResultCode() == 0) {
                                init();
                            } else if (messageBean.getResultCode() == 3) {
                                new MyDialogBack(getActivity()).showDialog();
                            } else {
                                Toast.makeText(context, messageBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // The broad catch also covers a body that parses to null, whose
                            // getResultCode call would throw.
                            e.printStackTrace();
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Adds nothing to the default teardown.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the response check on getView relies on this having happened.
        unbinder.unbind();
    }
}
