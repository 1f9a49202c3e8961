package com.belvoro.education.bean.mine;

/**
 * Response wrapper for a teacher's page. The keys techer and techerIcon are spelled as in
 * CourseDetailBean. Also read for the leave-message answer, which must send Data as an object or
 * null.
 */
public class TeacherDetailsBean {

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

        private String techerIcon;
        private String techer;
        /**
         * Typed as Object; the screen casts it to String, so the answer must send text.
         */
        private Object school;
        private String province;
        private String city;
        private String district;
        /**
         * introduce and glory are shown in web views.
         */
        private String introduce;
        private String glory;

        public String getTecherIcon() {
            return techerIcon;
        }

        public void setTecherIcon(String techerIcon) {
            this.techerIcon = techerIcon;
        }

        public String getTecher() {
            return techer;
        }

        public void setTecher(String techer) {
            this.techer = techer;
        }

        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getGlory() {
            return glory;
        }

        public void setGlory(String glory) {
            this.glory = glory;
        }
    }
}
