/*
 * Feeds an AdapterView with one row per entry in a CommentMessageBean's data list, each row
 * showing a question put to a teacher and the teacher's answer. A row holds the teacher's avatar,
 * name, school and address, the question text and time, and the answer time and text. getView
 * inflates a fresh row, binds it into this adapter's shared fields and fills them from entry i.
 * Tapping the avatar or the name opens TeacherDetailsActivity for that entry's teacher. The shared
 * fields always hold the views of the row built last.
 */
package com.belvoro.education.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.activity.home.TeacherDetailsActivity;
import com.belvoro.education.bean.mine.CommentMessageBean;
import com.belvoro.education.utils.Glide.GlideUtil;

public class CommentMessageAdapter extends BaseAdapter {

    @BindView(R.id.iv_comment_msg_Head)
    ImageView ivCommentMsgHead;
    @BindView(R.id.tv_comment_msg_Nike)
    TextView tvCommentMsgNike;
    @BindView(R.id.tv_comment_msg_school)
    TextView tvCommentMsgSchool;
    @BindView(R.id.tv_amyappraise_content)
    TextView tvAmyappraiseContent;
    @BindView(R.id.tv_comment_msg_time)
    TextView tvCommentMsgTime;
    @BindView(R.id.tv_comment_msg)
    TextView tvCommentMsg;
    @BindView(R.id.tv_comment_msg_comtent)
    TextView tvCommentMsgComtent;
    @BindView(R.id.tv_comment_msg_time2)
    TextView tvCommentMsgTime2;
    @BindView(R.id.tv_comment_msg2)
    TextView tvCommentMsg2;
    @BindView(R.id.comment_msg_herd)
    ImageView commentMsgHerd;
    @BindView(R.id.tv_comment_msg_add)
    TextView tvCommentMsgAdd;
    @BindView(R.id.tv_comment_msg_ll)
    LinearLayout tvCommentMsgLl;
    Context context;
    CommentMessageBean messageBean;

    public CommentMessageAdapter(Context context, CommentMessageBean messageBean) {
        this.context = context;
        this.messageBean = messageBean;

    }

    @Override
    public int getCount() {
        return messageBean.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.adapter_comment_msg_itme, viewGroup, false);
        ButterKnife.bind(CommentMessageAdapter.this, view);

        // The teacher image path is always appended to the fixed server base address, with no
        // check for an address that is already complete, unlike the cover handling in
        // CommentDiscussAdapter.
        GlideUtil.ShowCircleImg(context, "http://www.edu-server.example/" + messageBean.getData().get(i).getTeacherImg(), commentMsgHerd, R.mipmap.icon_nor_yonghu);
        // Prefixing "" turns each value into text, so a null value shows as the word "null".
        tvCommentMsgNike.setText("" + messageBean.getData().get(i).getTeacherName());
        tvCommentMsgSchool.setText("" + messageBean.getData().get(i).getTeacherSchool());
        tvAmyappraiseContent.setText("" + messageBean.getData().get(i).getQuizContent());
        tvCommentMsgTime.setText("" + messageBean.getData().get(i).getQuizTime());
        tvCommentMsgTime2.setText("" + messageBean.getData().get(i).getAnswerTime());
        tvCommentMsgAdd.setText("" + messageBean.getData().get(i).getSchoolAddress());

        // A null or empty answer shows a grey placeholder and hides the tvCommentMsgLl container;
        // otherwise the container is shown and the answer text is set. The grey colour is set only
        // in the empty case, and every row is freshly inflated, so non-empty answers keep the
        // layout's own colour.
        if (TextUtils.isEmpty(messageBean.getData().get(i).getAnswerContent())) {
            tvCommentMsgComtent.setText("暂时没有回复内容哦~");
            tvCommentMsgComtent.setTextColor(Color.parseColor("#CBCBCB"));
            tvCommentMsgLl.setVisibility(View.GONE);
        } else {
            tvCommentMsgLl.setVisibility(View.VISIBLE);
            tvCommentMsgComtent.setText("" + messageBean.getData().get(i).getAnswerContent());
        }

        // The avatar and the name open the same teacher page. Each listener captures position i
        // and passes the entry's tid as the "teacherId" extra in text form, so 7 becomes "7".
        commentMsgHerd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherDetailsActivity.class);
                intent.putExtra("teacherId", messageBean.getData().get(i).getTid() + "");
                context.startActivity(intent);
            }
        });

        tvCommentMsgNike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherDetailsActivity.class);
                intent.putExtra("teacherId", messageBean.getData().get(i).getTid() + "");
                context.startActivity(intent);
            }
        });

        return view;
    }
}
