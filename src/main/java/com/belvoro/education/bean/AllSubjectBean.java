/*
 * Holds the parsed answer of the all-subjects request: a status code, a message, a total and a
 * Data object whose subjectList gives each subject's id, name and picture path. Gson fills each
 * field from the JSON key of the exact same name, so the capitalized ResultCode, Msg, Data and
 * Total must match the server's keys in case. A key that is missing leaves its field at 0 or null.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * Response wrapper for all subjects. subjectImage is a path relative to the image host.
 */
public class AllSubjectBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null if the answer carries no Data, and then subjectList cannot be reached.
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
         * Kept in the order the server sends. Null when the key is absent and empty when the
         * server sends an empty array.
         */
        private List<SubjectListBean> subjectList;

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        public static class SubjectListBean {

            private int subjectId;
            private String subjectName;
            private String subjectImage;

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getSubjectImage() {
                return subjectImage;
            }

            public void setSubjectImage(String subjectImage) {
                this.subjectImage = subjectImage;
            }
        }
    }
}
