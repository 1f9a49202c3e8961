/*
 * Counts down on a TextView: each tick disables it and shows the whole seconds left, and the
 * finish restores it.
 */
package com.belvoro.education.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：按钮不可点并显示剩余秒数，结束后恢复
 */
public class TimeCount extends CountDownTimer {
    private TextView button;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division drops the remainder, so 59800 ms left shows "59秒".
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setEnabled(true);
    }
}
