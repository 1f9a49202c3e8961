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

        private List<ActivityListBean> activityList;

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }

        public static class ActivityListBean {

            private int activitylId;
            private String activityHeadImage;
            private String activitylName;
            private double activityIntegral;
            private String activityTeacher;
            private int activityNumber;
            private int totalNumber;
            private String activityContent;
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
}
