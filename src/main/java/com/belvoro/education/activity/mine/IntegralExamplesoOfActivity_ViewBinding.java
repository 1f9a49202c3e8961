/*
 * Connects `IntegralExamplesoOfActivity` to its layout through ButterKnife. The constructor fills
 * the two `EditText` fields and the OK `TextView`, and attaches a click listener to the OK view
 * that calls `onViewClicked`. `unbind` clears the fields and removes that listener.
 */
package com.belvoro.education.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class IntegralExamplesoOfActivity_ViewBinding implements Unbinder {
  private IntegralExamplesoOfActivity target;

  /**
   * Keeps the OK view so that `unbind` can detach its listener after the activity's field has been
   * cleared.
   */
  private View view2131558672;

  @UiThread
  public IntegralExamplesoOfActivity_ViewBinding(IntegralExamplesoOfActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExamplesoOfActivity_ViewBinding(final IntegralExamplesoOfActivity target,
      View source) {
    this.target = target;

    View view;
    target.examplesoOfPhone = Utils.findRequiredViewAsType(source, R.id.exampleso_of_phone, "field 'examplesoOfPhone'", EditText.class);
    target.examplesoOfIntegral = Utils.findRequiredViewAsType(source, R.id.exampleso_of_integral, "field 'examplesoOfIntegral'", EditText.class);
    // Fails with a message naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.exampleso_of_ok, "field 'examplesoOfOk' and method 'onViewClicked'");
    target.examplesoOfOk = Utils.castView(view, R.id.exampleso_of_ok, "field 'examplesoOfOk'", TextView.class);
    view2131558672 = view;
    // `DebouncingOnClickListener` ignores further clicks posted in the same frame, so a double tap
    // cannot send two transfers through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExamplesoOfActivity target = this.target;
    // A second call to `unbind` throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examplesoOfPhone = null;
    target.examplesoOfIntegral = null;
    target.examplesoOfOk = null;

    view2131558672.setOnClickListener(null);
    view2131558672 = null;
  }
}
