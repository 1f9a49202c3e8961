/*
 * Shows teacher activities in a RecyclerView, one row per list entry and no header.
 * onCreateViewHolder inflates the item layout, and the ViewHolder fills its view fields through
 * ButterKnife. onBindViewHolder then fills those views from the entry at the same position and
 * sends taps on the row container to the listener given to setOnItemClickListener. The list is
 * stored by reference, and getItemCount reads its size on every call.
 */
package com.belvoro.education.adapter.home;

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
import com.belvoro.education.bean.TeacherActiveFragmentBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class TeacherActiveAdapter extends RecyclerView.Adapter<TeacherActiveAdapter.ViewHolder> {

    private Context context;
    /**
     * This is set through setOnItemClickListener, and onClick calls it directly, so it has to be
     * set before any row can be tapped.
     */
    OnItemClickListener itemClickListener;
    private List<TeacherActiveFragmentBean.DataBean.ActivityListBean> list;

    public TeacherActiveAdapter(Context context, List<TeacherActiveFragmentBean.DataBean.ActivityListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent, while parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_active, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The stored head image value is appended to a fixed URL prefix and drawn with rounded
        // corners, with a radius of 4 passed to GlideUtil.
        GlideUtil.ShowRoundCornerImg(context,"http://www.edu-images.example/"+list.get(position).getActivityHeadImage(),holder.itemIvTeacherActive,4);
        holder.itemTvTeacherActiveTitle.setText(list.get(position).getActivitylName());
        // The pattern ##0.0 prints exactly one decimal place and at least one integer digit, so
        // 12.34 becomes 12.3 and 5 becomes 5.0.
        holder.itemTvTeacherActivePrice.setText(new DecimalFormat("##0.0").format(list.get(position).getActivityIntegral())+"");
        holder.itemTvTeacherActiveTeacher.setText(list.get(position).getActivityTeacher());
        // Shows the current participant count over the total with a fixed unit suffix, so 8 and 20
        // give 8/20 followed by the suffix.
        holder.itemTvTeacherActivePlayer.setText(list.get(position).getActivityNumber()+"/"+list.get(position).getTotalNumber()+"人");
        holder.itemIvTeacherActiveMsg.setText("参与内容:"+list.get(position).getActivityContent());
        holder.itemTvTeacherActiveTime.setText("开始时间:"+list.get(position).getStartTime());
        // The listener receives the position captured when this holder was bound, and that
        // position is also the index into list.
        holder.itemLlayoutTeacherActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this,itemView);
        }
    }

}
