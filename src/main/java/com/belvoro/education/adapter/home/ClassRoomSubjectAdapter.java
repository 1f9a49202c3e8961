/*
 * Shows GetSubjectBean.DataBean subjects as chips, using the adapter_classroom_subject_itme layout
 * that the grade list also uses. Entries whose isB is true are highlighted, and taps go to an
 * OnItemClickListener together with the bound position. The adapter keeps no selection of its own,
 * so each bind reads isB from the bean.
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
import com.belvoro.education.bean.GetSubjectBean;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 课堂科目列表
 */

public class ClassRoomSubjectAdapter extends RecyclerView.Adapter<ClassRoomSubjectAdapter.ViewHolder> {
    Context context;
    /**
     * The list is held by reference, so its size and elements are read again on every getItemCount
     * and bind.
     */
    List<GetSubjectBean.DataBean> bean;

    public ClassRoomSubjectAdapter(Context context, List<GetSubjectBean.DataBean> getSubjectBeanlist) {
        this.context = context;
        this.bean = getSubjectBeanlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_classroom_subject_itme, parent, false));
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {



        // Styling is reapplied on every bind. For example, a holder recycled from a highlighted
        // row goes back to #333333 text on tv_yuanjiao when the new entry's isB is false.
        if (bean.get(position).isB()) {
            holder.disciplines.setTextColor(Color.parseColor("#0a79ca"));
            holder.disciplines.setBackgroundResource(R.drawable.tv_yuanjiao3);
        }


        else if (!bean.get(position).isB()) {
            holder.disciplines.setTextColor(Color.parseColor("#333333"));
            holder.disciplines.setBackgroundResource(R.drawable.tv_yuanjiao);
        }

        holder.disciplines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is null until setOnItemClickListener runs, so it must be set before the
                // first tap.
                listener.onItemClick(v, position);
            }
        });
        holder.disciplines.setText(""+bean.get(position).getName());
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
