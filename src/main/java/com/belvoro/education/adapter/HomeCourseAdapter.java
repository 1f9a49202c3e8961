/*
 * Lists recommended courses on the home page with name, three point prices, teacher, grade and
 * subject, time and a cover image. The caller passes the recommendation list and a context;
 * onCreateViewHolder inflates item_home_course, ButterKnife fills the ViewHolder, and
 * onBindViewHolder writes one course into it. Taps on a row go to the listener from
 * setOnItemClickListener.
 */
package com.belvoro.education.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.home.HomeListBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

public class HomeCourseAdapter extends RecyclerView.Adapter<HomeCourseAdapter.ViewHolder> {
    /**
     * Must be non-null; getItemCount and every bind read it directly.
     */
    private List<HomeListBean.DataBean.RecommendListBean> list;
    private Context context;
    private OnItemClickListener listener;

    public HomeCourseAdapter(List<HomeListBean.DataBean.RecommendListBean> mbeanlist, Context context) {
        this.list = mbeanlist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Appending an empty string turns the value into a String, so the text overload of setText
        // is used.
        holder.mCourseName.setText(list.get(position).getCourseName() + "");
        // Each price is the number followed by the 積分 points suffix; an original price of 120
        // shows as "120积分".
        holder.mCoursePrice.setText(list.get(position).getOriginalIntegral() + "积分");
        holder.mVipPrice.setText(list.get(position).getMemberIntegral() + "积分");
        // The third price text shows the continuous price from getContinuousIntegral.
        holder.mAllCoursePrice.setText(list.get(position).getContinuousIntegral() + "积分");
        holder.mTeacherName.setText(list.get(position).getTeacherName());
        // Grade and subject are joined with a middle dot, for example grade "3" and subject "Math"
        // give "3 · Math".
        holder.mCourseNameTv.setText(list.get(position).getGrade() + " · " + list.get(position).getSubject());
        holder.mCourseTimeTv.setText(list.get(position).getTimer());

        String courseImage = list.get(position).getCourseImage();
        // A null or empty image path skips loading entirely.
        if (!TextUtils.isEmpty(courseImage)) {
            if (courseImage.contains("http")) {
                GlideUtil.ShowImage(context, list.get(position).getCourseImage(), holder.mCourseIcon);
            } else {
                GlideUtil.ShowImage(context, "http://www.demo-school.example/" + list.get(position).getCourseImage(), holder.mCourseIcon);
            }
        }

        holder.mItemCourseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's bind-time position with the tapped view.
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
