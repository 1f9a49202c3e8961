package com.belvoro.education.bean.mine;

import java.util.List;

/**
 * Course comments of the user. The comment tab reads them through CommentMessageBean.
 */
public class CommentDiscussBean {

    private int ResultCode;
    private String Msg;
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

    public static class DataBean {

        private int videoid;
        private String frontCover;
        private int commentStar;
        private String commentContent;
        private String coursesTitle;
        private String commentTime;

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
