/*
 * Holds the user's messages and comments as parsed from the server answer: a result code, message
 * and count wrap Data, a list in which every row uses the one DataBean type whatever its kind. A
 * row of one kind leaves the other kind's fields unset, so those strings stay null and those ints
 * stay 0. All members are plain fields with getters and setters, and nothing checks or converts a
 * value.
 */
package com.belvoro.education.bean.mine;

import java.util.List;

/**
 * Response wrapper for the user's messages and comments. Data is the list itself.
 */
public class CommentMessageBean {

    private int ResultCode;
    private String Msg;
    /**
     * Stored and returned by reference. It stays null until set, so the list is checked before
     * iterating.
     */
    private List<DataBean> Data;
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
     * Holds both row kinds: questions to a teacher (type 1, tid to answerTime) and course comments
     * (type 2, videoid to commentTime). commentStar is 1 to 3.
     */
    public static class DataBean {

        /**
         * A row that never sets tid reads 0, the int default, so 0 cannot tell an absent teacher
         * id from a real one.
         */
        private int tid;
        private String teacherImg;
        private String teacherName;
        private String teacherSchool;
        private String schoolAddress;
        /**
         * Question and answer texts and times are kept as plain strings as sent. Nothing here
         * parses or orders the times, and a row without an answer simply leaves answerContent and
         * answerTime null.
         */
        private String quizContent;
        private String quizTime;
        private String answerContent;
        private String answerTime;
        /**
         * Like tid, this reads 0 in any row that never sets it, so a question row carries videoid
         * 0.
         */
        private int videoid;
        private String frontCover;
        /**
         * Stored as sent; the 1 to 3 range is not enforced here. A row that never sets it reads 0,
         * which lies outside that range, so code drawing stars guards against it.
         */
        private int commentStar;
        private String commentContent;
        private String coursesTitle;
        /**
         * Text as sent; no date parsing is done here.
         */
        private String commentTime;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherSchool() {
            return teacherSchool;
        }

        public void setTeacherSchool(String teacherSchool) {
            this.teacherSchool = teacherSchool;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public String getQuizContent() {
            return quizContent;
        }

        public void setQuizContent(String quizContent) {
            this.quizContent = quizContent;
        }

        public String getQuizTime() {
            return quizTime;
        }

        public void setQuizTime(String quizTime) {
            this.quizTime = quizTime;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public int getCommentStar() {
            return commentStar;
        }

        public void setCommentStar(int commentStar) {
            this.commentStar = commentStar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCoursesTitle() {
            return coursesTitle;
        }

        public void setCoursesTitle(String coursesTitle) {
            this.coursesTitle = coursesTitle;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }
    }
}
