/*
 * Shows browsed courses in a RecyclerView, one activity_recordbrowse_item row per Memberdetails
 * entry, with course name, teacher, grade and subject, and course image. Each bind sets the row's
 * side margins by the parity of its position. It also installs a click listener that forwards the
 * view and position to whatever OnItemClickListener setListener last stored. Clicks made before
 * any listener is set do nothing.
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
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.ArrayList;

public class RecordBrowseAdapter extends RecyclerView.Adapter<RecordBrowseAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Memberdetails> mbeanlist = new ArrayList<>();
    private OnItemClickListener mlistener;

    public RecordBrowseAdapter(Context context, ArrayList<Memberdetails> mbeanlist) {
        this.context = context;
        this.mbeanlist = mbeanlist;
    }

    @Override
    public RecordBrowseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordBrowseAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_recordbrowse_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordBrowseAdapter.ViewHolder holder, final int position) {
        // The cast assumes the row's layout params are margin params. The pixel margins are set on
        // that same object and reapplied below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.mLayout.getLayoutParams();
        if (position % 2 == 0) {
            // Even positions get 30 px left and 15 px right, and odd ones the reverse, so position
            // 3 gets 15, 0, 30, 20. Both branches set all four margins, so a recycled row never
            // keeps the other parity's margins.
            layoutParams.setMargins(30, 0, 15, 20);
        } else {
            layoutParams.setMargins(15, 0, 30, 20);
        }
        holder.mLayout.setLayoutParams(layoutParams);
        holder.mRecordbrowseStar.setText(mbeanlist.get(position).courseName);
        holder.mRecordbrowseName.setText(mbeanlist.get(position).teacherName + " | " + mbeanlist.get(position).grade + "•" + mbeanlist.get(position).subject);
        GlideUtil.ShowImage(context, mbeanlist.get(position).courseImage, holder.mRecordbrowseImg);
        // The listener holds the position from this bind but reads mlistener only at click time,
        // so a listener set after binding still receives the click.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mlistener != null)
                    mlistener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mbeanlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recordbrowse_img)
        ImageView mRecordbrowseImg;
        @BindView(R.id.recordbrowse_star)
        TextView mRecordbrowseStar;
        @BindView(R.id.recordbrowse_name)
        TextView mRecordbrowseName;
        @BindView(R.id.recordbrowse_ll)
        LinearLayout mLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnItemClickListener mlistener) {
        this.mlistener = mlistener;
    }
}
