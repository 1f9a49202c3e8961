/*
 * Holds the parsed profile answer for the edit screen: status, message and total around a Data
 * object with only the picture and the user name. Gson drops answer keys that have no field here,
 * such as the user type or the cards, rather than failing on them.
 */
package com.belvoro.education.bean;

/**
 * Response wrapper for the user's profile, read by the edit screen. Same answer as MineBean;
 * only the picture and the name are read here.
 */
public class GetUserInfoBean {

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

        private String userImage;
        private String username;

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
    }
}
