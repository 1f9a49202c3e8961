/*
 * Holds the parsed region tree: Data.provinceList lists provinces, each province's cityList lists
 * its cities and each city's districtList lists its districts. Every level returns its own name
 * from getPickerViewText, so a list at any level can feed a picker column directly. The matching
 * int id is then read from the same object as the picked name. Gson fills the lists by key name,
 * and a missing list stays null.
 */
package com.belvoro.education.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Response wrapper for the province, city and district tree, with int ids. Each level implements
 * IPickerViewData, so the picker shows its name.
 */
public class GaincityBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null if the answer carries no Data.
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
         * Provinces in the order the server sends them. A picker built from this list shows them
         * in that order, so a picked position is also an index into it.
         */
        private List<ProvinceListBean> provinceList;

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        public static class ProvinceListBean implements IPickerViewData {

            private String province;
            private int provinceId;
            /**
             * Only this province's cities. Null when the key is absent.
             */
            private List<CityListBean> cityList;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            @Override
            public String getPickerViewText() {
                // The label is the bare name, so two provinces with the same name look alike in
                // the picker and only provinceId tells them apart.
                return province;
            }

            public static class CityListBean implements IPickerViewData {

                private String city;
                private int cityId;
                /**
                 * Only this city's districts. Null when the key is absent.
                 */
                private List<DistrictListBean> districtList;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public List<DistrictListBean> getDistrictList() {
                    return districtList;
                }

                public void setDistrictList(List<DistrictListBean> districtList) {
                    this.districtList = districtList;
                }

                @Override
                public String getPickerViewText() {
                    // The label is the city name alone; cityId is not part of it.
                    return city;
                }

                public static class DistrictListBean implements IPickerViewData {

                    private String district;
                    private int districtId;

                    public String getDistrict() {
                        return district;
                    }

                    public void setDistrict(String district) {
                        this.district = district;
                    }

                    public int getDistrictId() {
                        return districtId;
                    }

                    public void setDistrictId(int districtId) {
                        this.districtId = districtId;
                    }

                    @Override
                    public String getPickerViewText() {
                        // The label is the district name alone; districtId stays on the same
                        // object for the picked item.
                        return district;
                    }
                }
            }
        }
    }
}
