/*
 * Shows Memberdetails addresses in a RecyclerView, one item_choice_address row per entry.
 * onBindViewHolder copies the name, phone and a joined address into the row and shows a marker
 * image for the default entry. It forwards taps on the row layout to the OnItemClickListener set
 * through setOnItemClickListener. The list is held by reference, so the row count and contents are
 * whatever the list holds at each getItemCount and bind call.
 */
package com.belvoro.education.adapter.home;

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
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

/**
 * 选地址界面的Adapter
 */

public class ChoiceAddressAdapter extends RecyclerView.Adapter<ChoiceAddressAdapter.ViewHolder> {

    private Context context;
    private List<Memberdetails> list;

    public ChoiceAddressAdapter(Context context, List<Memberdetails>list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_address,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // isDefaul must hold an integer string. "0" hides the marker with GONE and any other
        // number, such as "1", makes it VISIBLE. A non-numeric or null value makes parseInt throw
        // NumberFormatException.
        holder.itemIvChoiceAddress.setVisibility(Integer.parseInt(list.get(position).isDefaul)==0?View.GONE:View.VISIBLE);

        holder.tvChoiceAddressName.setText(list.get(position).name);
        holder.tvChoiceAddressTel.setText(list.get(position).telphone);
        holder.tvChoiceAddressName.setText(list.get(position).name);
        // The parts are joined with no separator: province "A", city "B", district "C" and detail
        // "D" give "ABCD". A null part appears as the text "null".
        holder.itemTvChoiceAddressAddress.setText(list.get(position).province+list.get(position).city+list.get(position).district+list.get(position).adressDetail);

        holder.itemLlayoutChoiceAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener starts null, so setOnItemClickListener must be called before
                // any row is tapped. The handler reads the field at click time, so a later
                // replacement also applies to rows already bound.
                itemClickListener.onItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_choiceAddress)
        ImageView itemIvChoiceAddress;
        @BindView(R.id.tv_choiceAddress_name)
        TextView tvChoiceAddressName;
        @BindView(R.id.tv_choiceAddress_Tel)
        TextView tvChoiceAddressTel;
        @BindView(R.id.item_tv_choiceAddress_address)
        TextView itemTvChoiceAddressAddress;
        @BindView(R.id.item_llayout_choiceAddress)
        LinearLayout itemLlayoutChoiceAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
