package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for the subjects offered in the classroom filter. subjectId 0 is the local
 * "全部" entry.
 */
public class GetSubjectBean {

    private int ResultCode;
    private String Msg;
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

        private int subjectId;
        private String name;
        /**
         * Selection flag set by the subject grid; the server does not send it.
         */
        private boolean b;

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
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
