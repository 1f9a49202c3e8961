package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the school list. schoolHeadImage is a path relative to the image host.
 */
public class AllSchoolBean {

    private int ResultCode;
    private String Msg;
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

        private List<SchoolListBean> schoolList;

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        public static class SchoolListBean {

            private int schoolId;
            private String schoolName;
            private String schoolHeadImage;
            private String schoolProvince;
            private String schoolCity;
            private String schoolDistrict;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolHeadImage() {
                return schoolHeadImage;
            }

            public void setSchoolHeadImage(String schoolHeadImage) {
                this.schoolHeadImage = schoolHeadImage;
            }

            public String getSchoolProvince() {
                return schoolProvince;
            }

            public void setSchoolProvince(String schoolProvince) {
                this.schoolProvince = schoolProvince;
            }

            public String getSchoolCity() {
                return schoolCity;
            }

            public void setSchoolCity(String schoolCity) {
                this.schoolCity = schoolCity;
            }

            public String getSchoolDistrict() {
                return schoolDistrict;
            }

            public void setSchoolDistrict(String schoolDistrict) {
                this.schoolDistrict = schoolDistrict;
            }
        }
    }
}
