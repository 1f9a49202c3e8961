/*
 * Holds the parsed list of grades for the classroom filter, each with a numeric id and a display
 * name, plus a local flag b that marks the chosen grade. Gson fills id and name from the answer
 * and leaves b false, so every grade starts unselected.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the grades offered in the classroom filter.
 */
public class GetGradeBean {

    private int ResultCode;
    private String Msg;
    /**
     * A JSON array with one DataBean per grade, in the server's order.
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

    public static class DataBean {

        private int id;
        /**
         * Display text for the grid; the numeric id is the value that tells grades apart.
         */
        private String name;
        /**
         * Selection flag set by the grade grid; the server does not send it.
         */
        private boolean b;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isB() {
            return b;
        }

        public void setB(boolean b) {
            this.b = b;
        }
    }
}
