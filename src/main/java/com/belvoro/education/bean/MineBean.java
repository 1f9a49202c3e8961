/*
 * Holds the parsed answer for the mine tab: status, message and total, with Data giving the user's
 * picture, name, numeric type and a list of membership cards. Each card has a name code and a time
 * text. Gson fills the fields by exact key name and leaves missing ones at null or 0.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the mine tab: the user's picture, name, type and membership cards.
 */
public class MineBean {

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

        private String userImage;
        private String username;
        /**
         * 0 registered, 1 certified, 2 and 3 teachers.
         */
        private int userType;
        /**
         * Null when the key is absent and empty when the server sends an empty array.
         */
        private List<CardArrayBean> cardArray;

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * An int here, while LoginBean.DataBean.userIdentity carries the same kind of value as a
         * String. Compare it with 2, not "2".
         */
        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public List<CardArrayBean> getCardArray() {
            return cardArray;
        }

        public void setCardArray(List<CardArrayBean> cardArray) {
            this.cardArray = cardArray;
        }

        /**
         * cardName is "1", "2" or "3" for the star memberships and "4" for the school card.
         */
        public static class CardArrayBean {

            /**
             * A code kept as text, so it must be compared with "4" as a string; the number 4 does
             * not match it.
             */
            private String cardName;
            /**
             * Kept as the server's text; nothing here parses it.
             */
            private String cardTime;

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getCardTime() {
                return cardTime;
            }

            public void setCardTime(String cardTime) {
                this.cardTime = cardTime;
            }
        }
    }
}
