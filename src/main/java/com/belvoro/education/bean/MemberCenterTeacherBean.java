/*
 * Holds the parsed answer with the teacher's star grade, in the same status, message, total and
 * Data wrapper as the other answers. Its fields match TeacherGradeStarBean one for one, so either
 * class parses the same JSON.
 */
package com.belvoro.education.bean;

/**
 * Response wrapper for the teacher's star grade (1 to 3).
 */
public class MemberCenterTeacherBean {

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
         * Left at 0 when the key is missing, which lies outside the 1 to 3 range.
         */
        private int teacherGrade;

        public int getTeacherGrade() {
            return teacherGrade;
        }

        public void setTeacherGrade(int teacherGrade) {
            this.teacherGrade = teacherGrade;
        }
    }
}
