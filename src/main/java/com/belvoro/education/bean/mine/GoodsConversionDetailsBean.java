/*
 * Holds one exchange order as parsed from the server answer: a result code, message and count wrap
 * a single Data object. That object carries the order's state, serial number and time; the
 * consignee's name, phone and address with a remark; and the goods picture, name, kind, unit
 * points, quantity and points paid. All are plain fields with getters and setters, and nothing is
 * checked or computed.
 */
package com.belvoro.education.bean.mine;

/**
 * Response wrapper for one exchange order.
 */
public class GoodsConversionDetailsBean {

    private int ResultCode;
    private String Msg;
    /**
     * A single object here, unlike the list in the orders answer. It stays null until set, so
     * getData() is checked before reading the order.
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

    /**
     * type 0 is pending. goodsImage is relative to the image host.
     */
    public static class DataBean {

        /**
         * Unset, this reads 0, the pending value, so an answer without the key shows the order as
         * pending.
         */
        private int type;
        private String serialNum;
        /**
         * Text as sent; nothing here parses or formats it.
         */
        private String time;
        /**
         * The consignee's name, phone and address are stored as plain strings with no format or
         * length check. Each stays null if the answer leaves it out.
         */
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        /**
         * Null when never set, so a caller showing it checks for null first.
         */
        private String remarkInfo;
        private String goodsImage;
        private String goodsName;
        private String goodsType;
        /**
         * unit points and points paid are separate doubles; payIntegral is not worked out from
         * singleIntegral and goodsNum. With 15.0 and 2, the value held is whatever the answer
         * sent, not 30.0.
         */
        private double singleIntegral;
        /**
         * An int count; it reads 0 if never set.
         */
        private int goodsNum;
        private double payIntegral;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getRemarkInfo() {
            return remarkInfo;
        }

        public void setRemarkInfo(String remarkInfo) {
            this.remarkInfo = remarkInfo;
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
    }
}
