/*
 * Fills a ListView-style list of course comments, one adapter_all_evaluate row per
 * CommentListBean. getView inflates a row, loads the commenter's icon when a URL is present and
 * writes the name, content and time. It also maps the comment's state to a rating icon and label.
 * getCount follows the list passed in, which is held directly.
 */
package com.belvoro.education.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.education.R;
import com.belvoro.education.bean.CourseDetailBean;
import com.belvoro.education.utils.Glide.GlideUtil;

import java.util.List;

public class AllEvaluateAdapter extends BaseAdapter {
    Context context;
    List<CourseDetailBean.DataBean.CommentListBean> list;
    /**
     * These view fields are shared by all getView calls and are overwritten on each one, so they
     * only ever refer to the row built last.
     */
    TextView adapterName;
    TextView adapterContent;
    ImageView evaluateBtn;
    TextView evaluateTv;
    TextView adapterTime;
    ImageView adapterPic;

    public AllEvaluateAdapter(Context context, List<CourseDetailBean.DataBean.CommentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned, boxed as an Integer, not the comment bean at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call instead of reusing convertView, so no state from
        // an earlier row can carry over.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_all_evaluate, null);
        adapterName = (TextView) v.findViewById(R.id.adapter_name);
        adapterContent = (TextView) v.findViewById(R.id.adapter_content);
        evaluateBtn = (ImageView) v.findViewById(R.id.evaluateBtn);
        evaluateTv = (TextView) v.findViewById(R.id.evaluateTv);
        adapterTime = (TextView) v.findViewById(R.id.adapter_time);
        adapterPic = (ImageView) v.findViewById(R.id.adapter_pic);
        // With an empty or null icon path, nothing is loaded and the layout's own image stays.
        if (!TextUtils.isEmpty(list.get(position).getIconUrl())) {
            GlideUtil.ShowCircleImg(context, "http://www.edu-host.example/" + list.get(position).getIconUrl(), adapterPic);
        }
        // Appending "" turns a null value into the text "null" instead of passing null to setText.
        adapterName.setText(list.get(position).getTitle() + "");
        adapterContent.setText(list.get(position).getCotent() + "");
        adapterTime.setText(list.get(position).getTimer() + "");
        // States 1, 2 and 3 select the satisfied, average and poor icon and label; any other value
        // leaves the layout's defaults.
        if (list.get(position).getState() == 1) {
            evaluateBtn.setImageResource(R.mipmap.icon_manyi_sel);
            evaluateTv.setText("满意");
        } else if (list.get(position).getState() == 2) {
            evaluateBtn.setImageResource(R.mipmap.icon_yiban_sel);
            evaluateTv.setText("一般");
        } else if (list.get(position).getState() == 3) {
            evaluateBtn.setImageResource(R.mipmap.icon_buhao_sel);
            evaluateTv.setText("不好");
        }
        return v;
    }
}
