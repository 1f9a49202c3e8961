/*
 * Shows a list of image path strings as goods rows, using the same item_mall_goods layout as the
 * mall list. Each bind sizes the image and loads it from a fixed host prefix plus the string at
 * that position. The title, price, class and count views receive the same literal text on every
 * row. Taps on the row container go to the shared listener.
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
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.UtilBox;

import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecommendGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * One entry per row; each string is appended to the host prefix to form that row's image URL.
     */
    private List<String> list;
    /**
     * It must be set before any tap, because onClick calls it without a null check.
     */
    OnItemClickListener itemClickListener;

    public RecommendGoodsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecommendGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendGoodsAdapter.ViewHolder holder, int position) {

        // Sizes the image view through UtilBox with the same arguments as the mall goods rows,
        // before the image is loaded into it.
        UtilBox.setViewWidthHeight(context, holder.itemImMallGoodsPic, 10, 0.5f);

        //加载图片
        GlideUtil.ShowImage(context, "http://www.mall-host.example/"+list.get(position), holder.itemImMallGoodsPic);

        //商品名称
        holder.itemTvMallGoodsTitle.setText("标题");
        //商品价格
        holder.itemTvMallGoodsPrice.setText("125.5");
        //商品类别
        holder.itemTvMallGoodsClasses.setText("玩具");
        //已兑
        holder.itemTvMallGoodsBugNum.setText("已兑: 15");

        // Reattached on every bind, so the callback carries the position this row was last bound
        // to.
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
     * Replaces any earlier listener; one listener serves all rows.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inner holder filled by ButterKnife.bind through the matching ViewBinding.
     */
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
