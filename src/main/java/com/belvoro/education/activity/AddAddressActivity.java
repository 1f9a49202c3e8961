/*
 * Collects a recipient, phone number, region and street for a new delivery address and posts them
 * to the server. onCreate asks the server for the province/city/district tree. initJsonData turns
 * that tree into three index-aligned lists, which feed a three-level picker whose choice fills the
 * region text and the three id strings. The done click checks the fields in order, then
 * addNewAddress sends them with the user ids from shared preferences. isSubmit keeps a second
 * request from going out while one is pending. putEditParams is an empty, overridable hook that
 * can change the request map just before it is sent.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.bean.GaincityBean;
import com.belvoro.education.bean.GetCodeBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.add_address_recevie)
    EditText add_address_recevie;
    @BindView(R.id.add_address_phone)
    EditText add_address_phone;
    @BindView(R.id.ll_address_choose_area)
    LinearLayout ll_address_choose_area;
    @BindView(R.id.tv_address_choose_area)
    TextView tv_address_choose_area;
    @BindView(R.id.add_address_detail)
    EditText add_address_detail;
    @BindView(R.id.add_address_done)
    TextView add_address_done;
    List<GaincityBean.DataBean.ProvinceListBean> provincelist;
    /**
     * Three parallel levels: options1Items[i] is a province, options2Items[i][c] is a city of that
     * province, and options3Items[i][c][d] is a district of that city. The picker indexes all
     * three with the same positions, so each province must add exactly one entry to each list, in
     * the same order.
     */
    private ArrayList<GaincityBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();

    /**
     * Ids of the last picker choice, kept as strings for the request. They stay empty until a pick
     * is made, and validation then stops on the still-empty region text.
     */
    String ProvinceId = "", CityId = "", DistrictId = "";
    /**
     * 1 while a save is out and after the server accepts the address, so a second tap on done sends
     * nothing; a refused or failed save sets it back to 0.
     */
    int isSubmit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Starts the region request at once; until it succeeds, opening the picker only shows a
        // wait message.
        gaincity();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_address;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "添加收货地址";
    }

    /**
     * Both bound views land here. For done, the checks run in order and the first failing one
     * shows its toast and stops; only when all pass is the save started.
     */
    @OnClick({R.id.add_address_done, R.id.tv_address_choose_area})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_choose_area:
                openCtityPicker();
                break;
            case R.id.add_address_done:
                String recevie = add_address_recevie.getText().toString();
                String phone = add_address_phone.getText().toString();
                String choose_area = tv_address_choose_area.getText().toString();
                String detail = add_address_detail.getText().toString();
                if (TextUtils.isEmpty(recevie)) {
                    Toast.makeText(AddAddressActivity.this, "请输入收货人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(AddAddressActivity.this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(AddAddressActivity.this, "请输入正确格式的电话号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(choose_area)) {
                    Toast.makeText(AddAddressActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(detail)) {
                    Toast.makeText(AddAddressActivity.this, "请填写街道", Toast.LENGTH_SHORT).show();
                } else if (detail.length() < 5) {
                    Toast.makeText(AddAddressActivity.this, "请输入5~35字", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a tap made while isSubmit is 0 sends. The flag is set before the
                    // request goes out, so a repeat tap before the reply sends nothing.
                    if (isSubmit == 0) {
                        isSubmit = 1;
                        addNewAddress(recevie, phone, ProvinceId, CityId, DistrictId, detail);
                        Log.e("shiresponse", recevie + ":" + phone + ":" + ProvinceId + ":" + CityId + ":" + DistrictId + ":" + detail);
                    }
                }
                break;
        }
    }

    /**
     * 弹出选择器
     */
    private void openCtityPicker() {
        // Hides the soft keyboard first, so it does not stay open under the picker.
        InputMethodManager imm = (InputMethodManager)
                AddAddressActivity.this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(AddAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        // An empty province list means the region data has not arrived or failed to load, so the
        // picker is not built.
        if (options1Items.size() == 0) {
            Toast.makeText(this, "网络状态不佳,请稍后", Toast.LENGTH_SHORT).show();
        } else {

            // The three indexes select one entry in each aligned list. For example, (2, 0, 1)
            // joins province 2's name, that province's first city and that city's second district
            // into the region text, and stores their ids.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getProvince()
                            + options2Items.get(options1).get(option2).getCity()
                            + options3Items.get(options1).get(option2).get(options3).getDistrict();

                    tv_address_choose_area.setText(tx);
                    ProvinceId = "" + options1Items.get(options1).getProvinceId();
                    CityId = "" + options2Items.get(options1).get(option2).getCityId();
                    DistrictId = "" + options3Items.get(options1).get(option2).get(options3).getDistrictId();
                }
            })

                    .setSubCalSize(15)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.textColor33))
                    .setCancelColor(ContextCompat.getColor(this, R.color.textColor33))
                    .build();

            // The lists are passed in the order province, city, district, matching the index
            // layout built in initJsonData.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }

    }

    /**
     * The user identity comes from shared preferences; type "1" adds unless putEditParams overrides it.
     */
    private void addNewAddress(String UserName, String UserTelephone,
                               String UserProvinceId, String UserCityId,
                               String UserDistrictId, String UserDetailedAddress) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The user identity is read from shared preferences at send time, not passed in by the
        // caller.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("type", "1");
        map.put("name", UserName);//收货人
        map.put("phone", UserTelephone);
        map.put("provinceId", UserProvinceId);//省
        map.put("cityId", UserCityId);//市
        map.put("areaId", UserDistrictId);//区
        map.put("address", UserDetailedAddress);//用户详细地址（街道)
        // Runs after every field is put, so any key the hook sets replaces the value above.
        putEditParams(map);
        // The request is tagged with this activity.
        OkHttpUtils.post().url(MyUrl.addoreditaddress).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure reopens the gate, so the user can tap done again.
                isSubmit = 0;
            }

            @Override
            public void onResponse(String s) {
                Log.e("shiresponse", s);
                GetCodeBean bean = new Gson().fromJson(s, GetCodeBean.class);
                // Result code 0 means the server accepted the address; any other code shows the
                // server's message and allows a retry.
                if (bean.getResultCode() == 0) {
                    // Stays 1 while the screen finishes, so no further save can start.
                    isSubmit = 1;
                    Toast.makeText(AddAddressActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    InputMethodManager imm = (InputMethodManager)
                            AddAddressActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(AddAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    AddAddressActivity.this.finish();
                } else {
                    isSubmit = 0;
                    Toast.makeText(AddAddressActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 编辑地址(EditAddressActivity)在这里改type并加上地址id
     */
    void putEditParams(HashMap<String, String> map) {
    }

    /**
     * 获取城市
     */
    private void gaincity() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The region list request carries a single empty key/value pair as its only parameter.
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.getAddressList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String s) {

                GaincityBean bean;
                // A body that is not valid JSON shows a server-error toast and leaves the region
                // lists empty.
                try {
                    bean = new Gson().fromJson(s, GaincityBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(AddAddressActivity.this, "服务器异常");
                    return;
                }
                if (bean.getResultCode() == 0) {
                    Log.e("shiresponse", "gaincity" + s);
                    initJsonData(bean);
                } else if (bean.getResultCode() == 3) {
                    MyDialogBack dialogBack = new MyDialogBack(AddAddressActivity.this);
                    dialogBack.showDialog();
                }
            }
        });
    }

    /**
     * 添加数据
     */
    private void initJsonData(GaincityBean bean) {//解析数据

        //  获取json数据
        options1Items.addAll(bean.getData().getProvinceList());
        // For each province, builds fresh city beans holding only name and id, plus one district
        // list per city, so the three levels stay aligned by position.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                GaincityBean.DataBean.ProvinceListBean.CityListBean cityListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean();

                String CityName = options1Items.get(i).getCityList().get(c).getCity();//添加城市
                int CityId = options1Items.get(i).getCityList().get(c).getCityId();
                cityListBean.setCityId(CityId);
                cityListBean.setCity(CityName);
                CityList.add(cityListBean);

                ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty district list gets one blank district, so the third
                // column always has an entry at every city's position. For example, cities [A, B,
                // C] with B having none give [[A's districts], [blank], [C's districts]].
                if (options1Items.get(i).getCityList().get(c).getDistrictList() != null
                        && options1Items.get(i).getCityList().get(c).getDistrictList().size() != 0) {
                    for (int d = 0; d < options1Items.get(i).getCityList().get(c).getDistrictList().size(); d++) {//遍历该城市的所有地区
                        String AreaName = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrict();
                        int AreaId = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictId();
                        GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                        countyListBean.setDistrictId(AreaId);
                        countyListBean.setDistrict(AreaName);
                        City_AreaList.add(countyListBean);
                    }
                } else {
                    GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();//无地区时添加空项
                    City_AreaList.add(countyListBean);
                }
                Province_AreaList.add(City_AreaList);//添加该城市所有地区数据
            }
            // Both lists are appended once per province, in the same order as options1Items,
            // keeping index i shared across all three levels.
            options2Items.add(CityList);//添加该省所有城市数据
            options3Items.add(Province_AreaList);//添加该省所有地区数据
        }
    }
}
