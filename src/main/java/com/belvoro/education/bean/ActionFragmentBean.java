/*
 * Holds a parsed activity-list response: a result code, a message, a total, and a list of DataBean
 * entries, one per activity. The fields hold whatever the parser filled in, and nothing here
 * validates or converts them. A key that is missing in the reply leaves the field at its Java
 * default: 0 for numbers and null for strings and the list.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the activity list. Data is the list itself. The keys activitylId and
 * activitylName keep their extra l.
 */
public class ActionFragmentBean {

    /**
     * A primitive int, so a response without this key leaves 0 here, which UserDealActivity's
     * check would count as success.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Null when the reply has no Data key, so callers must check it before iterating.
     */
    private List<DataBean> Data;
    /**
     * Total is kept apart from Data, so it need not equal the list's size.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * One activity entry; every field is a plain value with no derived state.
     */
    public static class DataBean {

        private int activitylId;
        private String activityHeadImage;
        private String activitylName;
        /**
         * A double, so whole and fractional values both fit, and a missing key leaves 0.0.
         */
        private double activityIntegral;
        private String activityTeacher;
        /**
         * Stored as a separate value from totalNumber; nothing here relates or limits the two.
         */
        private int activityNumber;
        private int totalNumber;
        private String activityContent;
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        private String startTime;

        public int getActivitylId() {
            return activitylId;
        }

        public void setActivitylId(int activitylId) {
            this.activitylId = activitylId;
        }

        public String getActivityHeadImage() {
            return activityHeadImage;
        }

        public void setActivityHeadImage(String activityHeadImage) {
            this.activityHeadImage = activityHeadImage;
        }

        public String getActivitylName() {
            return activitylName;
        }

        public void setActivitylName(String activitylName) {
            this.activitylName = activitylName;
        }

        public double getActivityIntegral() {
            return activityIntegral;
        }

        public void setActivityIntegral(double activityIntegral) {
            this.activityIntegral = activityIntegral;
        }

        public String getActivityTeacher() {
            return activityTeacher;
        }

        public void setActivityTeacher(String activityTeacher) {
            this.activityTeacher = activityTeacher;
        }

        public int getActivityNumber() {
            return activityNumber;
        }

        public void setActivityNumber(int activityNumber) {
            this.activityNumber = activityNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
