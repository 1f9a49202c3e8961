/*
 * Looks up the subject detail screen's views by id under a root view, stores each in a field of
 * the activity, and wires eight of them to the activity's single onViewClicked handler. The
 * one-argument constructor uses the activity window's decor view as that root and hands off to the
 * two-argument one, which does all the work. Each clickable view is also kept in a private field
 * here so that unbind can detach its listener after nulling the activity's fields. unbind may run
 * once per instance, and a second call throws.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.belvoro.education.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it first, and a null value here is how a repeated
     * unbind is detected.
     */
    private SubjectDetailActivity target;

    /**
     * These hold the eight views that were given click listeners, so unbind can remove those
     * listeners. They are read nowhere else.
     */
    private View view2131558825;
    private View view2131558826;
    private View view2131558837;
    private View view2131558842;
    private View view2131558853;
    private View view2131558847;
    private View view2131558849;
    private View view2131558851;

    /**
     * Uses the whole window's decor view as the search root, so every id below must exist
     * somewhere in the activity's content by the time this runs.
     */
    @UiThread
    public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. Each lookup is required: if an id is missing, or the
     * found view is not of the expected class, ButterKnife throws and binding stops part way,
     * leaving the fields assigned so far still set.
     */
    @UiThread
    public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the raw view is needed for the cast into the
        // activity field, for attaching the listener and for saving it for unbind.
        View view;
        // The description string only names the field and method in the error raised when the id
        // is not found. castView repeats the id so it can report a wrong view type.
        view = Utils.findRequiredView(source, R.id.activity_back, "field 'activityBack' and method 'onViewClicked'");
        target.activityBack = Utils.castView(view, R.id.activity_back, "field 'activityBack'", ImageView.class);
        view2131558825 = view;
        // All eight listeners forward to the same onViewClicked, which must tell them apart by the
        // clicked view's id. The debouncing base class filters out rapid repeat clicks before
        // doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_moretext, "field 'activityMoretext' and method 'onViewClicked'");
        target.activityMoretext = Utils.castView(view, R.id.activity_moretext, "field 'activityMoretext'", TextView.class);
        view2131558826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call. Their order among the
        // clickable ones does not matter, since each lookup is independent.
        target.activityTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_titleBar, "field 'activityTitleBar'", RelativeLayout.class);
        target.subjectLl = Utils.findRequiredViewAsType(source, R.id.subject_ll, "field 'subjectLl'", LinearLayout.class);
        target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluateEt, "field 'evaluateEt'", EditText.class);
        target.baseActivityTitleText = Utils.findRequiredViewAsType(source, R.id.base_activity_title_text, "field 'baseActivityTitleText'", TextView.class);
        target.baseActivityMore = Utils.findRequiredViewAsType(source, R.id.base_activity_more, "field 'baseActivityMore'", ImageView.class);
        // Kept as a plain View, so no cast is made and any view type at this id is accepted.
        target.baseActivityDividerLine = Utils.findRequiredView(source, R.id.base_activity_divider_line, "field 'baseActivityDividerLine'");
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
        target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
        target.coursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'coursePrice'", TextView.class);
        target.courseVipPrice = Utils.findRequiredViewAsType(source, R.id.courseVipPrice, "field 'courseVipPrice'", TextView.class);
        target.courseGrader = Utils.findRequiredViewAsType(source, R.id.courseGrader, "field 'courseGrader'", TextView.class);
        target.courseSchool = Utils.findRequiredViewAsType(source, R.id.courseSchool, "field 'courseSchool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goSchoolDetailTv, "field 'goSchoolDetailTv' and method 'onViewClicked'");
        target.goSchoolDetailTv = Utils.castView(view, R.id.goSchoolDetailTv, "field 'goSchoolDetailTv'", TextView.class);
        view2131558837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
        target.countyTv = Utils.findRequiredViewAsType(source, R.id.countyTv, "field 'countyTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.courseTeacherHerd = Utils.findRequiredViewAsType(source, R.id.course_teacher_herd, "field 'courseTeacherHerd'", ImageView.class);
        target.courseTeacherName = Utils.findRequiredViewAsType(source, R.id.course_teacher_name, "field 'courseTeacherName'", TextView.class);
        // A whole LinearLayout is the click target here, so a tap anywhere inside it reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.courseTeacher, "field 'courseTeacher' and method 'onViewClicked'");
        target.courseTeacher = Utils.castView(view, R.id.courseTeacher, "field 'courseTeacher'", LinearLayout.class);
        view2131558842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commitEvaluateTv, "field 'commitEvaluateTv' and method 'onViewClicked'");
        target.commitEvaluateTv = Utils.castView(view, R.id.commitEvaluateTv, "field 'commitEvaluateTv'", TextView.class);
        view2131558853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.evaluateNum = Utils.findRequiredViewAsType(source, R.id.evaluateNum, "field 'evaluateNum'", TextView.class);
        target.allEvaluateRv = Utils.findRequiredViewAsType(source, R.id.allEvaluateRv, "field 'allEvaluateRv'", ListView.class);
        // Each evaluateBtn image is bound without a listener. The clicks go to the evaluate1 to
        // evaluate3 layout bound right after it.
        target.evaluateBtn1 = Utils.findRequiredViewAsType(source, R.id.evaluateBtn1, "field 'evaluateBtn1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.evaluate1, "field 'evaluate1' and method 'onViewClicked'");
        target.evaluate1 = Utils.castView(view, R.id.evaluate1, "field 'evaluate1'", LinearLayout.class);
        view2131558847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.evaluateBtn2 = Utils.findRequiredViewAsType(source, R.id.evaluateBtn2, "field 'evaluateBtn2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.evaluate2, "field 'evaluate2' and method 'onViewClicked'");
        target.evaluate2 = Utils.castView(view, R.id.evaluate2, "field 'evaluate2'", LinearLayout.class);
        view2131558849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.evaluateBtn3 = Utils.findRequiredViewAsType(source, R.id.evaluateBtn3, "field 'evaluateBtn3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.evaluate3, "field 'evaluate3' and method 'onViewClicked'");
        target.evaluate3 = Utils.castView(view, R.id.evaluate3, "field 'evaluate3'", LinearLayout.class);
        view2131558851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.subjectPlay = Utils.findRequiredViewAsType(source, R.id.subject_play, "field 'subjectPlay'", TextView.class);
        target.subjectPlayer = Utils.findRequiredViewAsType(source, R.id.subject_player, "field 'subjectPlayer'", ImageView.class);
        target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", RelativeLayout.class);
        target.evaluateNor = Utils.findRequiredViewAsType(source, R.id.evaluate_nor, "field 'evaluateNor'", LinearLayout.class);
    }

    /**
     * Releases every reference taken in the constructor. It clears the activity's fields first and
     * then the listeners on the saved clickable views, so the activity no longer holds its views
     * and the views no longer hold the handlers.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared up front while the fields are still reached
        // through it.
        SubjectDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, including the eight clickable ones.
        // A field added to the binding must be added here as well.
        target.activityBack = null;
        target.activityMoretext = null;
        target.activityTitleBar = null;
        target.subjectLl = null;
        target.evaluateEt = null;
        target.baseActivityTitleText = null;
        target.baseActivityMore = null;
        target.baseActivityDividerLine = null;
        target.videoView = null;
        target.courseName = null;
        target.coursePrice = null;
        target.courseVipPrice = null;
        target.courseGrader = null;
        target.courseSchool = null;
        target.goSchoolDetailTv = null;
        target.provinceTv = null;
        target.cityTv = null;
        target.countyTv = null;
        target.timeTv = null;
        target.courseTeacherHerd = null;
        target.courseTeacherName = null;
        target.courseTeacher = null;
        target.commitEvaluateTv = null;
        target.evaluateNum = null;
        target.allEvaluateRv = null;
        target.evaluateBtn1 = null;
        target.evaluate1 = null;
        target.evaluateBtn2 = null;
        target.evaluate2 = null;
        target.evaluateBtn3 = null;
        target.evaluate3 = null;
        target.subjectPlay = null;
        target.subjectPlayer = null;
        target.videoRl = null;
        target.evaluateNor = null;

        // Removing the listener drops the anonymous class instance, which captures the activity
        // through the final constructor parameter. Nulling the field then releases the view
        // itself.
        view2131558825.setOnClickListener(null);
        view2131558825 = null;
        view2131558826.setOnClickListener(null);
        view2131558826 = null;
        view2131558837.setOnClickListener(null);
        view2131558837 = null;
        view2131558842.setOnClickListener(null);
        view2131558842 = null;
        view2131558853.setOnClickListener(null);
        view2131558853 = null;
        view2131558847.setOnClickListener(null);
        view2131558847 = null;
        view2131558849.setOnClickListener(null);
        view2131558849 = null;
        view2131558851.setOnClickListener(null);
        view2131558851 = null;
    }
}
