/*
 * Holds the points account as parsed from the server answer: a result code, message and count wrap
 * one Data object. That object holds the balance and a list of records, each naming a project, a
 * time, a direction flag and an amount. All members are plain fields with getters and setters, and
 * no total or sign is worked out here.
 */
package com.belvoro.education.bean.mine;

import java.util.List;

/**
 * Response wrapper for the points account: the balance and its records. Also read for the
 * donation answer, which must send Data as an object or null.
 */
public class IntegralAccountBean {

    private int ResultCode;
    private String Msg;
    /**
     * An object here. When it is null, getData() returns null and both the balance and the rows
     * are out of reach, so callers check it first.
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
         * A double, so a balance such as 12.5 is kept whole. It is stored as sent, not summed from
         * rows.
         */
        private double integralBalance;
        /**
         * Stored and returned by reference; null until set.
         */
        private List<RowsBean> rows;

        public double getIntegralBalance() {
            return integralBalance;
        }

        public void setIntegralBalance(double integralBalance) {
            this.integralBalance = integralBalance;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String projects;
            private String time;
            /**
             * 0 for points taken off, anything else for points added.
             */
            private int isJuset;
            /**
             * The amount as sent. The bean does not apply isJuset to its sign, so a record of 5.0
             * with isJuset 0 still reads 5.0 here.
             */
            private double integral;

            public String getProjects() {
                return projects;
            }

            public void setProjects(String projects) {
                this.projects = projects;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getIsJuset() {
                return isJuset;
            }

            public void setIsJuset(int isJuset) {
                this.isJuset = isJuset;
            }

            public double getIntegral() {
                return integral;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }
        }
    }
}
