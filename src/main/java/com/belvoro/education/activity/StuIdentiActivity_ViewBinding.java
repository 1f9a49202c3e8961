/*
 * Connects the activity's views and click handling for Butter Knife. The constructor finds each
 * view by id and stores it in the activity's field. For the seven tappable views, it also installs
 * a debouncing click listener that forwards to onViewClicked, which switches on the view id. Those
 * seven views are also kept here so unbind can remove their listeners. unbind clears every
 * activity field and listener, and it may succeed only once per binding.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

/**
 * Created through ButterKnife.bind in the activity's onCreate. It holds the target activity until
 * unbind.
 */
public class StuIdentiActivity_ViewBinding implements Unbinder {
    private StuIdentiActivity target;

    /**
     * References to the clicked views, kept only so unbind can detach their listeners.
     */
    private View view2131558815;
    private View view2131558816;
    private View view2131558817;
    private View view2131558818;
    private View view2131558819;
    private View view2131558820;
    private View view2131558822;

    @UiThread
    public StuIdentiActivity_ViewBinding(StuIdentiActivity target) {
        // Binds against the window's decor view, so each id is searched for across the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuIdentiActivity_ViewBinding(final StuIdentiActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has the wrong type, and the
        // quoted text names the field in the error message.
        target.mStuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'mStuName'", EditText.class);
        // Each view that is also a click target is found once, cast to the field's type, and
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.stu_sex, "field 'mStuSex' and method 'onViewClicked'");
        target.mStuSex = Utils.castView(view, R.id.stu_sex, "field 'mStuSex'", EditText.class);
        view2131558815 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
        // double taps. Every click that passes hands the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stu_birth, "field 'mStuBirth' and method 'onViewClicked'");
        target.mStuBirth = Utils.castView(view, R.id.stu_birth, "field 'mStuBirth'", EditText.class);
        view2131558816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stu_add, "field 'mStuAdd' and method 'onViewClicked'");
        target.mStuAdd = Utils.castView(view, R.id.stu_add, "field 'mStuAdd'", EditText.class);
        view2131558817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stu_school, "field 'mStuSchool' and method 'onViewClicked'");
        target.mStuSchool = Utils.castView(view, R.id.stu_school, "field 'mStuSchool'", EditText.class);
        view2131558818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stu_grade, "field 'mStuGrade' and method 'onViewClicked'");
        target.mStuGrade = Utils.castView(view, R.id.stu_grade, "field 'mStuGrade'", EditText.class);
        view2131558819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stu_class, "field 'mStuClass' and method 'onViewClicked'");
        target.mStuClass = Utils.castView(view, R.id.stu_class, "field 'mStuClass'", EditText.class);
        view2131558820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The student number field and the progress bar are bound without click listeners.
        target.mStuNum = Utils.findRequiredViewAsType(source, R.id.stu_num, "field 'mStuNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stu_commit, "field 'mStuCommit' and method 'onViewClicked'");
        target.mStuCommit = Utils.castView(view, R.id.stu_commit, "field 'mStuCommit'", TextView.class);
        view2131558822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'mPbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuIdentiActivity target = this.target;
        // A second unbind throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields and the stored listeners releases this binding's
        // references to the views and the activity.
        target.mStuName = null;
        target.mStuSex = null;
        target.mStuBirth = null;
        target.mStuAdd = null;
        target.mStuSchool = null;
        target.mStuGrade = null;
        target.mStuClass = null;
        target.mStuNum = null;
        target.mStuCommit = null;
        target.mPbar = null;

        view2131558815.setOnClickListener(null);
        view2131558815 = null;
        view2131558816.setOnClickListener(null);
        view2131558816 = null;
        view2131558817.setOnClickListener(null);
        view2131558817 = null;
        view2131558818.setOnClickListener(null);
        view2131558818 = null;
        view2131558819.setOnClickListener(null);
        view2131558819 = null;
        view2131558820.setOnClickListener(null);
        view2131558820 = null;
        view2131558822.setOnClickListener(null);
        view2131558822 = null;
    }
}
