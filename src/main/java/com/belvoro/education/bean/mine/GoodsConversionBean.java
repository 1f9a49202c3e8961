/*
 * Holds the user's exchange orders as parsed from the server answer: a result code, message and
 * count wrap Data, a list with one row per order. Each row carries the order's id and serial
 * number, its state, the goods picture, name and kind, unit points, quantity, points paid and
 * time. All are plain fields with getters and setters, and nothing is validated or computed.
 */
package com.belvoro.education.bean.mine;

import java.util.List;

/**
 * Response wrapper for the user's exchange orders. Data is the list itself.
 */
public class GoodsConversionBean {

    private int ResultCode;
    private String Msg;
    /**
     * Stored and returned by reference; null until set, so it is checked before iterating.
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
     * type 0 is pending. goodsImage is relative to the image host.
     */
    public static class DataBean {

        /**
         * orderId is numeric and serialNum is text; both are kept as sent, and neither is derived
         * from the other.
         */
        private int orderId;
        private String serialNum;
        /**
         * When never set this reads 0, the pending value, so a row without the key shows as
         * pending.
         */
        private int type;
        private String goodsImage;
        private String goodsName;
        private String goodsType;
        /**
         * Nothing here computes payIntegral from singleIntegral and goodsNum. With 20.0 and 3, the
         * bean holds whatever payIntegral the answer sent, not a computed 60.0.
         */
        private double singleIntegral;
        private int goodsNum;
        private double payIntegral;
        /**
         * Text as sent; not parsed into a date.
         */
        private String time;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public double getSingleIntegral() {
            return singleIntegral;
        }

        public void setSingleIntegral(double singleIntegral) {
            this.singleIntegral = singleIntegral;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getPayIntegral() {
            return payIntegral;
        }

        public void setPayIntegral(double payIntegral) {
            this.payIntegral = payIntegral;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
