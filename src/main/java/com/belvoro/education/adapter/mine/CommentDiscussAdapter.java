/*
 * Feeds an AdapterView with one row per entry in a CommentMessageBean's data list, each row
 * showing a course comment: a cover image, the course title, the comment text, its time, and a
 * three-level rating icon with a label. getView inflates a fresh row, binds it into this adapter's
 * own view fields, fills those fields from entry i, and makes a row tap open SubjectDetailActivity
 * for that entry. The bound fields are shared by all rows and hold only the views of the row built
 * last.
 */
package com.belvoro.education.adapter.mine;

import android.content.Context;
import android.content.Intent;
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
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.bean.mine.CommentMessageBean;
import com.belvoro.education.utils.Glide.GlideUtil;

public class CommentDiscussAdapter extends BaseAdapter {
    @BindView(R.id.iv_myappraise_Head)
    ImageView ivMyappraiseHead;
    @BindView(R.id.tv_myappraise_Nike)
    TextView tvMyappraiseNike;
    @BindView(R.id.tv_amyappraise_content)
    TextView tvAmyappraiseContent;
    @BindView(R.id.tv_auntDetails_evaluateTime)
    TextView tvAuntDetailsEvaluateTime;
    @BindView(R.id.item_iv_discuss)
    ImageView itemIvDiscuss;
    @BindView(R.id.item_tv_discuss)
    TextView itemTvDiscuss;
    @BindView(R.id.myappraise_ll)
    LinearLayout myappraiseLl;
    Context context;
    CommentMessageBean messageBean;

    public CommentDiscussAdapter(Context context, CommentMessageBean messageBean) {
        this.context = context;
        this.messageBean = messageBean;
    }

    @Override
    public int getCount() {
        // The row count follows the bean's data list, which is read afresh on every call.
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
        // A new row is inflated on every call and the passed-in view is not reused. Binding then
        // points the adapter's shared fields at this row, so every step below must finish before
        // the next getView call rebinds them.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_discuss_itme, viewGroup, false);
        ButterKnife.bind(CommentDiscussAdapter.this, view);

        String FrontCover = messageBean.getData().get(i).getFrontCover();
        // A null or empty cover leaves the image as the layout defines it. A value containing
        // "http" is used as given; any other value is appended to the fixed server base address,
        // so "img/a.png" becomes that base followed by "img/a.png".
        if (!TextUtils.isEmpty(FrontCover)) {
            if (FrontCover.contains("http")) {
                GlideUtil.ShowImage(context, FrontCover, ivMyappraiseHead);
            } else {
                GlideUtil.ShowImage(context, "http://www.edu-server.example/" + FrontCover, ivMyappraiseHead);
            }
        }

        int commentStar = messageBean.getData().get(i).getCommentStar();
        // Only ratings 1, 2 and 3 set an icon and a label; any other value leaves both as the
        // freshly inflated layout has them.
        if (commentStar == 1) {
            itemIvDiscuss.setImageResource(R.mipmap.icon_manyi);
            itemTvDiscuss.setText("满意");
        } else if (commentStar == 2) {
            itemIvDiscuss.setImageResource(R.mipmap.icon_yiban_sel);
            itemTvDiscuss.setText("一般");
        } else if (commentStar == 3) {
            itemIvDiscuss.setImageResource(R.mipmap.icon_buhao_sel);
            itemTvDiscuss.setText("不好");
        }

        tvAmyappraiseContent.setText(messageBean.getData().get(i).getCommentContent());
        tvMyappraiseNike.setText(messageBean.getData().get(i).getCoursesTitle());
        tvAuntDetailsEvaluateTime.setText(messageBean.getData().get(i).getCommentTime());

        // The listener captures position i rather than the shared fields, so it still opens the
        // right entry after later rows rebind those fields. The video id goes in the "classId"
        // extra as text, so 42 becomes "42".
        myappraiseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SubjectDetailActivity.class).putExtra("classId", ""  + messageBean.getData().get(i).getVideoid()));
            }
        });


        return view;
    }
}
