/*
 * Lists schools on the home page with a round logo, the name and the province, city and district,
 * separated by divider lines. onCreateViewHolder inflates item_school, ButterKnife binds the
 * holder, and onBindViewHolder fills it, wires the row tap to the listener and hides the divider
 * under the last row.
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
import com.belvoro.education.bean.home.HomeListBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 首页学校：
 */

public class HomeSchoolAdapter extends RecyclerView.Adapter<HomeSchoolAdapter.ViewHolder> {
    /**
     * Must be non-null; bind and count read it, and its size decides which row is last.
     */
    private List<HomeListBean.DataBean.SchoolListBean> list;
    private Context context;
    private OnItemClickListener listener;

    public HomeSchoolAdapter(List<HomeListBean.DataBean.SchoolListBean > mbeanlist, Context context) {
        this.list = mbeanlist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_school, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mSchoolName.setText(list.get(position).getSchoolName());
        // The logo address is the fixed site prefix plus the school's head image path, loaded
        // through ShowCircleImg with R.mipmap.school_logo_round also passed in.
        GlideUtil.ShowCircleImg(context,  "http://www.demo-school.example/"+list.get(position).getSchoolHeadImage(), holder.mSchoolIcon,R.mipmap.school_logo_round);
        // Province, city and district go into three separate views instead of one joined string.
        holder.mSchoolPositionProvince.setText(list.get(position).getSchoolProvince());
        holder.mSchoolPositionCity.setText(list.get(position).getSchoolCity());
        holder.mSchoolPositionCounty.setText(list.get(position).getSchoolDistrict());
        holder.mItemSchoolLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time.
                listener.onItemClick(view,position);
            }
        });
        // With three schools, rows 0 and 1 show the divider and row 2 hides it.
        if(position==list.size()-1){
            holder.mview.setVisibility(View.GONE);
        } else {
            // Recycled holders may come from a former last row, so the divider is made visible
            // again explicitly.
            holder.mview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }


    /**
     * Inner class, so each holder holds a reference to its adapter.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.schoolIcon)
        ImageView mSchoolIcon;
        @BindView(R.id.schoolName)
        TextView mSchoolName;
        @BindView(R.id.schoolPositionProvince)
        TextView mSchoolPositionProvince;
        @BindView(R.id.schoolPositionCity)
        TextView mSchoolPositionCity;
        @BindView(R.id.schoolPositionCounty)
        TextView mSchoolPositionCounty;
        @BindView(R.id.item_school_ll)
        LinearLayout mItemSchoolLl;
        @BindView(R.id.line)
       View  mview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
