/*
 * Shows the user's activities, one row per entry of the list passed to the constructor.
 * onCreateViewHolder inflates a row, records the parent's Context in mContext and lets the
 * ViewHolder bind its views through ButterKnife. onBindViewHolder then fills the row with the
 * entry's time, status, image, title, points, contact, content and start time. Taps on the detail
 * text or the card go to the listener set through setOnItemClickListener, together with the row
 * position.
 */
package com.belvoro.education.adapter.mine;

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
import com.belvoro.education.bean.mine.MyActionsBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的活动的适配器
 */

public class MyActionsAdapter extends RecyclerView.Adapter<MyActionsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference, so getItemCount and binding always reflect its
     * current contents.
     */
    private List<MyActionsBean.DataBean> mlist;

    public MyActionsAdapter(List<MyActionsBean.DataBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public MyActionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_actions_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyActionsAdapter.ViewHolder holder, final int position) {

        holder.itemMyTime.setText(mlist.get(position).getAddtime());
        // Activity type 1 shows the in-progress text, and every other value shows the ended text.
        holder.itemMyType.setText(mlist.get(position).getActivityType() == 1 ? "进行中" : "已结束");
        // The image field is cast to String before being appended to a fixed server base address.
        // mContext was stored when this row was created.
        GlideUtil.ShowImage(mContext, "http://www.school-server.example/" + (String) mlist.get(position).getActivityImg(), holder.itemMyPic);
        holder.itemMyContext.setText(mlist.get(position).getActivityIdTitle());
        // The pattern ##0.0 keeps one decimal, so 20 becomes 20.0 and 7.26 becomes 7.3.
        holder.itemMyJifen.setText(new DecimalFormat("##0.0").format( mlist.get(position).getPayIntegral()) + "积分");
        holder.itemMyTeacher.setText(mlist.get(position).getContactPerson());
        holder.itemMyJoinContext.setText("参与内容:" + mlist.get(position).getActivityContent());
        // The start time is trimmed of surrounding whitespace before the label is placed in front
        // of it.
        holder.itemMyJoinTime.setText("开始时间:" + mlist.get(position).getStartTime().trim());

        // The detail text and the whole card report the same position, so the listener tells them
        // apart by the view it receives. The listener field is read at tap time.
        holder.itemMyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemMyCations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_time)
        TextView itemMyTime;
        @BindView(R.id.item_my_type)
        TextView itemMyType;
        @BindView(R.id.item_my_pic)
        ImageView itemMyPic;
        @BindView(R.id.item_my_context)
        TextView itemMyContext;
        @BindView(R.id.item_my_jifen)
        TextView itemMyJifen;
        @BindView(R.id.item_my_teacher)
        TextView itemMyTeacher;
        @BindView(R.id.item_my_join_context)
        TextView itemMyJoinContext;
        @BindView(R.id.item_my_join_time)
        TextView itemMyJoinTime;
        @BindView(R.id.item_my_detail)
        TextView itemMyDetail;
        @BindView(R.id.item_my_cations)
        LinearLayout itemMyCations;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
