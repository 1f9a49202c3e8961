/*
 * Holds the recommend data as parsed from the server answer: a result code, message and count wrap
 * one Data object. That object holds a teacher flag, the user's own code and the phone of the user
 * who recommended them, as plain fields with getters and setters.
 */
package com.belvoro.education.bean.mine;

/**
 * Response wrapper for the user's recommend code and the phone of the user who recommended them.
 */
public class RecommendBean {

    private int ResultCode;
    private String Msg;
    /**
     * A single object that stays null until set, so it is checked before its fields are read.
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
         * 1 for a teacher, who gets no input for a recommend code.
         */
        private int isTeacher;
        /**
         * Kept as text as sent, with no format check here.
         */
        private String myRecommendCode;
        /**
         * Null until set, so a caller showing it checks for null first.
         */
        private String recommendTel;

        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }

        public String getMyRecommendCode() {
            return myRecommendCode;
        }

        public void setMyRecommendCode(String myRecommendCode) {
            this.myRecommendCode = myRecommendCode;
        }

        public String getRecommendTel() {
            return recommendTel;
        }

        public void setRecommendTel(String recommendTel) {
            this.recommendTel = recommendTel;
        }
    }
}
