/*
 * Shows schools in a RecyclerView, one item_school row per SchoolListBean. onCreateViewHolder
 * inflates a row using the context given to the constructor. onBindViewHolder writes the school's
 * name, image, province, city and district, and routes a tap on the row to the listener as the
 * row's position. The list is held directly, so the caller must notify the adapter after changing
 * it.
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
import com.belvoro.education.bean.AllSchoolBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllSchoolAdapter extends RecyclerView.Adapter<AllSchoolAdapter.ViewHolder> {

    /**
     * The initial empty list is always replaced by the constructor's argument before use.
     */
    private List<AllSchoolBean.DataBean.SchoolListBean> list = new ArrayList<>( );
    private Context context;

    public AllSchoolAdapter(List<AllSchoolBean.DataBean.SchoolListBean> mbeanlist, Context context) {
        this.list = mbeanlist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from( context ).inflate( R.layout.item_school, parent, false ) );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mSchoolName.setText( list.get( position ).getSchoolName() );
        // The stored image path is relative, so the host is prefixed to build the URL passed to
        // GlideUtil.
        GlideUtil.ShowImage( context, "http://www.edu-host.example/" + list.get( position ).getSchoolHeadImage(), holder.mSchoolIcon );
        holder.mSchoolPositionProvince.setText( list.get( position ).getSchoolProvince() );
        holder.mSchoolPositionCity.setText( list.get( position ).getSchoolCity() );
        holder.mSchoolPositionCounty.setText( list.get( position ).getSchoolDistrict() );
        // Reattaching on every bind keeps the captured position equal to this row's index even
        // when the holder is recycled. A listener must be set before any tap.
        holder.mItemSchoolLl.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick( v, position );
            }
        } );
    }

    /**
     * Receives row taps as the tapped view plus its position in the list.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView( R.id.schoolIcon )
        ImageView mSchoolIcon;
        @BindView( R.id.item_school_ll )
        LinearLayout mItemSchoolLl;
        @BindView( R.id.schoolName )
        TextView mSchoolName;
        @BindView( R.id.schoolPositionProvince )
        TextView mSchoolPositionProvince;
        @BindView( R.id.schoolPositionCity )
        TextView mSchoolPositionCity;
        @BindView( R.id.schoolPositionCounty )
        TextView mSchoolPositionCounty;

        public ViewHolder(View itemView) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }
    }
}
