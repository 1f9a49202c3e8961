/*
 * Holds a response envelope made of an int result code, a message, a total count and one nested
 * DataBean. Each value is reached through plain getters and setters that do no checks and set no
 * defaults beyond Java's own, so the ints read 0 and the rest read null until they are set.
 */
package com.belvoro.education.bean.mine;

public class MemberCenterBean {

    /**
     * The fields keep the capitalised names used by their accessors, so setResultCode writes
     * ResultCode, and so on for the others. Both ints stay 0 until assigned.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Data is a single object, not a list, and stays null until setData is called. Callers must
     * check it before reading the nested values.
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
     * Groups three parallel sets of values, marked one, two and three. Each set has a start time,
     * an end time and an is-buy flag, and approveType sits alongside them. All are kept as raw
     * strings, with no parsing, date check or ordering between start and end.
     */
    public static class DataBean {
        /**
         * cls is public and has no accessor, so it is read and written directly. It stays 0 until
         * assigned.
         */
        public int cls;
        private String approveType;
        private String oneValidStartTime;
        private String oneValidEndTime;
        private String twoValidStartTime;
        private String twoValidEndTime;

        public String getApproveType() {
            return approveType;
        }

        public void setApproveType(String approveType) {
            this.approveType = approveType;
        }

        /**
         * The is-buy flags are strings, not booleans, so a test must compare against the exact
         * text that was stored. Null means the value was never set.
         */
        private String oneIsBuy;
        private String threeIsBuy;
        private String twoIsBuy;
        private String threeValidStartTime;
        /**
         * The third end-time field and its accessors are spelled threeeValidEndTime, with three
         * e's. Any code or name-based mapping that refers to this value must use that exact
         * spelling.
         */
        private String threeeValidEndTime;

        public String getOneValidStartTime() {
            return oneValidStartTime;
        }

        public void setOneValidStartTime(String oneValidStartTime) {
            this.oneValidStartTime = oneValidStartTime;
        }

        public String getOneValidEndTime() {
            return oneValidEndTime;
        }

        public void setOneValidEndTime(String oneValidEndTime) {
            this.oneValidEndTime = oneValidEndTime;
        }

        public String getOneIsBuy() {
            return oneIsBuy;
        }

        public void setOneIsBuy(String oneIsBuy) {
            this.oneIsBuy = oneIsBuy;
        }

        public String getTwoValidStartTime() {
            return twoValidStartTime;
        }

        public void setTwoValidStartTime(String twoValidStartTime) {
            this.twoValidStartTime = twoValidStartTime;
        }

        public String getTwoValidEndTime() {
            return twoValidEndTime;
        }

        public void setTwoValidEndTime(String twoValidEndTime) {
            this.twoValidEndTime = twoValidEndTime;
        }

        public String getTwoIsBuy() {
            return twoIsBuy;
        }

        public void setTwoIsBuy(String twoIsBuy) {
            this.twoIsBuy = twoIsBuy;
        }

        public String getThreeValidStartTime() {
            return threeValidStartTime;
        }

        public void setThreeValidStartTime(String threeValidStartTime) {
            this.threeValidStartTime = threeValidStartTime;
        }

        public String getThreeeValidEndTime() {
            return threeeValidEndTime;
        }

        public void setThreeeValidEndTime(String threeeValidEndTime) {
            this.threeeValidEndTime = threeeValidEndTime;
        }

        public String getThreeIsBuy() {
            return threeIsBuy;
        }

        public void setThreeIsBuy(String threeIsBuy) {
            this.threeIsBuy = threeIsBuy;
        }


    }
}
