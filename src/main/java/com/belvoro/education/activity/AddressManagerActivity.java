/*
 * Shows the user's saved addresses in a pull-to-refresh list loaded page by page from a server,
 * and lets the user make one the default, edit one, delete one or add a new one. getUserAddress
 * posts the stored user ids and the current page, fills the shared addressLis, then calls
 * initView, which attaches refresh listeners and an adapter over that same list. Item clicks are
 * routed by child view id, and both set-default and delete go through deleteAddress. deleteAddress
 * changes the list only when the server answers with code 0. The page field is shared by refresh,
 * load-more, onRestart and the error path, so each of them either resets it or moves it by one.
 */
package com.belvoro.education.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.adapter.AddressManagerAdapter;
import com.belvoro.education.bean.AddressManagerBean;
import com.belvoro.education.bean.LoginBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressManagerActivity extends BaseActivity {

    /**
     * Both request callbacks call finishLoadmore and finishRefreshing on this layout, so its
     * spinner stops whether the load succeeds or fails.
     */
    @BindView(R.id.addrss_manager_refresh)
    TwinklingRefreshLayout addrss_manager_refresh;
    @BindView(R.id.rv_addressManage)
    RecyclerView rv_addressManage;
    private AddressManagerAdapter addressMangeAdapter;
    @BindView(R.id.address_iv_bc)
    ImageView address_iv_bc;
    @BindView(R.id.add_address_addaddress)
    TextView add_address_addaddress;
    /**
     * One-based page number sent to the server. Refresh and onRestart set it to 1, load-more
     * raises it by one, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list object, so changes made here and followed by
     * notifyDataSetChanged appear in the list. It is cleared only when page 1 loads successfully.
     */
    private List<AddressManagerBean.DataBean.AddressLisBean> addressLis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because the request callbacks write to the bound views.
        ButterKnife.bind(this);
        getUserAddress();

    }

    private void getUserAddress() {
        // The page size is fixed at 100 rows, and the ids come from values stored in
        // SharedPreferenceUtil.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", page+"");
        map.put("rows", "100");
        OkHttpUtils
                .post()
                .url(MyUrl.receiveAddressList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // On failure the placeholder depends on what is already loaded, so entries
                        // from earlier pages stay visible.
                        if (addressLis.size() < 1) {
                            address_iv_bc.setVisibility(View.VISIBLE);
                        } else {
                            address_iv_bc.setVisibility(View.GONE);
                        }
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        // unbind in the generated binding sets this field to null, so a late
                        // response must not touch it.
                        if (addrss_manager_refresh != null) {
                            addrss_manager_refresh.finishLoadmore();
                            addrss_manager_refresh.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("shiresponse", "getUserAddress" + response);
                        // The response body is parsed straight into AddressManagerBean; only its
                        // result code, data and message are read.
                        AddressManagerBean bean = new Gson().fromJson(response, AddressManagerBean.class);
                        // Result code 0 is success and 3 opens MyDialogBack; any other code shows
                        // its message and leaves the list unchanged. Refresh and load-more finish
                        // on every code.
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh returning 5 entries followed by a load-more returning 3
                            // gives 8 rows.
                            if(page == 1){
                            addressLis.clear();}
                            addressLis.addAll(bean.getData().getAddressLis());
                            if (addressLis.size() < 1) {
                                address_iv_bc.setVisibility(View.VISIBLE);
                            } else {
                                address_iv_bc.setVisibility(View.GONE);
                            }
                            // initView runs on every successful load, so the adapter exists before
                            // notifyDataSetChanged. Each time it installs new header, footer and
                            // listeners, and a new adapter over the same list.
                            initView();
                            addressMangeAdapter.notifyDataSetChanged();
                        }else if(bean.getResultCode() == 3) {
                            new MyDialogBack(AddressManagerActivity.this).showDialog();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        if (addrss_manager_refresh != null) {
                            addrss_manager_refresh.finishLoadmore();
                            addrss_manager_refresh.finishRefreshing();
                        }
                        // Closes the progress dialog that the set-default click opens.
                        UtilBox.dismissDialog();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page when returning from the add or edit screens.
        page = 1;
        getUserAddress();
    }

    /**
     * Sets the refresh header and footer views, the paging listeners and the adapter with its item
     * click routing. It is called from the success path of getUserAddress, not from onCreate.
     */
    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        addrss_manager_refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(this);
        addrss_manager_refresh.setBottomView(loadingView);
        addrss_manager_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh starts over at page 1, so the success path clears the list instead of
                // appending.
                page = 1;
                getUserAddress();
                addressMangeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // If this load fails, onError lowers page again, so the next load-more asks for
                // the same page.
                page += 1;
                getUserAddress();
                addressMangeAdapter.notifyDataSetChanged();

            }
        });
        rv_addressManage.setLayoutManager(new LinearLayoutManager(this));
        addressMangeAdapter = new AddressManagerAdapter(this, addressLis);
        rv_addressManage.setAdapter(addressMangeAdapter);
        addressMangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter reports which child view was tapped, and its id selects the action.
                switch (v.getId()) {
                    case R.id.address_mange_rela://设为默认
                        Log.e("shi", "社默认");
                        UtilBox.showDialog(AddressManagerActivity.this, "正在设置");
                        // The default flag is set locally before the server answers, and exactly
                        // one entry gets 1. For example, with three entries and position 1 tapped,
                        // the flags become 0, 1, 0.
                        for (int i = 0; i < addressLis.size(); i++) {
                            if (i == position) {
                                addressLis.get(i).setIsDefault(1);
                            } else {
                                addressLis.get(i).setIsDefault(0);
                            }
                        }
                        addressMangeAdapter.notifyDataSetChanged();
                        // Type "1" asks removeAddress to make this address the default; the
                        // success path then applies the same flags again.
                        deleteAddress(addressLis.get(position).getAddressId()+"", "1", position);
                        break;
                    case R.id.addressMange_editaddress://编辑地址
                        // The whole address bean goes to the edit screen as an extra, and
                        // onRestart reloads the list when the user returns.
                        startActivity(new Intent(AddressManagerActivity.this,
                                EditAddressActivity.class).putExtra("address", addressLis.get(position)));
                        break;
                    case R.id.addressMange_delete://删除地址
                        Log.e("shi", "删除");
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddressManagerActivity.this);
                        builder.setTitle("删除提示").setMessage("温馨提示:是否确认删除?")
                                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Type "2" asks the same endpoint to delete the address at
                                        // this position.
                                        deleteAddress(addressLis.get(position).getAddressId()+"",
                                                "2", position);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        break;
                }
            }
        });
    }

    /**
     * Sends the set-default and delete requests to one endpoint, told apart by type. The position
     * is used as an index into addressLis, so it must still point at the same entry when the
     * response arrives.
     */
    private void deleteAddress(String addressId, final String type, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("addressId", addressId);
        map.put("type", type);
        OkHttpUtils
                .post()
                .url(MyUrl.removeAddress)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure only the dialog is closed; the list and any flags set before
                        // the call stay as they are.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                        if (bean.getResultCode() == 0) {
                            // All flags are cleared, then only the chosen entry is set, leaving
                            // exactly one default.
                            if (type.equals("1")) {
                                for (int i = 0; i < addressLis.size(); i++) {
                                    addressLis.get(i).setIsDefault(0);
                                }
                                addressLis.get(position).setIsDefault(1);
                            } else {
                                // Removes the entry by its index from click time, then updates the
                                // empty-list placeholder from the new size.
                                addressLis.remove(position);
                                if (addressLis.size() > 0) {
                                    address_iv_bc.setVisibility(View.GONE);
                                } else {
                                    address_iv_bc.setVisibility(View.VISIBLE);
                                }
                            }
                            addressMangeAdapter.notifyDataSetChanged();
                        }
                        UtilBox.dismissDialog();
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_address_manager;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "地址管理";
    }

    @OnClick({R.id.add_address_addaddress})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.add_address_addaddress:
                // The limit of 20 is checked against the entries loaded locally, not against a
                // count from the server.
                if(addressLis.size()<20) {
                    // Request code 11 is not handled in onActivityResult; the list reloads in
                    // onRestart when this screen comes back.
                    startActivityForResult(new Intent(this, AddAddressActivity.class), 11);
                }else{
                    Toast.makeText(mContext, "最多能添加20个地址", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
