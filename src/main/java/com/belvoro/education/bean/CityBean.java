/*
 * Carries a three-level place hierarchy: DataBean holds provinces, each province holds its cities
 * and each city holds its districts, all reached through list getters. Each level implements
 * IPickerViewData from the pickerview library, whose getPickerViewText gives the text shown for
 * that row, so the three lists can feed a cascading picker directly. The accessors are named
 * differently from the fields they touch; for example, getProvincename reads province, so mapping
 * by field name and mapping by property name see different keys. Apart from toString, no method
 * does more than return or assign one field.
 */
package com.belvoro.education.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 获取城市列表  的Bean
 */
public class CityBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;

    @Override
    public String toString() {
        // Log output from this toString starts with the label GaincityBean rather than the class
        // name. It prints Data through the default Object toString, because this DataBean does not
        // override it.
        return "GaincityBean{" +
                "ResultCode=" + ResultCode +
                ", Msg=" + Msg +
                ", Data=" + Data +
                '}';
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    /**
     * Returns the String field through an Object return type, so a caller that needs text must
     * cast it or call toString on it.
     */
    public Object getMsg() {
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

    public static class DataBean {
        /**
         * Null until setProvincelist runs, so a caller that iterates provinces for a picker must
         * handle that case.
         */
        private List<ProvincelistBean> provinceList;

        public List<ProvincelistBean> getProvincelist() {
            return provinceList;
        }

        public void setProvincelist(List<ProvincelistBean> provincelist) {
            this.provinceList = provincelist;
        }



        public static class ProvincelistBean implements IPickerViewData{

            @Override
            public String toString() {
                // Builds its text from cityList, which in turn prints every district, so one
                // province's toString can grow long.
                return "ProvincelistBean{" +
                        "provincename='" + province + '\'' +
                        ", provinceid='" + provinceId + '\'' +
                        ", citylist=" + cityList +
                        '}';
            }

            private String province;
            /**
             * provinceId, cityId and districtId are all kept as Strings, so a numeric comparison
             * needs parsing by the caller.
             */
            private String provinceId;
            private List<CitylistBean> cityList;

            public String getProvincename() {
                return province;
            }

            public void setProvincename(String provincename) {
                this.province = provincename;
            }

            public String getProvinceid() {
                return provinceId;
            }

            public void setProvinceid(String provinceid) {
                this.provinceId = provinceid;
            }

            public List<CitylistBean> getCitylist() {
                return cityList;
            }

            public void setCitylist(List<CitylistBean> citylist) {
                this.cityList = citylist;
            }



            @Override
            public String getPickerViewText() {
                // Returns the raw province name with no trimming or fallback, so an entry that was
                // never filled yields null.
                return province;
            }

            public static class CitylistBean implements IPickerViewData{

                @Override
                public String toString() {
                    return "CitylistBean{" +
                            "cityname='" + city + '\'' +
                            ", cityid='" + cityId + '\'' +
                            ", countylist=" + districtList +
                            '}';
                }

                private String city;
                private String cityId;
                private List<CountylistBean> districtList;

                public String getCityname() {
                    return city;
                }

                public void setCityname(String cityname) {
                    this.city = cityname;
                }

                public String getCityid() {
                    return cityId;
                }

                public void setCityid(String cityid) {
                    this.cityId = cityid;
                }

                /**
                 * Reads districtList; the county-named accessors and the district-named fields
                 * refer to the same list.
                 */
                public List<CountylistBean> getCountylist() {
                    return districtList;
                }

                public void setCountylist(List<CountylistBean> countylist) {
                    this.districtList = countylist;
                }

                @Override
                public String getPickerViewText() {
                    return city;
                }

                /**
                 * Deepest level: it carries no child list, so the hierarchy ends here at three
                 * levels.
                 */
                public static class CountylistBean implements IPickerViewData{

                    @Override
                    public String toString() {
                        return "CountylistBean{" +
                                "countyname='" + district + '\'' +
                                ", countyid='" + districtId + '\'' +
                                '}';
                    }

                    private String district;
                    private String districtId;

                    public String getCountyname() {
                        return district;
                    }

                    public void setCountyname(String countyname) {
                        this.district = countyname;
                    }

                    public String getCountyid() {
                        return districtId;
                    }

                    public void setCountyid(String countyid) {
                        this.districtId = countyid;
                    }

                    @Override
                    public String getPickerViewText() {
                        return district;
                    }
                }
            }
        }
    }
}
