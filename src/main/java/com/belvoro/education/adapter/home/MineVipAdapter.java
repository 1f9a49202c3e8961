/*
 * Lists card entries as rows inflated from item_mine_vip. onBindViewHolder turns each entry's
 * cardName code into a grade label and a background image, and shows the card time. Taps on the
 * itemTvMineBug text go to the shared click listener together with the row position.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.MineBean;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

public class MineVipAdapter extends RecyclerView.Adapter<MineVipAdapter.ViewHolder> {

    private Context context;
    private List<MineBean.DataBean.CardArrayBean> list;
    /**
     * Called only for taps on itemTvMineBug. It must be set before a tap, because it is invoked
     * without a null check.
     */
    OnItemClickListener itemClickListener;

    public MineVipAdapter(Context context, List<MineBean.DataBean.CardArrayBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MineVipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_vip, parent, false));
    }

    /**
     * cardName is compared as a string. "1", "2" and "3" pick the three star labels with
     * backgrounds yivip, ervip and sanvip, and "4" picks a fourth label with background xuexiaoka.
     * For any other value, neither the label nor the background is set in this call.
     */
    @Override
    public void onBindViewHolder(@NonNull MineVipAdapter.ViewHolder holder, int position) {

        //会员等级
        if (list.get(position).getCardName().equals("1")) {
            holder.itemTvMineVipGrade.setText("一星会员");
            holder.itemLlayoutMineVip.setBackgroundResource(R.mipmap.yivip);
        } else if (list.get(position).getCardName().equals("2")) {
            holder.itemTvMineVipGrade.setText("二星会员");
            holder.itemLlayoutMineVip.setBackgroundResource(R.mipmap.ervip);
        } else if (list.get(position).getCardName().equals("3")) {
            holder.itemTvMineVipGrade.setText("三星会员");
            holder.itemLlayoutMineVip.setBackgroundResource(R.mipmap.sanvip);
        } else if (list.get(position).getCardName().equals("4")) {
            holder.itemTvMineVipGrade.setText("学校卡");
            holder.itemLlayoutMineVip.setBackgroundResource(R.mipmap.xuexiaoka);
        }

        //会员时间
        holder.itemTvMineVipTime.setText(list.get(position).getCardTime());

        // The tap target is the small text view, not the whole card. The callback receives that
        // text view and the position captured at bind time.
        holder.itemTvMineBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One listener serves all rows, and a later call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_mineVip_grade)
        TextView itemTvMineVipGrade;
        @BindView(R.id.item_tv_mineVip_time)
        TextView itemTvMineVipTime;
        @BindView(R.id.item_tv_mine_bug)
        TextView itemTvMineBug;
        @BindView(R.id.item_llayout_mineVip)
        LinearLayout itemLlayoutMineVip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
