/*
 * Assigns CourseActivity's four view fields by looking up their ids under a root view, and nulls
 * them again on unbind. It registers no listeners, so unbinding only drops references.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class. The
        // quoted text names the field in that error.
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", TwinklingRefreshLayout.class);
        target.itemCourseNullData = Utils.findRequiredViewAsType(source, R.id.item_course_nullData, "field 'itemCourseNullData'", ImageView.class);
        target.activityCourse = Utils.findRequiredViewAsType(source, R.id.activity_course, "field 'activityCourse'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target was set to null by the first
     * call.
     */
    @Override
    @CallSuper
    public void unbind() {
        CourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourse = null;
        target.refreshCourse = null;
        target.itemCourseNullData = null;
        target.activityCourse = null;
    }
}
