/*
 * Holds the parsed answer for one teacher's activities, where Data is an object whose activityList
 * holds the items. Each item inherits every field and accessor of ActionFragmentBean.DataBean, so
 * code written for that type takes these items unchanged.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for one teacher's activities, listed under Data.activityList. The items have
 * the same keys as ActionFragmentBean.DataBean.
 */
public class TeacherActiveFragmentBean {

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
         * Null when the key is absent; otherwise the items stay in the server's order.
         */
        private List<ActivityListBean> activityList;

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }

        /**
         * An empty subclass. Gson also fills fields declared in superclasses, so the keys of
         * ActionFragmentBean.DataBean are parsed into it.
         */
        public static class ActivityListBean extends ActionFragmentBean.DataBean {
        }
    }
}
