/*
 * Connects a TeacherDetailsActivity's widget fields to views found by id under a root view, and
 * sends taps on three of those views to the activity's OnClick method. The constructor looks up
 * every view and fails at once if one is missing or has the wrong type. unbind undoes this: it
 * nulls the activity's fields and detaches the three click listeners. The three private View
 * fields hold the clickable views between those two calls so that their listeners can still be
 * removed after the activity's own fields are cleared. unbind may run only once for each binding.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private TeacherDetailsActivity target;

    /**
     * The three clickable views (main, curriculum and active), kept only so unbind can remove
     * their listeners after the matching activity fields have been nulled.
     */
    private View view2131558861;
    private View view2131558862;
    private View view2131558863;

    /**
     * Constructor for activities. It uses the window's decor view as the search root, so the
     * activity's content view must already be set, or every lookup fails.
     */
    @UiThread
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if no view with the id exists under source or if the view
        // is not of the given class. The quoted text names the field in that error.
        target.ivTeacherDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_teacherDetails_head, "field 'ivTeacherDetailsHead'", ImageView.class);
        target.tvTeacherDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_name, "field 'tvTeacherDetailsName'", TextView.class);
        target.tvTeacherDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_school, "field 'tvTeacherDetailsSchool'", TextView.class);
        target.tvTeacherDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_address, "field 'tvTeacherDetailsAddress'", TextView.class);
        target.activityTeacherDetails = Utils.findRequiredViewAsType(source, R.id.activity_teacher_details, "field 'activityTeacherDetails'", LinearLayout.class);
        // Each clickable view is looked up once with the error text naming both the field and
        // OnClick. It is then cast to TextView for the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_teacherDetails_main, "field 'tvTeacherDetailsMain' and method 'OnClick'");
        target.tvTeacherDetailsMain = Utils.castView(view, R.id.tv_teacherDetails_main, "field 'tvTeacherDetailsMain'", TextView.class);
        view2131558861 = view;
        // ButterKnife's debouncing listener drops repeated taps that come in quick succession
        // before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All three views forward to the same OnClick, so that method must tell them
                    // apart by the view it is passed.
                    target.OnClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.tv_teacherDetails_curriculum, "field 'tvTeacherDetailsCurriculum' and method 'OnClick'");
        target.tvTeacherDetailsCurriculum = Utils.castView(view, R.id.tv_teacherDetails_curriculum, "field 'tvTeacherDetailsCurriculum'", TextView.class);
        view2131558862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.tv_teacherDetails_active, "field 'tvTeacherDetailsActive' and method 'OnClick'");
        target.tvTeacherDetailsActive = Utils.castView(view, R.id.tv_teacherDetails_active, "field 'tvTeacherDetailsActive'", TextView.class);
        view2131558863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick(p0);
                }
            });
        target.tvTeacherDetailsMainLine = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_mainLine, "field 'tvTeacherDetailsMainLine'", TextView.class);
        target.tvTeacherDetailsCurriculumLine = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_curriculumLine, "field 'tvTeacherDetailsCurriculumLine'", TextView.class);
        target.tvTeacherDetailsActiveLine = Utils.findRequiredViewAsType(source, R.id.tv_teacherDetails_activeLine, "field 'tvTeacherDetailsActiveLine'", TextView.class);
        target.flayoutTeacherDetails = Utils.findRequiredViewAsType(source, R.id.flayout_teacherDetails, "field 'flayoutTeacherDetails'", FrameLayout.class);
    }

    /**
     * Throws IllegalStateException if the bindings were already cleared, because target is null
     * after the first call. Nulling target first makes any later call fail in the same way.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeacherDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity no longer holds views from a layout that may be
        // torn down.
        target.ivTeacherDetailsHead = null;
        target.tvTeacherDetailsName = null;
        target.tvTeacherDetailsSchool = null;
        target.tvTeacherDetailsAddress = null;
        target.activityTeacherDetails = null;
        target.tvTeacherDetailsMain = null;
        target.tvTeacherDetailsCurriculum = null;
        target.tvTeacherDetailsActive = null;
        target.tvTeacherDetailsMainLine = null;
        target.tvTeacherDetailsCurriculumLine = null;
        target.tvTeacherDetailsActiveLine = null;
        target.flayoutTeacherDetails = null;

        // The anonymous listeners capture the final target, so each one is detached before its
        // view reference is dropped. Otherwise the views would keep the activity reachable.
        view2131558861.setOnClickListener(null);
        view2131558861 = null;
        view2131558862.setOnClickListener(null);
        view2131558862 = null;
        view2131558863.setOnClickListener(null);
        view2131558863 = null;
    }
}
