/*
 * Shows goods redemption records, one row per entry of the list passed to the constructor.
 * RecyclerView calls onCreateViewHolder to inflate a row, whose ViewHolder binds its views through
 * ButterKnife. It then calls onBindViewHolder to fill that row from the entry at its position.
 * onCreateViewHolder stores the parent's Context in mContext for image loading during binding. Row
 * taps go to the listener set through setOnItemClickListener, along with the row position.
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
import com.belvoro.education.bean.mine.GoodsConversionBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商品兑换记录的适配器
 */

public class GoodsConversionAdapter extends RecyclerView.Adapter<GoodsConversionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference, so the row count and contents follow any edits to it
     * once the adapter is notified.
     */
    private List<GoodsConversionBean.DataBean> mList;

    public GoodsConversionAdapter(List<GoodsConversionBean.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public GoodsConversionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redemption, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsConversionAdapter.ViewHolder holder, final int position) {
        // Appending an empty string turns the serial number into a String before it is shown.
        holder.itemRedemptionOrder.setText(mList.get(position).getSerialNum() + "");
        // Type 0 shows the pending text, and any other value shows the processed text.
        holder.itemRedemptionType.setText(mList.get(position).getType() == 0 ? "待处理" : "已处理");
        // The entry's image path is appended to a fixed server base address. mContext is already
        // set here because RecyclerView creates a row before binding it.
        GlideUtil.ShowImage(mContext, "http://www.school-server.example/" + mList.get(position).getGoodsImage(), holder.itemRedemptionPic);
        holder.itemRedemptionName.setText(mList.get(position).getGoodsName());
        // The pattern ##0.0 gives at least one integer digit and exactly one decimal, so 12.34
        // shows as 12.3 and 5 shows as 5.0.
        holder.itemRedemptionContext.setText(mList.get(position).getGoodsType() + "  单个积分:" + new DecimalFormat("##0.0").format(mList.get(position).getSingleIntegral()) + "  数量:" + mList.get(position).getGoodsNum());
        holder.itemRedemptionJifen.setText(new DecimalFormat("##0.0").format(mList.get(position).getPayIntegral()) + "积分");
        holder.itemRedemptionTime.setText(mList.get(position).getTime());
        // The listener field is read at tap time, so a listener set after binding still gets the
        // row view and the position captured here.
        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_redemption_order)
        TextView itemRedemptionOrder;
        @BindView(R.id.item_redemption_type)
        TextView itemRedemptionType;
        @BindView(R.id.item_redemption_pic)
        ImageView itemRedemptionPic;
        @BindView(R.id.item_redemption_name)
        TextView itemRedemptionName;
        @BindView(R.id.item_redemption_context)
        TextView itemRedemptionContext;
        @BindView(R.id.item_redemption_jifen)
        TextView itemRedemptionJifen;
        @BindView(R.id.item_redemption_time)
        TextView itemRedemptionTime;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
