/*
 * Shows a search header followed by one curriculum row per list element in a RecyclerView. Adapter
 * position 0 is the header, and every later position p maps to list index p - 1, which is why
 * getItemCount adds one and onBindViewHolder subtracts one. Pressing the keyboard's search action
 * in the header passes the typed text to the OnTimeListener and hides the keyboard. Taps on the
 * header container or on a body row go to the OnItemClickListener. Both listeners are read only
 * when an event fires, so they must be set through their setters before the user interacts with
 * the list.
 */
package com.belvoro.education.adapter.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.bean.TeacherCurriculumFragmentBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.OnTimeListener;

import java.text.DecimalFormat;
import java.util.List;

public class TeacherCurriculumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Fragment fragment;
    /**
     * Receives header container taps with position 0, and body taps with the list index rather
     * than the adapter position.
     */
    OnItemClickListener itemClickListener;
    /**
     * Receives the search keyword when the header's search action fires.
     */
    OnTimeListener timeListener;
    /**
     * These are the entries shown below the header, and an empty list still yields one row, the
     * header.
     */
    private List<TeacherCurriculumFragmentBean.DataBean> list;

    public TeacherCurriculumAdapter(Context context, List<TeacherCurriculumFragmentBean.DataBean> list, Fragment fragment ) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
    }

    /**
     * Type 0 marks the header and 1 marks every body row, and onCreateViewHolder depends on
     * exactly these two values.
     */
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses attachToRoot false so the RecyclerView attaches the row itself.
        return viewType == 0 ? new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_teacher_curriculum, parent, false))
                : new BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_curriculum, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // The listener is set again on each bind, replacing any earlier one on the same
            // EditText.
            headerViewHolder.itemSchTeacherTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is consumed. Any other action returns false so
                    // default handling still applies, so a done or enter action is not treated as
                    // a search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String keyword =headerViewHolder.itemSchTeacherTitle.getText().toString();
                        timeListener.onback(keyword);
                        // The keyboard is hidden after the callback, using the text field's window
                        // token to identify the window.
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(headerViewHolder.itemSchTeacherTitle.getWindowToken(),
                                0);
                        return true;
                    }
                    return false;
                }
            });

            headerViewHolder.llayoutTeacherCurriculumSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here position is 0, since getItemViewType gives the header type only to
                    // position 0.
                    itemClickListener.onItemClick(view,position);
                }
            });
        } else if (holder instanceof BodyViewHolder) {

            // Adapter position 3, for example, reads list index 2, because the header occupies
            // position 0.
            final int positionTag = position-1;
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Unlike in the activity adapter, the image value is passed to GlideUtil as it is,
            // with no prefix.
            GlideUtil.ShowImage(context,list.get(positionTag).getImageUrl(),bodyViewHolder.itemIvTeacherCurriculum);
            bodyViewHolder.itemTvTeacherCurriculumTitle.setText(list.get(positionTag).getTitle());
            // Each of the three prices shows one decimal followed by a fixed unit suffix, so 12.34
            // shows as 12.3 and then the suffix.
            bodyViewHolder.itemTvTeacherCurriculumPrice.setText(new DecimalFormat("##0.0").format(list.get(positionTag).getPrice())+"积分");
            bodyViewHolder.itemTvTeacherCurriculumPriceVip.setText(new DecimalFormat("##0.0").format(list.get(positionTag).getVipPrice())+"积分");
            bodyViewHolder.itemTvTeacherCurriculumPriceAll.setText(new DecimalFormat("##0.0").format(list.get(positionTag).getPlayPrice())+"积分");
            bodyViewHolder.itemTvTeacherCurriculumTeacher.setText(list.get(positionTag).getTecher());
            // Grade and language are concatenated with no separator between them.
            bodyViewHolder.itemTvTeacherCurriculumGrade.setText(list.get(positionTag).getGrader()+list.get(positionTag).getLanguage());
            bodyViewHolder.itemTvTeacherCurriculumTime.setText(list.get(positionTag).getTimer());
            // Tapping the row and tapping its play-all text report the same list index, so the
            // listener can tell them apart only by the view passed.
            bodyViewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v,positionTag);
                }
            });
            bodyViewHolder.itemTvTeacherCurriculumPlayAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view,positionTag);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so a list of n entries gives n + 1 rows.
        return list.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnTimeListenerListener(OnTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * This holder is created only for position 0 and carries the search field and its container.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edittext)
        EditText itemSchTeacherTitle;
        @BindView(R.id.llayout_teacherCurriculum_search)
        LinearLayout llayoutTeacherCurriculumSearch;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_teacherCurriculum)
        ImageView itemIvTeacherCurriculum;
        @BindView(R.id.item_tv_teacherCurriculum_title)
        TextView itemTvTeacherCurriculumTitle;
        @BindView(R.id.item_tv_teacherCurriculum_price)
        TextView itemTvTeacherCurriculumPrice;
        @BindView(R.id.item_tv_teacherCurriculum_priceVip)
        TextView itemTvTeacherCurriculumPriceVip;
        @BindView(R.id.item_tv_teacherCurriculum_priceAll)
        TextView itemTvTeacherCurriculumPriceAll;
        @BindView(R.id.item_tv_teacherCurriculum_teacher)
        TextView itemTvTeacherCurriculumTeacher;
        @BindView(R.id.item_tv_teacherCurriculum_grade)
        TextView itemTvTeacherCurriculumGrade;
        @BindView(R.id.item_tv_teacherCurriculum_time)
        TextView itemTvTeacherCurriculumTime;
        @BindView(R.id.item_tv_teacherCurriculum_playAll)
        TextView itemTvTeacherCurriculumPlayAll;
        @BindView(R.id.classroom_adapter_ivvideoPlay2)
        ImageView adapter_ivvideoPlay2;
        @BindView(R.id.item_tcacher)
        LinearLayout mLinearLayout;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
