package com.belvoro.education.activity;

import android.os.Bundle;

import com.belvoro.education.bean.AddressManagerBean;

import java.util.HashMap;

/**
 * 编辑收货地址：添加地址的表单，填好传来的地址，保存为对该地址的修改
 */
public class EditAddressActivity extends AddAddressActivity {
    private AddressManagerBean.DataBean.AddressLisBean address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = (AddressManagerBean.DataBean.AddressLisBean) getIntent().getSerializableExtra("address");
        add_address_recevie.setText(address.getAddressNmae());
        add_address_phone.setText(address.getTel());
        tv_address_choose_area.setText(address.getProvince() + address.getCity() + address.getDistrict());
        add_address_detail.setText(address.getAddressDetail());
    }

    @Override
    public String setTitleText() {
        return "编辑收货地址";
    }

    /**
     * type "2" is an edit of addressId. The list carries no region ids, so an edit sends empty
     * provinceId, cityId and areaId unless the region is picked again.
     */
    @Override
    void putEditParams(HashMap<String, String> map) {
        map.put("type", "2");
        map.put("addressId", "" + address.getAddressId());
    }
}
