/*
 * Shows subjects as clickable tiles, each with a name and an icon whose address is a fixed site
 * prefix plus the subject's image path. The caller hands over the list and a context.
 * onCreateViewHolder inflates item_classify and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills a holder for a position and sends taps to the listener from
 * setOnItemClickListener, which has to be set before any tile is tapped.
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
import com.belvoro.education.bean.AllSubjectBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类：
 */

public class AllSubjectAdapter extends RecyclerView.Adapter<AllSubjectAdapter.ViewHolder> {
    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list,
     * which the adapter then reads directly.
     */
    private List<AllSubjectBean.DataBean.SubjectListBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public AllSubjectAdapter(List<AllSubjectBean.DataBean.SubjectListBean> mbeanlist, Context context) {
        this.list = mbeanlist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mClassifyName.setText(list.get(position).getSubjectName());
        // The image value is appended to the prefix unchanged, so it has to be a relative path;
        // for a path "img/math.png" the loaded address is the prefix followed by "img/math.png".
        GlideUtil.ShowImage(context, "http://www.demo-school.example/" + list.get(position).getSubjectImage(), holder.mClassifyIcon);
        holder.item_classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, passed on together with
                // the tapped view.
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces any earlier listener; the click handlers read this field at tap time, so rows
     * already on screen use the new listener too.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }


    /**
     * Inner class, so each holder keeps a reference to its adapter.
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
            // Fills the three annotated fields from itemView; the view ids must exist in
            // item_classify.
            ButterKnife.bind(this, itemView);
        }
    }
}
