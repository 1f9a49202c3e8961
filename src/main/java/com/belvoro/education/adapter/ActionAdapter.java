/*
 * Shows a list of activities in a RecyclerView, one item_teacher_active row per
 * ActionFragmentBean.DataBean. onCreateViewHolder inflates a row and records the context.
 * onBindViewHolder fills it from the list and attaches a tap handler that reports the row's
 * position to the listener set through setOnItemClickListener. The list passed to the constructor
 * is held directly, so the caller must notify the adapter when it changes.
 */
package com.belvoro.education.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.ActionFragmentBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 活动
 */

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {

    private List<ActionFragmentBean.DataBean> mList;
    private Context mContext;

    public ActionAdapter(List<ActionFragmentBean.DataBean> list) {
        this.mList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here because onBindViewHolder uses it for image loading.
        // RecyclerView creates a holder before binding it, so the field is set by the time it is
        // read.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher_active, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The server returns a relative image path, which is appended to the fixed host to form
        // the full URL before GlideUtil loads it with rounded corners.
        GlideUtil.ShowRoundCornerImg(mContext, "http://www.edu-host.example/"+mList.get(position).getActivityHeadImage(), holder.itemIvTeacherActive, 4);
        holder.itemTvTeacherActiveTitle.setText(mList.get(position).getActivitylName());
        // The "##0.0" pattern always shows one decimal place: 12 becomes "12.0", 3.456 becomes
        // "3.5" and 0.04 becomes "0.0".
        holder.itemTvTeacherActivePrice.setText(new DecimalFormat("##0.0").format(mList.get(position).getActivityIntegral())+"");
        holder.itemTvTeacherActiveTeacher.setText(mList.get(position).getActivityTeacher());
        // Joined count and limit, for example 3 and 20 giving "3/20人".
        holder.itemTvTeacherActivePlayer.setText(mList.get(position).getActivityNumber() + "/" + mList.get(position).getTotalNumber() + "人");
        holder.itemIvTeacherActiveMsg.setText("参与内容: " + mList.get(position).getActivityContent());
        holder.itemTvTeacherActiveTime.setText("开始时间: " + mList.get(position).getStartTime());

        // The listener is replaced on every bind, so a recycled holder reports its current
        // position and not that of the row it showed before. A listener must be set before any row
        // is tapped.
        holder.itemLlayoutTeacherActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Single receiver for row taps, shared by every row.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_teacherActive)
        ImageView itemIvTeacherActive;
        @BindView(R.id.item_tv_teacherActive_title)
        TextView itemTvTeacherActiveTitle;
        @BindView(R.id.item_tv_teacherActive_price)
        TextView itemTvTeacherActivePrice;
        @BindView(R.id.item_tv_teacherActive_teacher)
        TextView itemTvTeacherActiveTeacher;
        @BindView(R.id.item_tv_teacherActive_player)
        TextView itemTvTeacherActivePlayer;
        @BindView(R.id.item_iv_teacherActive_msg)
        TextView itemIvTeacherActiveMsg;
        @BindView(R.id.item_tv_teacherActive_time)
        TextView itemTvTeacherActiveTime;
        @BindView(R.id.item_llayout_teacherActive)
        LinearLayout itemLlayoutTeacherActive;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
