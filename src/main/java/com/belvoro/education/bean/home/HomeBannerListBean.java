/*
 * Holds the parsed banner answer: status, message and total around a Data object whose bannerList
 * gives, for each slide, a picture path and the page to open. Gson fills the fields by exact key
 * name, and a missing list stays null.
 */
package com.belvoro.education.bean.home;

import java.util.List;

/**
 * Response wrapper for the home banner.
 */
public class HomeBannerListBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null if the answer carries no Data.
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
         * Slides in the order the server sends them. Null when the key is absent and empty when
         * the server sends an empty array.
         */
        private List<BannerListBean> bannerList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * pictureUrl is relative to the image host; webPageUrl is a full URL opened in the browser.
         */
        public static class BannerListBean {

            private String pictureUrl;
            private String webPageUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getWebPageUrl() {
                return webPageUrl;
            }

            public void setWebPageUrl(String webPageUrl) {
                this.webPageUrl = webPageUrl;
            }
        }
    }
}
