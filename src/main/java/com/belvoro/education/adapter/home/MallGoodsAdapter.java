/*
 * Shows a list of Memberdetails goods as RecyclerView rows built from the item_mall_goods layout.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills the image, name, formatted price, class and exchanged count from the item
 * at that position, and hands taps on the row container to the one shared click listener. The list
 * is stored, not copied, and getItemCount reads its current size.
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
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.UtilBox;

import java.text.DecimalFormat;
import java.util.List;

public class MallGoodsAdapter extends RecyclerView.Adapter<MallGoodsAdapter.ViewHolder> {

    private Context context;
    private List<Memberdetails> list;
    /**
     * Receives the tapped view and the bound position. It must be set through
     * setOnItemClickListener before any tap, because onClick calls it without a null check.
     */
    OnItemClickListener itemClickListener;

    public MallGoodsAdapter(Context context, List<Memberdetails> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public MallGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row to parent itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MallGoodsAdapter.ViewHolder holder, int position) {

        // The image view is sized through UtilBox and then loaded from a fixed host prefix plus
        // goodsImage. The price is goodsIntegral passed through Double.valueOf and the pattern
        // ###0.0, which gives one decimal digit and no grouping: 12 shows as 12.0, 1234 as 1234.0
        // and 3.46 as 3.5.
        UtilBox.setViewWidthHeight(context, holder.itemImMallGoodsPic, 10, 0.5f);

        //加载图片
        GlideUtil.ShowImage(context, "http://www.mall-host.example/" + list.get(position).goodsImage,holder.itemImMallGoodsPic);

        //商品名称
        holder.itemTvMallGoodsTitle.setText(list.get(position).goodsName);
        //保留一位小数
        DecimalFormat df = new DecimalFormat("###0.0");

        //商品价格
        holder.itemTvMallGoodsPrice.setText(df.format(Double.valueOf(list.get(position).goodsIntegral)));

        //商品类别
        holder.itemTvMallGoodsClasses.setText(list.get(position).goodsClass);

        //已兑
        holder.itemTvMallGoodsBugNum.setText("已兑:" + list.get(position).goodsNum);

        // Only the container reacts to taps. The listener is reattached on each bind, so a reused
        // row reports the position it was last bound to.
        holder.itemLlayoutMallGoods.setOnClickListener(new View.OnClickListener() {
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
     * One listener serves every row, and a later call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_im_mallGoods_pic)
        ImageView itemImMallGoodsPic;
        @BindView(R.id.item_tv_mallGoods_title)
        TextView itemTvMallGoodsTitle;
        @BindView(R.id.item_tv_mallGoods_price)
        TextView itemTvMallGoodsPrice;
        @BindView(R.id.item_tv_mallGoods_classes)
        TextView itemTvMallGoodsClasses;
        @BindView(R.id.item_llayout_mallGoods)
        LinearLayout itemLlayoutMallGoods;
        @BindView(R.id.item_tv_mallGoods_bugNum)
        TextView itemTvMallGoodsBugNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
