/*
 * Builds the subject tiles shown on the home page from the home-page response's subject list. It
 * uses the same item_classify layout and the same name-and-icon binding as the full subject list.
 * A tap on the row container is handed to the OnItemClickListener together with the bound
 * position.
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
import com.belvoro.education.bean.home.HomeListBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.List;

public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.ViewHolder> {
    /**
     * Has no default value, so the list passed to the constructor must not be null: getItemCount
     * calls size on it.
     */
    private List<HomeListBean.DataBean.SubjectListBean> list;
    private Context context;
    private OnItemClickListener listener;

    public HomeClassifyAdapter(List<HomeListBean.DataBean.SubjectListBean> mbeanlist, Context context) {
        this.list = mbeanlist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView can attach the row itself; the parent is still
        // passed so the layout's size parameters apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mClassifyName.setText(list.get(position).getSubjectName());
        // The subject image path is joined to the fixed site prefix without a check, unlike the
        // course adapter, which first tests for an absolute address.
        GlideUtil.ShowImage(context, "http://www.demo-school.example/" + list.get(position).getSubjectImage(), holder.mClassifyIcon);
        holder.item_classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position from bind time; the listener must be set before the first
                // tap.
                listener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }


    /**
     * Field names must match those assigned by the binding class, which writes to them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classifyIcon)
        ImageView mClassifyIcon;
        @BindView(R.id.classifyName)
        TextView mClassifyName;
        @BindView(R.id.item_classify_ll)
        LinearLayout item_classify_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
