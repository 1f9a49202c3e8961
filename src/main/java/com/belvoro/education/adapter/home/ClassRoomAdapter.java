/*
 * Renders ClassroomBean.DataBean course entries as RecyclerView rows inflated from
 * adapter_itme_classroom and opens SubjectDetailActivity when they are tapped. onBindViewHolder
 * fills the image, title, prices, teacher, grade with language, and time from the entry at
 * position. It attaches three click handlers, each passing the entry's id as the string extra
 * "classId". The handlers differ only in the "isContrast" extra they add: none, "0", or "1" after
 * an isPlay check.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.bean.mine.ClassroomBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 课堂列表
 */

public class ClassRoomAdapter extends RecyclerView.Adapter<ClassRoomAdapter.ViewHolder> {
    /**
     * The list is held by reference. getItemCount and each bind read its current size and
     * elements.
     */
    List<ClassroomBean.DataBean> list;
    Context context;

    public ClassRoomAdapter(Context context, List<ClassroomBean.DataBean>list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_itme_classroom, parent, false));
    }
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.classroomAdapterIvvideoPlay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the play image adds only "classId" and sets no "isContrast". For
                // example, id 42 becomes the string "42" through the empty-string concatenation.
                context.startActivity(new Intent(context, SubjectDetailActivity.class).putExtra("classId",""+list.get(position).getId()));
            }
        });
        holder.classroomAdapterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row layout opens the same screen with "isContrast" set
                // to "0".
                context.startActivity(new Intent(context, SubjectDetailActivity.class).putExtra("classId",""+list.get(position).getId()).putExtra("isContrast","0"));
            }
        });

        holder.classroomAdapterConsecutivelyPaly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {                // 是否能播放系列视频(0=不可以,1=可以)
                // When isPlay is 0, only a short Toast is shown and no screen starts. Any other
                // value opens the screen with "isContrast" set to "1".
                if(list.get(position).getIsPlay()==0){
                    Toast.makeText(context, "只有星级会员和教师可查看大视频", Toast.LENGTH_SHORT).show();
                }else{
                    context.startActivity(new Intent(context, SubjectDetailActivity.class).putExtra("classId",""+list.get(position).getId()).putExtra("isContrast","1") );
                }
            }
        });
        // This runs on every bind, so a recycled holder gets a call for the new entry's image URL.
        GlideUtil.ShowImage(context, list.get(position).getImageUrl(), holder.classroomAdapterIv);
        // Concatenating with "" turns the value into a String whatever its type, so a null title
        // shows as "null". The price, teacher and time lines below work the same way.
        holder.classroomAdapterName.setText(""+list.get(position).getTitle());
        holder.classroomAdapterConsecutivelyRMB.setText(list.get(position).getPlayPrice()+"积分");//联播原价
        holder.classroomAdapterMember.setText(""+list.get(position).getPrice());
        holder.classroomAdapterVipRMB.setText(list.get(position).getVipPrice()+"积分");//会员价格
        holder.classroomAdapterTeacher.setText(""+list.get(position).getTecher());//授课老师
        // Grade and language are joined with a middle dot: grade "G" and language "L" show as
        // "G·L".
        holder.classroomAdapterSubjects.setText(list.get(position).getGrader()+"·"+list.get(position).getLanguage());
        holder.classroomAdapterTime.setText(""+list.get(position).getTimer());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classroom_adapter_iv)
        ImageView classroomAdapterIv;
        @BindView(R.id.classroom_adapter_name)
        TextView classroomAdapterName;
        @BindView(R.id.classroom_adapter_member)
        TextView classroomAdapterMember;
        @BindView(R.id.classroom_adapter_vipRMB)
        TextView classroomAdapterVipRMB;
        @BindView(R.id.classroom_adapter_consecutivelyRMB)
        TextView classroomAdapterConsecutivelyRMB;
        @BindView(R.id.classroom_adapter_teacher)
        TextView classroomAdapterTeacher;
        @BindView(R.id.classroom_adapter_subjects)
        TextView classroomAdapterSubjects;
        @BindView(R.id.classroom_adapter_time)
        TextView classroomAdapterTime;
        @BindView(R.id.classroom_adapter_consecutivelyPaly)
        TextView classroomAdapterConsecutivelyPaly;
        @BindView(R.id.classroom_adapter_ivvideoPlay2)
        ImageView classroomAdapterIvvideoPlay2;
        @BindView(R.id.classroom_adapter_ll)
        LinearLayout classroomAdapterLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
