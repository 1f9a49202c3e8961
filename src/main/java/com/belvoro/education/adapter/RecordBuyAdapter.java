/*
 * Lists membership purchases in a RecyclerView, one activity_recordbuy_item row per Memberdetails
 * entry. Each bind builds the star-level label from memberName, writes price, months and time, and
 * sets the row background by position parity. The adapter reads the list passed to its constructor
 * directly. It keeps no state across binds, since name is rewritten on each one.
 */
package com.belvoro.education.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.Memberdetails;

import java.util.ArrayList;

public class RecordBuyAdapter extends RecyclerView.Adapter<RecordBuyAdapter.ViewHolder> {

    private Context context;
    /**
     * Set afresh on each bind from the row's memberName.
     */
    private String name;
    private ArrayList<Memberdetails> mbeanlist = new ArrayList<>();

    public RecordBuyAdapter(Context context, ArrayList<Memberdetails> mbeanlist) {
        this.context = context;
        // The caller's list is kept, not copied, so item count and binds follow later changes to
        // it once the adapter is notified.
        this.mbeanlist = mbeanlist;
    }

    @Override
    public RecordBuyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordBuyAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_recordbuy_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordBuyAdapter.ViewHolder holder, int position) {
        // Maps memberName "1", "2" and "3" to 一, 二 and 三. Any other value shows as it is, and a
        // null memberName as nothing.
        name = mbeanlist.get(position).memberName == null ? "" : mbeanlist.get(position).memberName;
        // Replacing null by "" first matters, because a switch on a null String throws
        // NullPointerException.
        switch (name) {
            case "1":
                name = "一";
                break;
            case "2":
                name = "二";
                break;
            case "3":
                name = "三";
                break;
        }
        // For memberName "2" this reads "二星会员购买", and for "5" it reads "5星会员购买".
        holder.mRecordbuyStar.setText(name  + "星会员购买");
        // A memberPrice of 30 shows as "¥ 30", and a memberMonth of 6 shows as "6个月" below.
        holder.mRecordbuyMoney.setText("¥ " + mbeanlist.get(position).memberPrice);
        holder.mRecordbuyMon.setText(mbeanlist.get(position).memberMonth + "个月");
        holder.mRecordbuyTime.setText(mbeanlist.get(position).memberTimer);
        // Even positions (0, 2, 4…) are painted white and odd ones grey, so a recycled row gets its own.
        if (position % 2 == 0) {
            holder.mRecordbuyRl.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.mRecordbuyRl.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }

    @Override
    public int getItemCount() {
        return mbeanlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recordbuy_star)
        TextView mRecordbuyStar;
        @BindView(R.id.recordbuy_money)
        TextView mRecordbuyMoney;
        @BindView(R.id.recordbuy_mon)
        TextView mRecordbuyMon;
        @BindView(R.id.recordbuy_time)
        TextView mRecordbuyTime;
        @BindView(R.id.recordbuy_rl)
        RelativeLayout mRecordbuyRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
