/*
 * Holds the parsed list of courses the user paid for, with one DataBean per course giving its id,
 * serial number, name, picture, teacher, grade, subject, point price and time. Gson binds each key
 * to the field of the same name, so the capitalized top-level names must match the server in case.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the courses the user paid for. videoImage is a full URL.
 */
public class CourseBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data is a JSON array here, unlike the object-shaped Data of AllSubjectBean. If the server
     * sent an object, Gson would fail with a type error instead of returning an empty list.
     */
    private List<DataBean> Data;
    /**
     * Read as an int; a missing key leaves 0.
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

    public static class DataBean {

        private int classId;
        /**
         * Text rather than a number, so leading zeros or letters in the serial survive parsing,
         * while classId is the numeric id.
         */
        private String serialNum;
        private String videoName;
        private String videoImage;
        private String teacherName;
        private String grade;
        private String subject;
        /**
         * Kept as text; the list parses it with Double.parseDouble, so it must hold a number.
         */
        private String integral;
        /**
         * Kept as the server's text; nothing here parses it as a date.
         */
        private String time;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
