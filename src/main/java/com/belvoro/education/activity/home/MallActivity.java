/*
 * Shows a shop screen with three MallFragment pages in a tabbed ViewPager, a grid panel of product
 * classes loaded from the server, and a search box. initView builds the pages and their listeners,
 * initData fills the class grid, and initClick wires the grid, the search box and the keyboard. A
 * tapped class is stored in classid, and getGood passes it with the current search text to
 * whichever page is showing; later searches reuse the stored classid. The class panel closes on a
 * class pick, a search, the keyboard opening, the back button or a click on the panel itself.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.TabFragmentAdapter;
import com.belvoro.education.adapter.home.MallClassesAdapter;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.fragment.home.MallFragment;
import com.belvoro.education.utils.KeyboardChangeListener;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.ToastUtils;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallActivity extends BaseActivity {

	@BindView(R.id.iv_mall_back)
	ImageView ivMallBack;
	@BindView(R.id.et_mall_search)
	EditText etMallSearch;
	@BindView(R.id.iv_mall_more)
	ImageView ivMallMore;
	@BindView(R.id.rlayout_mall_title)
	RelativeLayout rlayoutMallTitle;
	@BindView(R.id.tabLayout_mall)
	TabLayout tabLayoutMall;
	@BindView(R.id.iv_mall_integral)
	ImageView ivMallIntegral;
	@BindView(R.id.viewPager_mall)
	ViewPager viewPagerMall;
	@BindView(R.id.llayout_mall_classes)
	LinearLayout llayoutMallClasses;
	@BindView(R.id.activity_mall)
	RelativeLayout activityMall;
	@BindView(R.id.rv_mall_classes)
	RecyclerView rvMallClasses;
	@BindView(R.id.tv_appointAunt_prict)
	TextView tvAppointAuntPrict;
	/**
	 * Pages 0, 1 and 2 of the ViewPager are mall1, mall2 and mall3, in the order addTab is called
	 * below; getGood relies on that index order.
	 */
	TabFragmentAdapter tabFragmentAdapter;
	MallFragment mall1;
	MallFragment mall2;
	MallFragment mall3;
	List<String> listClasses;
	MallClassesAdapter mallClassesAdapter;
	Context context;

	private KeyboardChangeListener softKeyboardStateHelper;
	/**
	 * Backs mallClassesAdapter directly, so the class request fills this same list in place
	 * instead of replacing it.
	 */
	private List<Memberdetails> mbeanlist;
	/**
	 * The class picked last in the grid; it starts empty and is reused by every later search,
	 * since nothing here clears it.
	 */
	private String classid="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Binding must come before initView, which reads the bound views.
		ButterKnife.bind(this);
		initView();
		// initClick must follow initView, because it sets listeners on mallClassesAdapter and
		// softKeyboardStateHelper, which initView creates.
		initData();
		initClick();
	}

	private void initView() {
		softKeyboardStateHelper = new KeyboardChangeListener(this);

		mbeanlist = new ArrayList<>();
		mall1 = new MallFragment();
		// Each page gets its own type code before it is added; mall3 starts at "2", and the
		// reselect handler below flips it between "2" and "3".
		mall1.setType("0");
		mall2 = new MallFragment();
		mall2.setType("1");
		mall3 = new MallFragment();
		mall3.setType("2");
		tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
		tabFragmentAdapter.addTab(mall1, "最新");
		tabFragmentAdapter.addTab(mall2, "销量");
		tabFragmentAdapter.addTab(mall3, "积分");
		viewPagerMall.setAdapter(tabFragmentAdapter);
		// The tabs follow the adapter's pages and titles, which is why the reselect handler can
		// find the third tab by its text.
		tabLayoutMall.setupWithViewPager(viewPagerMall);
		tabLayoutMall.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

				// Reselecting the points tab toggles its sort direction and reloads
				if (tab.getText().equals("积分")) {
					// Each reselect flips the type: "2" becomes "3" with the down arrow, and "3"
					// becomes "2" with the up arrow; any other value is left as it is.
					if (mall3.getType().equals("2")) {
						mall3.setType("3");
						ivMallIntegral.setImageResource(R.mipmap.btn_sanjiao_down);
					} else if (mall3.getType().equals("3")) {
						ivMallIntegral.setImageResource(R.mipmap.btn_sanjiao_top);
						mall3.setType("2");
					}
					// The reload passes an empty class and empty text, not the stored classid or
					// the search box contents.
					mall3.setClassid("","");
				}
			}
		});
		listClasses=new ArrayList<>();
		// The class grid shows four classes per row.
		rvMallClasses.setLayoutManager(new GridLayoutManager(context, 4));
		mallClassesAdapter = new MallClassesAdapter(context,mbeanlist);
		rvMallClasses.setAdapter(mallClassesAdapter);
		viewPagerMall.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Only the points tab (index 2) gets an active arrow, pointing as mall3 sorts.
				if (position==2) {
					// For example, after one reselect mall3's type is "3", so returning to this
					// tab shows the down arrow instead of the up one.
					ivMallIntegral.setImageResource(mall3.getType().equals("3") ? R.mipmap.btn_sanjiao_down : R.mipmap.btn_sanjiao_top);
				} else {
					ivMallIntegral.setImageResource(R.mipmap.btn_sanjiao_nor);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void initData() {
		HashMap<String,String> map=new HashMap<>();
		map.put("","");
		OkHttpUtils.post().url(MyUrl.SHOPPINGCLASS).params(map).tag(this)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Request request, Exception e) {

			}

			@Override
			public void onResponse(String response) {
				Log.e("ddddd","ddd:"+response);
				// A body that contains an HTML tag is treated as a server error page and gets a
				// toast instead of being parsed as JSON.
				if (response.contains("<html>")) {
					ToastUtils.showToast(MallActivity.this,"服务器异常");
				} else {
					RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
					// Only ResultCode 0 updates the grid; any other code is ignored without a
					// message.
					if (mBean.ResultCode == 0) {
						mbeanlist.clear();
						mbeanlist.addAll(mBean.Data.classList);
						// An empty class list shows a toast instead of refreshing the grid.
						if (mbeanlist.size()==0) {
							ToastUtils.showToast(MallActivity.this,"暂无分类");
						} else {
							mallClassesAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		});
	}


	private void initClick() {

		mallClassesAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// Picking a class closes the panel, then searches the current page with that class
				// and whatever is typed, which may be empty.
				llayoutMallClasses.setVisibility(View.GONE);
				classid = mbeanlist.get(position).classId;
				String text = etMallSearch.getText()
						.toString()
						.trim();
				getGood(text);
			}
		});
		etMallSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Handles the keyboard's send action or a hardware Enter key; keyEvent can be null
				// for soft keyboard actions, so it is checked before its key code is read.
				if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					String text = etMallSearch.getText()
							.toString()
							.trim();
					// Blank or whitespace-only text shows a prompt and sends nothing; the soft
					// keyboard is hidden only after a real search.
					if (text.length() > 0) {
						getGood(text);
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						if (imm.isActive() && getCurrentFocus()!= null){
							if (getCurrentFocus().getWindowToken()!= null){
								imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
							}
						}
					} else {
						ToastUtils.showToast(MallActivity.this,"请输入要搜索的商品");
					}
					if (llayoutMallClasses.getVisibility() == View.VISIBLE) {
						llayoutMallClasses.setVisibility(View.GONE);
					}
					// Returns true to consume the action whether or not a search ran; any other
					// action returns false and is left to the default handling.
					return true;
				} else {
					return false;
				}
			}
		});
		softKeyboardStateHelper.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
			@Override
			public void onKeyboardChange(boolean isShow, int keyboardHeight) {
				// Opening the keyboard closes the class panel; closing the keyboard leaves the
				// panel as it is.
				if (isShow) {
					llayoutMallClasses.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Sends classid and the text only to the page now showing, and the other two pages keep what
	 * they last received. For example, with index 1 selected, only mall2.setClassid runs.
	 */
	private void getGood(String text) {
		int page = viewPagerMall.getCurrentItem();
		switch (page) {
			case 0:
				mall1.setClassid(classid,text);
				break;
			case 1:
				mall2.setClassid(classid,text);
				break;
			case 2:
				mall3.setClassid(classid,text);
				break;
		}
	}

	@OnClick({R.id.iv_mall_back, R.id.iv_mall_more,R.id.llayout_mall_classes})
	public void OnClick(View v) {
		// The keyboard is hidden on all three of these clicks before the switch runs.
		UtilBox.hintKeyboard(this);
		switch (v.getId()) {
			case R.id.iv_mall_back:
				// Back closes an open class panel first and finishes the activity only when the
				// panel is already hidden.
				if (llayoutMallClasses.getVisibility() == View.VISIBLE) {
					llayoutMallClasses.setVisibility(View.GONE);
				} else {
					finish();
				}
				break;
			case R.id.iv_mall_more:
				if (llayoutMallClasses.getVisibility() == View.VISIBLE) {
					llayoutMallClasses.setVisibility(View.GONE);
				} else {
					llayoutMallClasses.setVisibility(View.VISIBLE);
				}
				break;
			// A click that reaches the panel layout itself closes the panel.
			case R.id.llayout_mall_classes:
				llayoutMallClasses.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public int setBaseView() {
		return R.layout.activity_mall;
	}

	@Override
	public boolean showTitle() {
		return false;
	}

	@Override
	public String setTitleText() {
		return null;
	}
}
