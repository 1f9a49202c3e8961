/*
 * Hosts four bottom-bar tabs, keeping one fragment per tab in fgtArr and switching by hiding the
 * shown one and then showing or adding the chosen one. Tab clicks, EventBus events and onRestart
 * all follow the same steps: setView clears every icon and label, the chosen tab is highlighted,
 * and changeFgt swaps fragments and records prePosition. The bar views img1 to img4 and tv1 to tv4
 * are looked up in initView, so initView must run before any click or event touches the bar. On
 * start the activity also requests runtime permissions, and it exits after two back presses close
 * together.
 */
package com.belvoro.education.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.education.R;
import com.belvoro.education.fragment.ActionFragment;
import com.belvoro.education.fragment.ClassRoomFragment;
import com.belvoro.education.fragment.HomeFragment;
import com.belvoro.education.fragment.MineFragment;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * One fragment per tab; initView stores them in fgtArr at index 0 to 3, matching ly1/img1/tv1
     * through ly4/img4/tv4.
     */
    HomeFragment fragment1;
    ClassRoomFragment fragment2;
    ActionFragment fragment3;
    MineFragment fragment4;
    Context context;
    /**
     * 申请权限的requestCode
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private ImageView img1, img2, img3, img4;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * A value of -1 means no fragment is shown, so changeFgt has nothing to hide.
     */
    private int prePosition = -1;//上一次显示的Fragment

    /**
     * Set by a type "44" event and read once by onRestart, which sends the bar back to the home
     * tab.
     */
    boolean isout = false;

    /**
     * Indexed 0 to 3 by tab; changeFgt hides and shows its entries, and onEvent may put a new
     * instance at index 1.
     */
    private Fragment[] fgtArr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Permissions are requested before views are bound; the user's answer arrives later in
        // onRequestPermissionsResult.
        testCall();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent gets events only between those
        // two points.
        EventBus.getDefault().register(this);
        initView();

    }

    /**
     * Requests all four permissions together whenever any one of them is missing, and uses request
     * code 1 so that onRequestPermissionsResult can match the reply.
     */
    public void testCall() {
        // 检查是否有相应的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 一次请求多个权限, 如果其他有权限是已经授予的将会自动忽略掉
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA,

                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE
                    },
                    MY_PERMISSIONS_REQUEST_CALL_PHONE
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the code sent by testCall is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // 如果请求被拒绝, 那么通常 grantResults 数组为空
                boolean isAllGranted = true;
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    // The loop stops at the first refused permission; an empty grantResults array
                    // leaves isAllGranted true.
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {

                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void initView() {
        /*
        * 设置底部按钮Fragment初始化数据
        * */
        fgtArr = new Fragment[4];
        fragment1 = new HomeFragment();
        fragment2 = new ClassRoomFragment();
        fragment3 = new ActionFragment();
        fragment4 = new MineFragment();
        fgtArr[0] = fragment1;
        fgtArr[1] = fragment2;
        fgtArr[2] = fragment3;
        fgtArr[3] = fragment4;
        // Shows the home fragment first, which adds it to main_layout and sets prePosition to 0;
        // this touches no views, so it can run before the lookups below.
        changeFgt(0);

        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        img4 = (ImageView) findViewById(R.id.img4);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        // The home tab starts highlighted to match the fragment shown above.
        img1.setImageResource(R.mipmap.icon_shouye_sel);
        tv1.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment1).commit();
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View v) {
        /*
        * 底部按钮点击事件
        * */
        setView();
        // setView has just cleared all four tabs, and each case below highlights its own tab
        // again, except the isAnotherLogin path, which leaves the bar cleared until onRestart.
        switch (v.getId()) {
            case R.id.ly1:
                UtilBox.hintKeyboard(this);
                // The static reference may be null, and then both reloads are skipped.
                if (HomeFragment.fragment != null) {
                    HomeFragment.fragment.homeListHttp();
                    HomeFragment.fragment.bannerListHttp();
                }
                img1.setImageResource(R.mipmap.icon_shouye_sel);
                tv1.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                changeFgt(0); //点击后切换fragment
                break;
            case R.id.ly2:
                UtilBox.hintKeyboard(this);
                img2.setImageResource(R.mipmap.icon_ketang_sel);
                tv2.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                // Posted sticky so that a subscriber that registers after this call still receives
                // the latest event of this type.
                EventBus.getDefault().postSticky(new EventBusUtils("", "233"));
                changeFgt(1);

                break;
            case R.id.ly3:
                UtilBox.hintKeyboard(this);
                img3.setImageResource(R.mipmap.icon_huodong_sel);
                tv3.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                changeFgt(2);
                break;
            case R.id.ly4:
                UtilBox.hintKeyboard(this);
                // TextUtils.isEmpty is true for null or empty, so with no stored userId
                // SettingActivity opens and the bar goes back to the home tab instead of the
                // fourth.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(this, SettingActivity.class));
                    img1.setImageResource(R.mipmap.icon_shouye_sel);
                    tv1.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                    changeFgt(0);
                } else {
                    // With this flag set, LoginActivity opens and no tab is highlighted; when this
                    // activity comes back, onRestart highlights prePosition again.
                    if (SharedPreferenceUtil.getBooleanData("isAnotherLogin")) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        if (MineFragment.fragment != null) {
                            MineFragment.fragment.Main();
                        }
                        img4.setImageResource(R.mipmap.icon_wode_sel);
                        tv4.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
                        changeFgt(3);
                    }
                }
                break;
        }

    }

    /**
     * Delivered on the main thread because it changes the bottom bar and runs fragment
     * transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtils callBack) {
        /**
         * 接收首页点击专辑收集的专辑id，并跳转课堂界面，展示专辑详情
         */
        if (callBack.getType().equals("2")) {
            String str = callBack.getClassId();
            Bundle bundle = new Bundle();
            bundle.putString("classId", str);
            setView();
            img2.setImageResource(R.mipmap.icon_ketang_sel);
            tv2.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
            // A new instance is built so the classId bundle is set before it is ever added.
            // fragment2 then no longer matches fgtArr[1]. When the old one is the tab shown, it is
            // hidden here, so that changeFgt adds the new one in its place.
            if (prePosition == 1) {
                getSupportFragmentManager().beginTransaction().hide(fgtArr[1]).commitAllowingStateLoss();
                prePosition = -1;
            }
            fgtArr[1] = new ClassRoomFragment();
            fgtArr[1].setArguments(bundle);
            // prePosition is now -1 or another tab, and the fresh instance is not added yet, so
            // changeFgt(1) takes its add branch.
            changeFgt(1);

        }
        /**
         * 检测退出账号登录信息改变，接收到EventBus log会显示isout
         */
        if (callBack.getType().equals("44")) {
            isout = true;
            Log.e("isfrom", "isfrom out ");
        }


    }

    /**
     * Resets every icon to its normal image and every label to the navigation colour; callers then
     * highlight a single tab.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(context, R.color.text_navigation));
        tv2.setTextColor(ContextCompat.getColor(context, R.color.text_navigation));
        tv3.setTextColor(ContextCompat.getColor(context, R.color.text_navigation));
        tv4.setTextColor(ContextCompat.getColor(context, R.color.text_navigation));
        img1.setImageResource(R.mipmap.icon_shouye_nor);
        img2.setImageResource(R.mipmap.icon_ketang_nor);
        img3.setImageResource(R.mipmap.icon_huodong_nor);
        img4.setImageResource(R.mipmap.icon_wode_nor);


    }

    /**
     * Does nothing when curPosition is already shown. Example: with prePosition 0 and curPosition
     * 2 it hides fgtArr[0], adds fgtArr[2] the first time or shows it on later calls, and sets
     * prePosition to 2.
     */
    public void changeFgt(int curPosition) {
        if (curPosition != prePosition) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (prePosition != -1)
                transaction.hide(fgtArr[prePosition]);

            if (fgtArr[curPosition].isAdded()) {
                transaction.show(fgtArr[curPosition]);
            } else {

                transaction.add(R.id.main_layout, fgtArr[curPosition]).show(fgtArr[curPosition]);
            }
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state, for instance during an EventBus delivery, without throwing.
            transaction.commitAllowingStateLoss();
            prePosition = curPosition;
        }
    }

    /**
     * Highlights the second tab and shows fgtArr[1].
     */
    public void changeFragment(int curPosition, String subjectId) {
        setView();
        img2.setImageResource(R.mipmap.icon_ketang_sel);
        tv2.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        changeFgt(1);
    }

    /**
     * Highlights the tab at curPosition, 0 to 3, after clearing all tabs; any other value leaves
     * every tab cleared. changeFgt does nothing when curPosition equals prePosition, so in
     * onRestart only the icons change.
     */
    public void setBottmImgs(int curPosition) {
        setView();
        if (curPosition == 0) {
            img1.setImageResource(R.mipmap.icon_shouye_sel);
            tv1.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        } else if (curPosition == 1) {
            img2.setImageResource(R.mipmap.icon_ketang_sel);
            tv2.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        } else if (curPosition == 2) {
            img3.setImageResource(R.mipmap.icon_huodong_sel);
            tv3.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        } else if (curPosition == 3) {
            img4.setImageResource(R.mipmap.icon_wode_sel);
            tv4.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        }
        changeFgt(curPosition);
    }

    @Override
    protected void onRestart() {
        // 当界面开始从后台切换到前台的时候，系统会首先调用这个面法
        super.onRestart();
        // fragment4 is added only when the fourth tab is first shown, so before that nothing is
        // refreshed.
        if (fragment4.isAdded()) {
            fragment4.refreshHeadImg();
        }
        // After a logout event the bar returns to the home tab once. Otherwise the last shown tab is
        // highlighted again, which undoes the cleared state left by OnClick paths that open
        // another activity.
        if (isout) {
            isout = false;
            setBottmImgs(0);
        } else {
            setBottmImgs(prePosition);
        }

    }

    public void setMainFlag(boolean flags) {
        setFlag(flags);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Layout resource used for this activity's content.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "主页";
    }

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a toast at 0 ms followed by a press at 1500 ms exits, but a press at 2500
            // ms shows the toast again and starts a new 2000 ms window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                moveTaskToBack(true);
            }
            // The superclass is not called for the back key, so its own back handling does not run
            // from here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
