/*
 * Lists points transactions, one row per entry of the list given to the constructor.
 * onCreateViewHolder inflates each row with the constructor's Context, and the ViewHolder binds
 * its three text views through ButterKnife. onBindViewHolder then writes the entry's project name,
 * time and signed amount.
 */
package com.belvoro.education.adapter.mine;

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
import com.belvoro.education.bean.mine.IntegralAccountBean;

import java.util.List;

/**
 * 积分明细adapter
 */

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, and getItemCount and binding read it directly.
     */
    private List<IntegralAccountBean.DataBean.RowsBean> list;

    public IntegralAdapter(Context context, List<IntegralAccountBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_integral_itme, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvIntegralName.setText(list.get(position).getProjects());
        holder.itemTvIntegralTime.setText(list.get(position).getTime());
        // Flag 0 marks a deduction, so an amount of 5 shows as -5 in one colour. Any other flag
        // shows +5 in the other colour. Both branches set the colour, so a recycled row never
        // keeps the colour from its previous entry.
        if (list.get(position).getIsJuset() == 0) {
            holder.itemTvIntegralNum.setText("-" + list.get(position).getIntegral());
            holder.itemTvIntegralNum.setTextColor(Color.parseColor("#0071b6"));
        } else {
            holder.itemTvIntegralNum.setText("+" + list.get(position).getIntegral());
            holder.itemTvIntegralNum.setTextColor(Color.parseColor("#e01222"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_integral_name)
        TextView itemTvIntegralName;
        @BindView(R.id.item_tv_integral_time)
        TextView itemTvIntegralTime;
        @BindView(R.id.item_tv_integral_num)
        TextView itemTvIntegralNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
