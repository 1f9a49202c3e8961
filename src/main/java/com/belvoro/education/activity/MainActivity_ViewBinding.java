/*
 * Binds MainActivity's two layout fields and sends clicks on ly1 to ly4 to its single OnClick,
 * which must tell the views apart by the View it receives. Each listener is debounced, so a rapid
 * second tap is dropped. unbind nulls the fields, detaches all four listeners and throws if called
 * a second time.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ly1View;
  private View ly2View;
  private View ly3View;
  private View ly4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // ly1 to ly4 have no field on the activity, so the references kept here are the only way
    // unbind can reach them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
    ly4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.activityMain = null;

    // Without this, the views would keep the activity reachable through the anonymous listeners.
    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    ly4View.setOnClickListener(null);
    ly4View = null;
  }
}
