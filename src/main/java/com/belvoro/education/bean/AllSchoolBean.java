/*
 * Holds a parsed school-list response in which Data wraps schoolList. Each entry reuses
 * HomeListBean's school entry fields unchanged, so an entry from this response can be used
 * wherever HomeListBean.DataBean.SchoolListBean is expected.
 */
package com.belvoro.education.bean;

import com.belvoro.education.bean.home.HomeListBean;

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

        /**
         * Null when the response has no schoolList key.
         */
        private List<SchoolListBean> schoolList;

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        /**
         * Declares no members of its own; it only gives this response's entries their own type
         * name.
         */
        public static class SchoolListBean extends HomeListBean.DataBean.SchoolListBean {
        }
    }
}
