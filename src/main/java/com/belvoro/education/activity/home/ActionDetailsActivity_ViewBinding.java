/*
 * Binds the event-detail screen's views into the activity's fields and wires two of them to the
 * activity's click handler, then undoes all of it in unbind. The constructor looks up each view by
 * id under the source view and casts it to the field's type, throwing if the view is missing. The
 * two clickable views are also kept in private fields so unbind can detach their listeners. unbind
 * may run only once: a second call throws because target has already been cleared.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ActionDetailsActivity_ViewBinding implements Unbinder {
  private ActionDetailsActivity target;

  /**
   * The teacher row, kept only so unbind can remove the listener set on it.
   */
  private View view2131558534;

  /**
   * The sign-up text view, kept for the same reason as the teacher row.
   */
  private View view2131558526;

  @UiThread
  public ActionDetailsActivity_ViewBinding(ActionDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDetailsActivity_ViewBinding(final ActionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.actionDetailsIvBackground = Utils.findRequiredViewAsType(source, R.id.action_details_iv_background, "field 'actionDetailsIvBackground'", ImageView.class);
    target.actionTextName = Utils.findRequiredViewAsType(source, R.id.action_text_name, "field 'actionTextName'", TextView.class);
    target.actionTextJifen = Utils.findRequiredViewAsType(source, R.id.action_text_jifen, "field 'actionTextJifen'", TextView.class);
    target.actionTextSendTime = Utils.findRequiredViewAsType(source, R.id.action_text_sendTime, "field 'actionTextSendTime'", TextView.class);
    target.actionTextStartTime = Utils.findRequiredViewAsType(source, R.id.action_text_startTime, "field 'actionTextStartTime'", TextView.class);
    target.actionTextPartContext = Utils.findRequiredViewAsType(source, R.id.action_text_partContext, "field 'actionTextPartContext'", TextView.class);
    target.actionTextLinkman = Utils.findRequiredViewAsType(source, R.id.action_text_linkman, "field 'actionTextLinkman'", TextView.class);
    target.actionTPic = Utils.findRequiredViewAsType(source, R.id.action_t_pic, "field 'actionTPic'", ImageView.class);
    target.actionTextName2 = Utils.findRequiredViewAsType(source, R.id.action_text_name2, "field 'actionTextName2'", TextView.class);
    target.actionTextSchool = Utils.findRequiredViewAsType(source, R.id.action_text_school, "field 'actionTextSchool'", TextView.class);
    target.actionTextAddress = Utils.findRequiredViewAsType(source, R.id.action_text_address, "field 'actionTextAddress'", TextView.class);
    target.actionIvJump = Utils.findRequiredViewAsType(source, R.id.action_iv_jump, "field 'actionIvJump'", ImageView.class);
    // The teacher row is looked up once as a plain View, then cast for the field, so the field,
    // the stored reference and the listener all share the same object.
    view = Utils.findRequiredView(source, R.id.action_ll_teacher, "field 'actionLlTeacher' and method 'onViewClicked'");
    target.actionLlTeacher = Utils.castView(view, R.id.action_ll_teacher, "field 'actionLlTeacher'", LinearLayout.class);
    view2131558534 = view;
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // the view's id; the debouncing listener lets one click through and drops any that arrive
    // before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionWeb = Utils.findRequiredViewAsType(source, R.id.action_web, "field 'actionWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cation_sing_up, "field 'cationSingUp' and method 'onViewClicked'");
    target.cationSingUp = Utils.castView(view, R.id.cation_sing_up, "field 'cationSingUp'", TextView.class);
    view2131558526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityActionDetails = Utils.findRequiredViewAsType(source, R.id.activity_action_details, "field 'activityActionDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the views can still be nulled while
    // any later call hits the guard.
    ActionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.actionDetailsIvBackground = null;
    target.actionTextName = null;
    target.actionTextJifen = null;
    target.actionTextSendTime = null;
    target.actionTextStartTime = null;
    target.actionTextPartContext = null;
    target.actionTextLinkman = null;
    target.actionTPic = null;
    target.actionTextName2 = null;
    target.actionTextSchool = null;
    target.actionTextAddress = null;
    target.actionIvJump = null;
    target.actionLlTeacher = null;
    target.actionWeb = null;
    target.cationSingUp = null;
    target.activityActionDetails = null;

    // The anonymous listeners capture target, so they are detached to stop the views keeping the
    // activity reachable.
    view2131558534.setOnClickListener(null);
    view2131558534 = null;
    view2131558526.setOnClickListener(null);
    view2131558526 = null;
  }
}
