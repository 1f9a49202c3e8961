package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for one teacher's courses. Data is the list itself.
 */
public class TeacherCurriculumFragmentBean {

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

    /**
     * The keys id, price and isPlay are lower case here, unlike the Id, Price and IsPlay of
     * CourseDetailBean. isPlay 0 means the full video is locked. imageUrl is a full URL.
     */
    public static class DataBean {

        private int id;
        private int isPlay;
        private String imageUrl;
        private String title;
        private double price;
        private double vipPrice;
        private double playPrice;
        private String techer;
        private String grader;
        private String language;
        private String timer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsPlay() {
            return isPlay;
        }

        public void setIsPlay(int isPlay) {
            this.isPlay = isPlay;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getPlayPrice() {
            return playPrice;
        }

        public void setPlayPrice(double playPrice) {
            this.playPrice = playPrice;
        }

        public String getTecher() {
            return techer;
        }

        public void setTecher(String techer) {
            this.techer = techer;
        }

        public String getGrader() {
            return grader;
        }

        public void setGrader(String grader) {
            this.grader = grader;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }
    }
}
