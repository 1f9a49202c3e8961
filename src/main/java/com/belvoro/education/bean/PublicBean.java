package com.belvoro.education.bean;

/**
 * Answer of paying a course with points.
 * Only the result code and the message are read. There is no Data field, so Gson skips a Data
 * of any shape.
 */
public class PublicBean {

    private int ResultCode;
    private String Msg;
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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }
}
