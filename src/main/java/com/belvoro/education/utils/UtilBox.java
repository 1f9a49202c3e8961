/*
 * Static helpers shared across screens: toasts for network failure and copying, a single loading
 * dialog, number and date formatting, screen size, keyboard hiding, input checks and view sizing.
 * Only the dialog helpers keep state. showDialog stores the dialog and the context that made it,
 * and dismissDialog clears both, so the calls pair up and a new show first closes any old dialog.
 */
package com.belvoro.education.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具类
 */
public class UtilBox {
    /**
     * The one loading dialog shared by all screens.
     */
    private static ProgressDialog progressDialog;
    /**
     * The context that showed the current dialog; dismissDialog uses it to check for a destroyed
     * Activity before dismissing.
     */
    private static Context dialogContext;

    public static void Log(String msg) {
        android.util.Log.e("UtilBox", msg);
    }

    /**
     * 网络异常提示
     */
    public static void TER(Activity activity) {
        // MineFragment's onError passes getActivity(), null once the fragment is detached.
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 复制到剪贴板
     */
    public static void copyString(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", str));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载框
     */
    public static void showDialog(Context context, String msg) {
        // Any dialog still open is closed first, so only one is tracked and the new one replaces
        // it.
        dismissDialog();
        dialogContext = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // Not cancelable: it stays until dismissDialog, so every showDialog needs a matching
        // dismissDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe when nothing is showing (AddressManagerActivity and ModifyUserInfoActivity call it
     * without a show), and when the answer lands after the screen that showed it is gone.
     */
    public static void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        // Dismissing a dialog whose Activity is destroyed is skipped, since its window is gone;
        // the references are cleared below either way.
        if (progressDialog.isShowing() && !(dialogContext instanceof Activity && ((Activity) dialogContext).isDestroyed())) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        dialogContext = null;
    }

    /**
     * 保留num位小数
     */
    public static String formatDouble(double d, int num) {
        // valueOf uses the double's shortest decimal text, so 2.345 with num 2 gives "2.35" and
        // 1.0 gives "1.00".
        return BigDecimal.valueOf(d).setScale(num, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 服务器时间转毫秒，解析不了返回0
     */
    public static long getTime(String time) {
        try {
            // parse reads only a leading yyyy-MM-dd, so trailing time text is ignored; text that
            // does not start with such a date gives 0.
            return new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static int getWindowWith(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 隐藏软键盘，没有焦点时用窗口
     */
    public static void hintKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view is used when nothing has focus, so a window token is still available.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 字母和数字组合，两者都要有
     */
    public static boolean isLetterDigit(String str) {
        // Both lookaheads must match and only ASCII letters and digits are allowed: "abc123"
        // passes, while "abcdef" and "abc-12" fail.
        return str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isMobileNO(String mobiles) {
        // Exactly 11 digits starting with 1; a 7-digit entry fails.
        return mobiles.matches("^1\\d{10}$");
    }

    public static void setViewHeight(ImageView view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 按屏幕宽度设置图片宽高：(屏幕宽 - margin dp) * scale，正方形
     */
    public static void setViewWidthHeight(Context context, ImageView view, int margin, float scale) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // margin is in dp. With a width of 1080 px, a margin of 20 dp at density 3 (60 px) and
        // scale 0.5, size is (1080 - 60) * 0.5 = 510 px for both sides.
        float marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, dm);
        int size = (int) ((dm.widthPixels - marginPx) * scale);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}
