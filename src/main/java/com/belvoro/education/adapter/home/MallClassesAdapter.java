/*
 * Lists class names from Memberdetails entries, one item_mall_classes row each. A tap on a row's
 * text goes to the OnItemClickListener given through setOnItemClickListener.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 商城班级界面的Adapter
 */

public class MallClassesAdapter extends RecyclerView.Adapter<MallClassesAdapter.ViewHolder> {

    private Context context;

    /**
     * The list is held by reference, so getItemCount and binding read its current contents, and an
     * empty list yields no rows.
     */
    private List<Memberdetails> list;
    public MallClassesAdapter(Context context, List<Memberdetails> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_classes,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the class name is shown; no other Memberdetails field is used here.
        holder.itemTvMallClasses.setText(list.get(position).classNmae);

        holder.itemTvMallClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler passes the tapped view and the position captured at bind time. The
                // listener must be set first because the field starts null.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_mallClasses)
        TextView itemTvMallClasses;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Every row's click handler shares this field and reads it at click time. Replacing it
     * therefore also affects rows that are already bound.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
