/*
 * Fills a list widget with one row per course in the supplied list, showing its name, three
 * integral prices, teacher, grade and subject, time and image. getView inflates item_home_course
 * afresh on every call, ignoring the recycled view it is handed. It then binds a new ViewHolder
 * through ButterKnife before setting the texts. getItem and getItemId both return the position
 * itself.
 */
package com.belvoro.education.adapter;

import android.content.Context;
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
import com.belvoro.education.bean.home.MySchoolBean;
import com.belvoro.education.utils.Glide.GlideUtil;

import java.util.List;

//首页适配器
public class MySchoolAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show the next time rows are
     * requested. It must not be null, as getCount calls size() on it.
     */
    List<MySchoolBean.DataBean.CourseListBean> list;

    public MySchoolAdapter(Context context, List<MySchoolBean.DataBean.CourseListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.item_home_course, null);
        MySchoolAdapter.ViewHolder holder = new MySchoolAdapter.ViewHolder(view);
        // String concatenation turns a null course name into the text "null" rather than failing.
        holder.mCourseName.setText(list.get(i).getCourseName()+"");
        // Each price reads its value followed by 积分, so an original integral of 120 shows as
        // "120积分".
        holder.mCoursePrice.setText(list.get(i).getOriginalIntegral() + "积分");
        holder.mVipPrice.setText(list.get(i).getMemberIntegral() + "积分");
        holder.mAllCoursePrice.setText(list.get(i).getContinuousIntegral() + "积分");
        holder.mTeacherName.setText(list.get(i).getTeacherName());
        // Joins grade and subject with a middle dot: "Grade 3" and "Math" give "Grade 3 · Math".
        holder.mCourseNameTv.setText(list.get(i).getGrade() + " · " + list.get(i).getSubject());
        holder.mCourseTimeTv.setText(list.get(i).getTimer());
        GlideUtil.ShowImage(context,list.get(i).getCourseImage(),holder.mCourseIcon);
        return view;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
