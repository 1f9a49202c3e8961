/*
 * Binds ActionFragment's views from the inflated root and routes clicks on four of them to
 * onViewClicked, then undoes all of this in unbind. The constructor looks up each view by id and
 * assigns the fragment's field. For each clickable view it also keeps its own reference so unbind
 * can detach the listener later. unbind can run only once, because a second call finds target
 * cleared and throws.
 */
package com.belvoro.education.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;

public class ActionFragment_ViewBinding implements Unbinder {
    /**
     * target is set to null in unbind and serves as the marker that the bindings were already
     * released.
     */
    private ActionFragment target;

    /**
     * These references are kept apart from the fragment's fields, so the listeners can still be
     * removed after those fields are nulled.
     */
    private View actionBackView;
    private View actionSearchView;
    private View actionSearchRegionView;
    private View actionSearchSchoolView;

    @UiThread
    public ActionFragment_ViewBinding(final ActionFragment target, View source) {
        this.target = target;

        View view;
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.no_placeholder, "field 'placeholder'", ImageView.class);
        // The description string names both the field and the method bound to this view, so a
        // missing id in the layout is reported against both.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
        actionBackView = view;
        // The listener forwards each click to onViewClicked. All four clickable views share that
        // method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are found and cast in a single call, and no reference to
        // them is kept here.
        target.actionEdit = Utils.findRequiredViewAsType(source, R.id.action_edit, "field 'actionEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.action_search, "field 'actionSearch' and method 'onViewClicked'");
        target.actionSearch = Utils.castView(view, R.id.action_search, "field 'actionSearch'", TextView.class);
        actionSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actionSearchText = Utils.findRequiredViewAsType(source, R.id.action_search_region_text, "field 'actionSearchText'", TextView.class);
        target.actionSchoolText = Utils.findRequiredViewAsType(source, R.id.action_search_school_text, "field 'actionSchoolText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_search_region, "field 'actionSearchRegion' and method 'onViewClicked'");
        target.actionSearchRegion = Utils.castView(view, R.id.action_search_region, "field 'actionSearchRegion'", LinearLayout.class);
        actionSearchRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_search_school, "field 'actionSearchSchool' and method 'onViewClicked'");
        target.actionSearchSchool = Utils.castView(view, R.id.action_search_school, "field 'actionSearchSchool'", LinearLayout.class);
        actionSearchSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actionRecycleView = Utils.findRequiredViewAsType(source, R.id.action_recycleView, "field 'actionRecycleView'", RecyclerView.class);
        target.actionRefresh = Utils.findRequiredViewAsType(source, R.id.action_refresh, "field 'actionRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared. The cleared field marks the
        // binding as released, while the local is still used to null the fragment's views.
        ActionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.actionBack = null;
        target.actionEdit = null;
        target.actionSearch = null;
        target.actionSearchText = null;
        target.actionSchoolText = null;
        target.actionSearchRegion = null;
        target.actionSearchSchool = null;
        target.actionRecycleView = null;
        target.actionRefresh = null;

        // The listeners are removed after the fragment's fields are cleared, using the references
        // this object kept.
        actionBackView.setOnClickListener(null);
        actionBackView = null;
        actionSearchView.setOnClickListener(null);
        actionSearchView = null;
        actionSearchRegionView.setOnClickListener(null);
        actionSearchRegionView = null;
        actionSearchSchoolView.setOnClickListener(null);
        actionSearchSchoolView = null;
    }
}
