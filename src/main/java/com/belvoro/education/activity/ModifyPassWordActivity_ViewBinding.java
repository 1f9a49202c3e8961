/*
 * Connects ModifyPassWordActivity's four fields and its save click to the views of its layout. The
 * one-argument constructor uses the activity's decor view as the search root. The two-argument
 * constructor assigns the fields and sets a listener on the save view that forwards to OnClick.
 * unbind reverses this once, and a second call throws.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  private View view2131558752;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.modify_oldpass = Utils.findRequiredViewAsType(source, R.id.modify_oldpass, "field 'modify_oldpass'", EditText.class);
    target.modify_newpass = Utils.findRequiredViewAsType(source, R.id.modify_newpass, "field 'modify_newpass'", EditText.class);
    target.modify_newpass_sec = Utils.findRequiredViewAsType(source, R.id.modify_newpass_sec, "field 'modify_newpass_sec'", EditText.class);
    // The save view is looked up once, cast into the field and also kept in view2131558752 so that
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.modify_save, "field 'modify_save' and method 'OnClick'");
    target.modify_save = Utils.castView(view, R.id.modify_save, "field 'modify_save'", TextView.class);
    view2131558752 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not run
    // judgeContent twice.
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
    ModifyPassWordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_oldpass = null;
    target.modify_newpass = null;
    target.modify_newpass_sec = null;
    target.modify_save = null;

    view2131558752.setOnClickListener(null);
    view2131558752 = null;
  }
}
