/*
 * Holds the parsed Alipay order answer, where Data is a plain string rather than an object. Gson
 * fails on this class if the server sends Data as an object.
 */
package com.belvoro.education.bean;

/**
 * Response wrapper for an Alipay payment order. Data is the signed order string.
 */
public class ZhiFuBaoBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null when the key is missing or sent as null.
     */
    private String Data;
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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }
}
