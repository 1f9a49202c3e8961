/*
 * Robolectric tests that drive the account screens end to end: the main tabs and back-to-exit,
 * registration, login, password reset and change, the settings rows, logout, profile editing, and
 * a session replaced by a second login. Each test starts screens through AppTestBase helpers and
 * types and taps as a user would. It then waits on the toasts, finishing state or view texts that
 * the asynchronous server answers produce. The server object both answers requests and exposes its
 * data, such as SMS codes, to the assertions.
 */
package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import com.belvoro.education.activity.ForgetPassActivity;
import com.belvoro.education.activity.LoginActivity;
import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.ModifyPassWordActivity;
import com.belvoro.education.activity.ModifyUserInfoActivity;
import com.belvoro.education.activity.RegistActivity;
import com.belvoro.education.activity.SettingActivity;
import com.belvoro.education.activity.UserDealActivity;
import com.belvoro.education.fragment.ActionFragment;
import com.belvoro.education.fragment.ClassRoomFragment;
import com.belvoro.education.fragment.HomeFragment;
import com.belvoro.education.utils.SharedPreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs of issue 6, run through the app's screens against the stand-in server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends AppTestBase {

    /** The fragment the main screen shows now. */
    private static Fragment tabShown(MainActivity main) {
        // Fragments outside the main container and hidden ones are skipped; null means no tab is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_layout && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the get-code button and waits for the server's answer. */
    private static void getCode(Activity a, int button) throws Exception {
        // Taking the count before the tap makes the wait end on a new toast, even when its text
        // matches an earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(a, button);
        waitUntil("code answer", () -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void mainTabsSwitchAndBackTwiceLeaves() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // A fresh main screen opens on the home tab; ly2 and ly3 switch to the classroom and
        // activities tabs.
        assertTrue(tabShown(main) instanceof HomeFragment);
        click(main, R.id.ly2);
        assertTrue(tabShown(main) instanceof ClassRoomFragment);
        click(main, R.id.ly3);
        assertTrue(tabShown(main) instanceof ActionFragment);
        // logged out, the mine tab opens the settings and the bar stays home
        click(main, R.id.ly4);
        assertTrue(tabShown(main) instanceof HomeFragment);
        // next confirms that the mine tab started the settings screen; the later taps switch tabs
        // on the main screen again.
        next(main, SettingActivity.class);
        click(main, R.id.ly2);
        click(main, R.id.ly1);
        assertTrue(tabShown(main) instanceof HomeFragment);

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only warns and keeps the screen.
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // After 2100 ms the earlier press no longer counts, as the next press warns again instead
        // of exiting; reset clears the old toast so the assertion reads the new one.
        idleFor(2100);
        ShadowToast.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // A second press soon after the warning finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.creat_newuser);
        RegistActivity reg = next(login, RegistActivity.class);
        click(reg, R.id.regist_user_deal);
        UserDealActivity deal = next(reg, UserDealActivity.class);
        WebView web = deal.findViewById(R.id.user_deal_web);
        // The agreement text arrives from the server, so the test waits for the WebView's first
        // load before reading it.
        waitUntil("agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户注册协议"));

        // The empty and malformed phone checks toast at once, without a request, so the toast is
        // read right after the tap.
        click(reg, R.id.regist_getcode);
        assertEquals("请输入电话号码", toast());
        type(reg, R.id.regist_phoneNumber, "1380000");
        click(reg, R.id.regist_getcode);
        assertEquals("请输入正确格式的手机号", toast());
        type(reg, R.id.regist_phoneNumber, "13900000009");
        getCode(reg, R.id.regist_getcode);
        assertEquals("验证码已发送", toast());

        // The server object returns the code it accepts for that number.
        type(reg, R.id.regist_code, server.smsCode("13900000009"));
        type(reg, R.id.regist_password, "abc123");
        type(reg, R.id.regist_password_sec, "abc123");
        click(reg, R.id.regist_goregist);
        // A successful registration closes the screen; the login helper then shows that the new
        // password works.
        waitToast("注册成功");
        assertTrue(reg.isFinishing());
        login("13900000009", "abc123");

    }

    @Test
    public void registerRefusesRegisteredPhoneWrongCodeUnknownInvitation() throws Exception {
        RegistActivity reg = start(RegistActivity.class, null);
        // An already registered number is refused when the code is requested.
        type(reg, R.id.regist_phoneNumber, "13800000001");
        getCode(reg, R.id.regist_getcode);
        assertEquals("该手机号已注册", toast());

        type(reg, R.id.regist_phoneNumber, "13900000009");
        getCode(reg, R.id.regist_getcode);
        // Every other field is valid, so only the wrong code can be refused.
        type(reg, R.id.regist_code, "12345");
        type(reg, R.id.regist_password, "abc123");
        type(reg, R.id.regist_password_sec, "abc123");
        click(reg, R.id.regist_goregist);
        waitToast("验证码错误");
        // With the right code back in, the unknown invitation code is the only reason left to
        // refuse, and the screen stays open.
        type(reg, R.id.regist_code, server.smsCode("13900000009"));
        type(reg, R.id.regist_referee_code, "NOSUCH");
        click(reg, R.id.regist_goregist);
        waitToast("邀请码不存在");
        assertFalse(reg.isFinishing());
    }

    @Test
    public void loginThenMineTabShowsTheUser() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly4);
        SettingActivity setting = next(main, SettingActivity.class);
        // When logged out, the settings button reads 登录 and opens the login screen.
        assertEquals("登录", text(setting, R.id.setting_out));
        click(setting, R.id.setting_out);
        LoginActivity login = next(setting, LoginActivity.class);
        click(login, R.id.login_done);
        // An empty account and an empty password are caught before any request.
        assertEquals("请输入账号", toast());
        type(login, R.id.login_phoneNumber, "13800000001");
        click(login, R.id.login_done);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_pass, "wrong1");
        click(login, R.id.login_done);
        waitToast("密码错误");
        assertFalse(login.isFinishing());
        // With the network cut, the same tap gives the network-failure toast; pointAppAt then
        // restores the server for the next login.
        cutNetwork();
        click(login, R.id.login_done);
        waitToast("网络连接失败，请重试");
        pointAppAt(server);

        type(login, R.id.login_pass, "study123");
        click(login, R.id.login_done);
        // Success closes the login screen, so the wait is on finishing and the toast is checked
        // after.
        waitUntil("login", login::isFinishing);
        assertEquals("登录成功", toast());
        click(main, R.id.ly4);
        // The mine tab loads the profile by request, so its name is awaited.
        waitUntil("profile", () -> "王小明".equals(text(main, R.id.tv_mine_name)));
        assertEquals("认证用户", text(main, R.id.tv_mine_identity));
    }

    @Test
    public void forgotPasswordThenLoginWithTheNewOne() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.login_forgetpass);
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        type(forget, R.id.forgetpsw_phoneNumber, "13900000009");
        getCode(forget, R.id.forgetpsw_getcode);
        // Asking for a reset code is refused for an unregistered number.
        assertEquals("该手机号未注册", toast());

        type(forget, R.id.forgetpsw_phoneNumber, "13800000001");
        getCode(forget, R.id.forgetpsw_getcode);
        type(forget, R.id.forgetpsw_code, server.smsCode("13800000001"));
        type(forget, R.id.forgetpsw_password, "newpass1");
        type(forget, R.id.forgetpsw_password_sec, "newpass1");
        click(forget, R.id.forgetpsw_submit);
        waitToast("密码修改成功");
        assertTrue(forget.isFinishing());

        // The login screen stays under the reset screen, so after the reset the old password fails
        // and only the new one logs in.
        type(login, R.id.login_phoneNumber, "13800000001");
        type(login, R.id.login_pass, "study123");
        click(login, R.id.login_done);
        waitToast("密码错误");
        type(login, R.id.login_pass, "newpass1");
        click(login, R.id.login_done);
        waitUntil("login", login::isFinishing);
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        login("13800000002", "teach123");
        SettingActivity setting = start(SettingActivity.class, null);
        // rows and titles are parallel: each row's started intent is launched by class name, and
        // its screen's title is checked.
        int[] rows = {R.id.ll_setting_modify_info, R.id.ll_setting_modify_password, R.id.ll_setting_address_manager,
                R.id.ll_setting_user_deals, R.id.ll_setting_aboutus, R.id.ll_setting_joinus};
        String[] titles = {"资料修改", "修改密码", "地址管理", "用户协议", "关于我们", "加入我们"};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            // Robolectric records the started intent without opening the screen, so the test
            // starts it itself.
            Intent intent = shadowOf(setting).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = start(type, intent);
            assertEquals(titles[i], text(screen, R.id.base_activity_title_text));
        }
    }

    @Test
    public void logoutClearsTheSessionAndReturnsHome() throws Exception {
        // The controller lets the main screen be stopped while settings is in front and resumed
        // later, as a return to it would be.
        ActivityController<MainActivity> c = startController(MainActivity.class, null);
        MainActivity main = c.get();
        login("13800000001", "study123");
        click(main, R.id.ly4);
        click(main, R.id.iv_mine_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        c.pause().stop();

        click(setting, R.id.setting_out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Logout first asks for confirmation in a dialog.
        assertEquals("温馨提示,\n确定退出登录？", ((TextView) dialog.findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(dialog.findViewById(R.id.pw_dialog_confirm));
        assertTrue(setting.isFinishing());
        // Both ids read back as the empty default, so the stored session is gone.
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        assertEquals("", SharedPreferenceUtil.getStringData("onlyId"));
        c.restart().start().resume();
        // Back on the main screen after logout, the home tab shows.
        assertTrue(tabShown(main) instanceof HomeFragment);

        // a later return keeps the tab the user chose
        login("13800000001", "study123");
        click(main, R.id.ly3);
        c.pause().stop().restart().start().resume();
        assertTrue(tabShown(main) instanceof ActionFragment);
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        login("13800000001", "study123");
        ModifyPassWordActivity modify = start(ModifyPassWordActivity.class, null);
        click(modify, R.id.modify_save);
        assertEquals("原密码不能为空", toast());
        type(modify, R.id.modify_oldpass, "study999");
        type(modify, R.id.modify_newpass, "fresh123");
        type(modify, R.id.modify_newpass_sec, "fresh12");
        click(modify, R.id.modify_save);
        assertEquals("两次输入密码不一致，请重新设置", toast());
        type(modify, R.id.modify_newpass_sec, "fresh123");
        click(modify, R.id.modify_save);
        waitToast("原密码错误");
        assertFalse(modify.isFinishing());

        type(modify, R.id.modify_oldpass, "study123");
        click(modify, R.id.modify_save);
        waitToast("密码修改成功");
        assertTrue(modify.isFinishing());
        login("13800000001", "fresh123");
    }

    @Test
    public void editInfoSavesNicknameAndAvatar() throws Exception {
        // A 16x16 red PNG in the public pictures folder is the image to pick; its red centre
        // identifies it later.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap red = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The main screen is started before login so that its mine tab can show the saved profile
        // at the end.
        MainActivity main = start(MainActivity.class, null);
        login("13800000001", "study123");
        ModifyUserInfoActivity info = start(ModifyUserInfoActivity.class, null);
        waitUntil("nickname", () -> "王小明".equals(text(info, R.id.user_nikename)));
        // the permission request asked for on opening is interrupted: the system answers with no results
        info.onRequestPermissionsResult(1, new String[0], new int[0]);

        click(info, R.id.user_headimg);
        // The avatar tap opens a popup, and its picture option picks the image.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pw_uploadPic_picture));
        ImageView head = info.findViewById(R.id.user_headimg);
        waitUntil("picked avatar", () -> centre(head) == Color.RED);

        type(info, R.id.user_nikename, "小明同学");
        click(info, R.id.modify_user_info_save);
        waitToast("修改成功");
        assertTrue(info.isFinishing());
        click(main, R.id.ly4);
        waitUntil("profile", () -> "小明同学".equals(text(main, R.id.tv_mine_name)));
        ImageView mineHead = main.findViewById(R.id.iv_mine_head);
        // The mine tab's avatar turning red shows the saved avatar is the picked image.
        waitUntil("uploaded avatar", () -> centre(mineHead) == Color.RED);
    }

    /** The colour in the middle of what an image view shows (after its fade from the placeholder). */
    private static int centre(ImageView v) {
        // A fade from the placeholder is a TransitionDrawable; layer 1 is the image it ends on.
        Drawable d = v.getDrawable();
        if (d instanceof TransitionDrawable) {
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        // No image gives 0, never Color.RED, so a wait on red keeps polling.
        if (d == null) {
            return 0;
        }
        // The drawable is drawn at 32x32 and the pixel at 16,16 is read, so any image size works.
        Bitmap b = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 32, 32);
        d.draw(new Canvas(b));
        return b.getPixel(16, 16);
    }

    @Test
    public void replacedSessionGetsTheReloginDialogOrFlag() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        login("13800000001", "study123");
        // Logging the same account in again directly at the server replaces the session the app
        // holds.
        post("loginRegister/login", "phoneNumber", "13800000001", "passWord", "study123");

        ModifyUserInfoActivity info = start(ModifyUserInfoActivity.class, null);
        // The next screen that asks the server with the old session gets the relogin dialog, and
        // its confirm opens the login screen.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        next(info, LoginActivity.class);

        // the mine tab sets the flag; the next tap goes to the login screen
        click(main, R.id.ly4);
        waitUntil("flag", () -> SharedPreferenceUtil.getBooleanData("isAnotherLogin"));
        click(main, R.id.ly4);
        LoginActivity again = next(main, LoginActivity.class);
        type(again, R.id.login_phoneNumber, "13800000001");
        type(again, R.id.login_pass, "study123");
        click(again, R.id.login_done);
        waitUntil("login", again::isFinishing);
        // A fresh login clears the flag again.
        assertFalse(SharedPreferenceUtil.getBooleanData("isAnotherLogin"));
    }
}
