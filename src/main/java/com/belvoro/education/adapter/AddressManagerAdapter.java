/*
 * Lists saved delivery addresses in a RecyclerView, one item_address_mange row per AddressLisBean.
 * Each bind writes name, phone and the full address, and marks the row as default or not. It also
 * attaches the same item-click callback to the edit, delete and whole-row views. The receiver must
 * tell these apart by the view passed in, since all three report the same position.
 */
package com.belvoro.education.adapter;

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
import com.belvoro.education.bean.AddressManagerBean;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor's argument, which is then held directly, so
     * later changes by the caller show up after a notify call.
     */
    private List<AddressManagerBean.DataBean.AddressLisBean> mbeanlist = new ArrayList<>();

    public AddressManagerAdapter(Context context, List<AddressManagerBean.DataBean.AddressLisBean> mbeanlist) {
        this.context = context;
        this.mbeanlist = mbeanlist;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * One callback serves all three click targets in a row; it must be set before the first tap.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_address_mange, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_addressMange_name.setText(mbeanlist.get(position).getAddressNmae());
        holder.tv_addressMange_tel.setText(mbeanlist.get(position).getTel());
        // The parts are joined with no separator, for example province "A", city "B", district "C"
        // and detail "D12" giving "ABCD12".
        holder.tv_addressMange_address.setText(mbeanlist.get(position).getProvince() + mbeanlist.get(position).getCity() + mbeanlist.get(position).getDistrict() + mbeanlist.get(position).getAddressDetail());
        // Only the value 1 counts as default. Both branches set the icon and text color, so a
        // recycled holder never keeps the previous row's default styling.
        if (mbeanlist.get(position).getIsDefault() == 1) {
            holder.img_checked.setBackgroundResource(R.mipmap.xuanze_sel);
            holder.item_iv_isDefault.setTextColor(context.getResources().getColor(R.color.baseColor ));
        } else {
            holder.img_checked.setBackgroundResource(R.mipmap.xuanze_nor);
            holder.item_iv_isDefault.setTextColor(context.getResources().getColor(R.color.textColor99));
        }
        // Listeners are reattached on every bind so that each captures this bind's position rather
        // than that of an earlier row shown in the holder.
        holder.addressMange_editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.addressMange_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.address_mange_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mbeanlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_addressMange_name)
        TextView tv_addressMange_name;
        @BindView(R.id.tv_addressMange_tel)
        TextView tv_addressMange_tel;
        @BindView(R.id.tv_addressMange_address)
        TextView tv_addressMange_address;
        @BindView(R.id.address_mange_rela)
        LinearLayout address_mange_rela;
        @BindView(R.id.item_iv_isDefault)
        TextView item_iv_isDefault;
        @BindView(R.id.img_checked)
        ImageView img_checked;
        @BindView(R.id.addressMange_editaddress)
        TextView addressMange_editaddress;
        @BindView(R.id.addressMange_delete)
        TextView addressMange_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
