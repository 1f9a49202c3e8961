/*
 * Connects ModifyUserInfoActivity's five fields to its layout and sends clicks on the avatar and
 * on the save view to the activity's OnClick. The constructor looks up every view in source,
 * throwing if an id is missing. The two clickable views are also kept in their own fields because
 * unbind needs them to detach the listeners. unbind clears the target reference first, so a second
 * call fails with IllegalStateException, and then nulls each field.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  private View view2131558754;

  private View view2131558758;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is stored in user_headimg and also kept in view2131558754. Its listener is
    // debounced, so a quick double tap does not build two UploadPic popups.
    view = Utils.findRequiredView(source, R.id.user_headimg, "field 'user_headimg' and method 'OnClick'");
    target.user_headimg = Utils.castView(view, R.id.user_headimg, "field 'user_headimg'", ImageView.class);
    view2131558754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views have no click handler, so they are only cast and assigned.
    target.user_nikename = Utils.findRequiredViewAsType(source, R.id.user_nikename, "field 'user_nikename'", EditText.class);
    target.ll_setting_modify_info_modify = Utils.findRequiredViewAsType(source, R.id.ll_setting_modify_info_modify, "field 'll_setting_modify_info_modify'", LinearLayout.class);
    target.modify_teacher_name = Utils.findRequiredViewAsType(source, R.id.modify_teacher_name, "field 'modify_teacher_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_user_info_save, "field 'modify_user_info_save' and method 'OnClick'");
    target.modify_user_info_save = Utils.castView(view, R.id.modify_user_info_save, "field 'modify_user_info_save'", TextView.class);
    view2131558758 = view;
    // Same forwarding for the save view; OnClick tells the two apart by getId().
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
    ModifyUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_headimg = null;
    target.user_nikename = null;
    target.ll_setting_modify_info_modify = null;
    target.modify_teacher_name = null;
    target.modify_user_info_save = null;

    // The listeners are removed from the stored views so that clicks no longer call into the
    // activity after unbind.
    view2131558754.setOnClickListener(null);
    view2131558754 = null;
    view2131558758.setOnClickListener(null);
    view2131558758 = null;
  }
}
