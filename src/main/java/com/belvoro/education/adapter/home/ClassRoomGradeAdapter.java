/*
 * Lists GetGradeBean.DataBean grades as single TextView chips and reports taps to an
 * OnItemClickListener. Each bind styles the chip from the entry's isB flag, shows its name and
 * wires the click to the listener with the bound position. The adapter keeps no selection of its
 * own, so the highlight follows only what isB returns at bind time.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.GetGradeBean;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 年级
 */

public class ClassRoomGradeAdapter extends RecyclerView.Adapter<ClassRoomGradeAdapter.ViewHolder> {
    Context context;
    List<GetGradeBean.DataBean>  bean;
    public ClassRoomGradeAdapter(Context context, List<GetGradeBean.DataBean> getGradBeanList) {
        this.context = context;
        this.bean = getGradBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_classroom_subject_itme, parent, false));
    }
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // isB true gives blue text on tv_yuanjiao3, and false gives dark gray text on tv_yuanjiao.
        // Both branches set the colour and the background, so a recycled chip never keeps the
        // previous entry's style.
        if (bean.get(position).isB()) {
            holder.disciplines.setTextColor(Color.parseColor("#0a79ca"));
            holder.disciplines.setBackgroundResource(R.drawable.tv_yuanjiao3);
        } else if (!bean.get(position).isB()) {
            holder.disciplines.setTextColor(Color.parseColor("#333333"));
            holder.disciplines.setBackgroundResource(R.drawable.tv_yuanjiao);
        }
        // Prefixing "" converts the name to a String, so a null name shows as "null".
        holder.disciplines.setText(""+bean.get(position).getName());
        holder.disciplines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener starts null, so setOnItemClickListener must be called before a chip is
                // tapped.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.disciplines)
        TextView disciplines;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
