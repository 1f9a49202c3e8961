package com.belvoro.education;

import android.app.Application;

import com.belvoro.education.utils.SharedPreferenceUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen reads the preferences, SubjectDetailActivity too, so they get their
        // Context here rather than in BaseActivity.
        SharedPreferenceUtil.init(this);
    }
}
