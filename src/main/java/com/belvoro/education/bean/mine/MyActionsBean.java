/*
 * Holds a paged list response: a result code, a message, a total count and a list of DataBean
 * entries. Each entry is a flat record for one activity, reached through plain getters and setters
 * with no validation.
 */
package com.belvoro.education.bean.mine;

import java.util.List;

public class MyActionsBean {

    private int ResultCode;
    private String Msg;
    private int Total;
    /**
     * Data is a List and stays null until setData runs. Total is stored separately and is never
     * derived from the list's size, so the two can differ.
     */
    private List<DataBean> Data;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each entry describes one activity. It holds a numeric id and type, a title, content, a
     * contact, a double-valued payIntegral, a detail code, and two time strings, startTime and
     * addtime.
     */
    public static class DataBean {

        private int activityId;
        /**
         * activityImg is typed Object, so any assigned value is kept as it is. Callers must check
         * its runtime type before using it.
         */
        private Object activityImg;
        private String activityIdTitle;
        private String activityContent;
        private String contactPerson;
        private int activityType;
        /**
         * payIntegral is a double, so a whole value such as 10 reads back as 10.0 when turned into
         * text.
         */
        private double payIntegral;
        private String detailCode;

        /**
         * The startTime accessors sit above the field's declaration. This works because methods
         * may use fields declared anywhere in the class.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        private String startTime;
        /**
         * Both time values are raw strings; nothing here parses, formats or compares them.
         */
        private String addtime;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public Object getActivityImg() {
            return activityImg;
        }

        public void setActivityImg(Object activityImg) {
            this.activityImg = activityImg;
        }

        public String getActivityIdTitle() {
            return activityIdTitle;
        }

        public void setActivityIdTitle(String activityIdTitle) {
            this.activityIdTitle = activityIdTitle;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public double getPayIntegral() {
            return payIntegral;
        }

        public void setPayIntegral(double payIntegral) {
            this.payIntegral = payIntegral;
        }

        public String getDetailCode() {
            return detailCode;
        }

        public void setDetailCode(String detailCode) {
            this.detailCode = detailCode;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
