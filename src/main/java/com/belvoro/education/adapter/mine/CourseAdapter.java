/*
 * Feeds a RecyclerView with one course row per entry of a list of CourseBean.DataBean items. Each
 * row shows a video cover, serial number, video name, time, a teacher, grade and subject line, and
 * a point price. onCreateViewHolder inflates item_course and the ViewHolder binds its fields on
 * construction. onBindViewHolder fills the fields from the entry at that position and routes taps
 * on the play icon and on the whole row to the listener from setOnItemClickListener, which must be
 * set before any tap.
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
import com.belvoro.education.bean.CourseBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.UtilBox;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    private List<CourseBean.DataBean> list;
    private Context context;
    /**
     * Set only through setOnItemClickListener; a tap while it is still null throws a
     * NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public CourseAdapter(Context context, List<CourseBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvCourseVideoName.setText(list.get(position).getVideoName());
        holder.itemTvCourseTime.setText(list.get(position).getTime());
        // The teacher line is the name, " | ", the grade, "*" and the subject, so "T", "3" and
        // "Math" give "T | 3*Math".
        holder.itemTvCourseTeacherName.setText(list.get(position).getTeacherName() + " | " + list.get(position).getGrade() + "*" + list.get(position).getSubject());
        // getIntegral must hold numeric text: it is parsed to a double, and null or non-numeric
        // text throws. The number is then passed to UtilBox.formatDouble with 1, and a fixed
        // suffix is appended.
        holder.itemTvCoursePrice.setText(UtilBox.formatDouble(Double.parseDouble(list.get(position).getIntegral()), 1) + "积分");
        holder.itemTvCourseNum.setText(list.get(position).getSerialNum());
        GlideUtil.ShowImage(context, list.get(position).getVideoImage(), holder.itemCourseVideo);

        // Both listeners report the position captured at bind time, and the view passed along
        // tells the play icon apart from the row.
        holder.itemCourseVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemLlayoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's own list object, so this count always reflects that list
        // as it stands.
        return list.size();
    }




    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_course_num)
        TextView itemTvCourseNum;
        @BindView(R.id.item_course_video)
        ImageView itemCourseVideo;
        @BindView(R.id.item_course_videoPlay)
        ImageView itemCourseVideoPlay;
        @BindView(R.id.item_tv_course_videoName)
        TextView itemTvCourseVideoName;
        @BindView(R.id.item_tv_course_teacherName)
        TextView itemTvCourseTeacherName;
        @BindView(R.id.item_tv_course_price)
        TextView itemTvCoursePrice;
        @BindView(R.id.item_tv_course_time)
        TextView itemTvCourseTime;
        @BindView(R.id.item_llayout_course)
        LinearLayout itemLlayoutCourse;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder's fields are ready before its first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
