/*
 * Plain mutable holder for one activity record. An outer object carries a result code, a message,
 * a total and a single nested DataBean with the activity's text, counts, timing, teacher and
 * location. Every method only reads or writes one field, so nothing is validated or derived. An
 * instance that was never filled reads 0 for its numeric fields and null for the rest, and callers
 * may fill it through the setters and read it back through the getters in any order.
 */
package com.belvoro.education.bean;

public class ActionDetailsBean {

    /**
     * No meaning is attached to ResultCode here; because an unset int reads 0, a sent 0 and a
     * missing value look the same.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Data stays null until setData runs, so a chain such as getData().getActivityName() needs a
     * null check first.
     */
    private DataBean Data;
    /**
     * Total sits beside a single DataBean rather than a list, so it does not count anything held
     * in this object.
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

    /**
     * Static, so it can be created and filled without an outer ActionDetailsBean instance.
     */
    public static class DataBean {

        /**
         * Typed as Object, like teacherHeadImage, so a caller must check the runtime type before
         * casting it, for example to String.
         */
        private Object activityMainImage;
        private String activityName;
        private double activityIntegral;
        /**
         * releaseTime and startTime stay as unparsed text; comparing them as strings orders them
         * correctly only if their format sorts lexically.
         */
        private String releaseTime;
        /**
         * participant and headcount are independent ints: nothing here keeps participant at or
         * below headcount, or either of them above zero.
         */
        private int participant;
        private int headcount;
        private String startTime;
        private String activityContent;
        private String activitylinkman;
        private int teacherId;
        private Object teacherHeadImage;
        private String teacherName;
        private String teacherSChool;
        private String province;
        private String city;
        private String district;
        private String activityDetailWeb;
        /**
         * Kept as a raw int.
         */
        private int isParticipation;

        public Object getActivityMainImage() {
            return activityMainImage;
        }

        public void setActivityMainImage(Object activityMainImage) {
            this.activityMainImage = activityMainImage;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public double getActivityIntegral() {
            return activityIntegral;
        }

        public void setActivityIntegral(double activityIntegral) {
            this.activityIntegral = activityIntegral;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getParticipant() {
            return participant;
        }

        public void setParticipant(int participant) {
            this.participant = participant;
        }

        public int getHeadcount() {
            return headcount;
        }

        public void setHeadcount(int headcount) {
            this.headcount = headcount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getActivitylinkman() {
            return activitylinkman;
        }

        public void setActivitylinkman(String activitylinkman) {
            this.activitylinkman = activitylinkman;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public Object getTeacherHeadImage() {
            return teacherHeadImage;
        }

        public void setTeacherHeadImage(Object teacherHeadImage) {
            this.teacherHeadImage = teacherHeadImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherSChool() {
            return teacherSChool;
        }

        public void setTeacherSChool(String teacherSChool) {
            this.teacherSChool = teacherSChool;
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

        public String getActivityDetailWeb() {
            return activityDetailWeb;
        }

        public void setActivityDetailWeb(String activityDetailWeb) {
            this.activityDetailWeb = activityDetailWeb;
        }

        /**
         * Returns the stored int as it is; as with ResultCode, 0 is also what an instance that was
         * never filled reports.
         */
        public int getIsParticipation() {
            return isParticipation;
        }

        public void setIsParticipation(int isParticipation) {
            this.isParticipation = isParticipation;
        }
    }
}
