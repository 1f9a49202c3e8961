/*
 * Holds a parsed address-list response. Unlike ActionFragmentBean, Data here is an object whose
 * addressLis holds the entries. EditAddressActivity receives one entry as an Intent extra, fills
 * its form from it, and sends back addressId. A key that is missing in the reply leaves the field
 * at its Java default: 0 for ints and null for strings and the list.
 */
package com.belvoro.education.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the user's receiving addresses. The keys addressLis and addressNmae are
 * spelled as the server sends them.
 */
public class AddressManagerBean {

    /**
     * A primitive int, so a missing ResultCode reads as 0.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Null when the reply has no Data object, and then there is no list to read.
     */
    private DataBean Data;
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class DataBean {

        /**
         * Null when the key is absent, which is a different case from an empty list.
         */
        private List<AddressLisBean> addressLis;

        public List<AddressLisBean> getAddressLis() {
            return addressLis;
        }

        public void setAddressLis(List<AddressLisBean> addressLis) {
            this.addressLis = addressLis;
        }

        /**
         * Serializable because one address is handed to the edit screen as an Intent extra.
         * isDefault is 1 for the default address.
         */
        public static class AddressLisBean implements Serializable {

            /**
             * EditAddressActivity sends this as a string built with "" + id, for example 37
             * becomes "37".
             */
            private int addressId;
            private String addressNmae;
            private String tel;
            /**
             * EditAddressActivity joins province, city and district with no separator; for example
             * "广东省", "广州市" and "天河区" become "广东省广州市天河区", and a null part appears as the text
             * "null".
             */
            private String province;
            private String city;
            private String district;
            private String addressDetail;
            /**
             * A missing key leaves 0, so the address is then not marked as the default.
             */
            private int isDefault;

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public String getAddressNmae() {
                return addressNmae;
            }

            public void setAddressNmae(String addressNmae) {
                this.addressNmae = addressNmae;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
