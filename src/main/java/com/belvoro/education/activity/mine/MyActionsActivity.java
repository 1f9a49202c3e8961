/*
 * Shows a three-tab screen whose tab row and swipe pages stay in step. Tapping a tab recolours the
 * tab row through one of the check methods and moves the ViewPager. Swiping fires onPageSelected,
 * which calls the same check methods, so both paths end in the same highlight state and the same
 * index value. The page order in fragmentList must match tab order 0, 1, 2.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.VpFragmentAdapter;
import com.belvoro.education.fragment.mine.MyActionsAllFragment;
import com.belvoro.education.fragment.mine.MyActionsEndFragment;
import com.belvoro.education.fragment.mine.MyActionsGoingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的活动
 *
 */

public class MyActionsActivity extends BaseActivity {
    /**
     * One fragment per page, created once in initView and held for the activity's lifetime.
     */
    private MyActionsAllFragment fragment1;
    private MyActionsGoingFragment fragment2;
    private MyActionsEndFragment fragment3;
    /**
     * List position is the page position: 0 all, 1 going, 2 end fragment.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    @BindView(R.id.goods_all)
    TextView goodsAll;
    @BindView(R.id.goods_all_v)
    View goodsAllV;
    @BindView(R.id.goods_pending)
    TextView goodsPending;
    @BindView(R.id.goods_pending_v)
    View goodsPendingV;
    @BindView(R.id.goods_processed)
    TextView goodsProcessed;
    @BindView(R.id.goods_processed_v)
    View goodsProcessedV;
    @BindView(R.id.goods_conversion_VP)
    ViewPager goodsConversionVP;
    @BindView(R.id.activity_my_actions)
    LinearLayout activityGoodsConversion;
    /**
     * Position of the highlighted tab, 0 to 2, written by each check method.
     */
    int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before checkAll and initView, which both touch the bound views.
        ButterKnife.bind(this);
        // Starts with the first tab highlighted, matching the pager's default page 0.
        checkAll();
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_actions;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return getString(R.string.myActions);
    }

    /**
     * Highlights the first tab: its text turns blue and its underline view shows, while the other
     * two get textColor1 and their underline views go GONE so they take no space.
     */
    private void checkAll(){
        goodsAll.setTextColor(getResources().getColor(R.color.blue));
        goodsAllV.setVisibility(View.VISIBLE);
        goodsPending.setTextColor(getResources().getColor(R.color.textColor1));
        goodsPendingV.setVisibility(View.GONE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.textColor1));
        goodsProcessedV.setVisibility(View.GONE);


        index=0;
    }

    /**
     * Same pattern as checkAll, with the second tab highlighted.
     */
    private void checkPending(){
        goodsAll.setTextColor(getResources().getColor(R.color.textColor1));
        goodsAllV.setVisibility(View.GONE);
        goodsPending.setTextColor(getResources().getColor(R.color.blue));
        goodsPendingV.setVisibility(View.VISIBLE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.textColor1));
        goodsProcessedV.setVisibility(View.GONE);


        index=1;

    }

    /**
     * Same pattern again, with the third tab highlighted.
     */
    private void checkProcessed(){
        goodsAll.setTextColor(getResources().getColor(R.color.textColor1));
        goodsAllV.setVisibility(View.GONE);
        goodsPending.setTextColor(getResources().getColor(R.color.textColor1));
        goodsPendingV.setVisibility(View.GONE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.blue));
        goodsProcessedV.setVisibility(View.VISIBLE);


        index=2;

    }

    @OnClick({R.id.goods_all, R.id.goods_pending, R.id.goods_processed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_all:
                checkAll();
                // Moving to a different page also triggers onPageSelected, which reapplies the
                // same highlight; the repeat leaves the state unchanged.
                goodsConversionVP.setCurrentItem(0);
                break;
            case R.id.goods_pending:
                checkPending();
                goodsConversionVP.setCurrentItem(1);
                break;
            case R.id.goods_processed:
                checkProcessed();
                goodsConversionVP.setCurrentItem(2);
                break;
        }
    }


    private void initView() {

        fragment1 = new MyActionsAllFragment();
        fragment2 = new MyActionsGoingFragment();
        fragment3 = new MyActionsEndFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        // With three pages, a limit of two or more keeps all three fragments attached, so
        // switching tabs does not rebuild a page.
        goodsConversionVP.setOffscreenPageLimit(3);
        goodsConversionVP.setAdapter(new VpFragmentAdapter(getSupportFragmentManager(), fragmentList));

        goodsConversionVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Any position other than 0 or 1 takes the last branch; with three pages that is
                // only position 2.
                if (position==0){
                    checkAll();
                }else if (position==1){
                    checkPending();
                }else {
                    checkProcessed();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
