/*
 * Lists course entries in rows inflated from item_home_course. onBindViewHolder copies the name,
 * three integral prices with a unit suffix, the teacher, the grade and subject joined by a middle
 * dot, and the time into the row. It loads the course image through GlideUtil. Two views, the row
 * container and mAllPlayBtn, share the same click listener.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.belvoro.education.bean.home.MySchoolBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

public class SchoolDetailsAdapter extends RecyclerView.Adapter<SchoolDetailsAdapter.ViewHolder> {

    private Context context;
    private List<MySchoolBean.DataBean.CourseListBean> list;
    /**
     * Both the row container and mAllPlayBtn report to this listener with the same position, so
     * only the passed view tells the two apart. It must be set before a tap, since it is called
     * without a null check.
     */
    OnItemClickListener itemClickListener;

    public SchoolDetailsAdapter(Context context, List<MySchoolBean.DataBean.CourseListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_course, parent, false));
    }

    /**
     * Fields built by string concatenation render a null value as the text null. For example, an
     * originalIntegral of 30 shows as 30 plus the suffix, and a grade and subject become grade ·
     * subject.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mCourseName.setText(list.get(position).getCourseName() + "");
        holder.mCoursePrice.setText(list.get(position).getOriginalIntegral() + "积分");
        holder.mVipPrice.setText(list.get(position).getMemberIntegral() + "积分");
        holder.mAllCoursePrice.setText(list.get(position).getContinuousIntegral() + "积分");
        holder.mTeacherName.setText(list.get(position).getTeacherName());
        holder.mCourseNameTv.setText(list.get(position).getGrade() + " · " + list.get(position).getSubject());
        holder.mCourseTimeTv.setText(list.get(position).getTimer());
        // Unlike the goods adapters, the course image value is passed to GlideUtil as it is, with
        // no host prefix added.
        GlideUtil.ShowImage(context, list.get(position).getCourseImage(), holder.mCourseIcon);
        holder.mItemCourseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.mAllPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    /**
     * One listener serves all rows and both tap targets; a later call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Row count is the list's size at call time, because the list is stored by reference rather
     * than copied.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classroom_adapter_iv)
        ImageView mCourseIcon;
        @BindView(R.id.courseName)
        TextView mCourseName;
        @BindView(R.id.coursePrice)
        TextView mCoursePrice;
        @BindView(R.id.vipPrice)
        TextView mVipPrice;
        @BindView(R.id.allCoursePrice)
        TextView mAllCoursePrice;
        @BindView(R.id.teacherName)
        TextView mTeacherName;
        @BindView(R.id.courseNameTv)
        TextView mCourseNameTv;
        @BindView(R.id.courseTimeTv)
        TextView mCourseTimeTv;
        @BindView(R.id.allPlayBtn)
        LinearLayout mAllPlayBtn;
        @BindView(R.id.item_course_ll)
        LinearLayout mItemCourseLl;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
