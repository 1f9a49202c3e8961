/*
 * Holds the parsed home page answer. Data bundles four parts: the user's school id as text, the
 * subject list, the school list and the recommended course list. Each part is a nested bean that
 * Gson fills by exact key name. A list whose key is absent stays null, and a missing number stays
 * 0.
 */
package com.belvoro.education.bean.home;

import java.util.List;

/**
 * Response wrapper for the home page: subjects, schools, recommended courses and the user's
 * school id.
 */
public class HomeListBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null if the answer carries no Data, and then none of the four parts can be read.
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
         * Text, because it goes into the schoolId extra that is read back as a String.
         */
        private String mySchoolId;
        /**
         * Each entry has the same three keys as AllSubjectBean's SubjectListBean but is a separate
         * type, so a list of one cannot be passed where the other is expected.
         */
        private List<SubjectListBean> subjectList;
        /**
         * Schools in the order the server sends them. Each school carries its id as an int, unlike
         * mySchoolId, which is text.
         */
        private List<SchoolListBean> schoolList;
        /**
         * Null when the key is absent, empty when the server sends an empty array.
         */
        private List<RecommendListBean> recommendList;

        public String getMySchoolId() {
            return mySchoolId;
        }

        public void setMySchoolId(String mySchoolId) {
            this.mySchoolId = mySchoolId;
        }

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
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

        public static class SchoolListBean {

            /**
             * A numeric id. Matching it against mySchoolId needs a conversion: schoolId 12 equals
             * mySchoolId "12" only after String.valueOf(12) or Integer.parseInt("12").
             */
            private int schoolId;
            private String schoolName;
            private String schoolHeadImage;
            /**
             * Province, city and district arrive as plain names with no ids, unlike the region
             * tree in GaincityBean.
             */
            private String schoolProvince;
            private String schoolCity;
            private String schoolDistrict;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolHeadImage() {
                return schoolHeadImage;
            }

            public void setSchoolHeadImage(String schoolHeadImage) {
                this.schoolHeadImage = schoolHeadImage;
            }

            public String getSchoolProvince() {
                return schoolProvince;
            }

            public void setSchoolProvince(String schoolProvince) {
                this.schoolProvince = schoolProvince;
            }

            public String getSchoolCity() {
                return schoolCity;
            }

            public void setSchoolCity(String schoolCity) {
                this.schoolCity = schoolCity;
            }

            public String getSchoolDistrict() {
                return schoolDistrict;
            }

            public void setSchoolDistrict(String schoolDistrict) {
                this.schoolDistrict = schoolDistrict;
            }
        }

        /**
         * courseImage is either a full URL or a path relative to the image host.
         */
        public static class RecommendListBean {

            /**
             * The course id is named videoId here, while CourseBean names its course id classId.
             */
            private int videoId;
            private String courseName;
            /**
             * A double here, while CourseBean.integral keeps a price as text. A missing key leaves
             * 0.0, which cannot be told apart from a real price of zero.
             */
            private double originalIntegral;
            /**
             * This bean holds all three point prices for the same course and picks none; its
             * reader chooses which price applies.
             */
            private double memberIntegral;
            private double continuousIntegral;
            private String teacherName;
            /**
             * Grade and subject arrive as display text, not as the numeric ids used by
             * GetGradeBean and GetSubjectBean.
             */
            private String grade;
            private String subject;
            /**
             * Named timer, not time as in CourseBean. Gson binds by exact name, so the server's
             * key must be timer, or the field stays null.
             */
            private String timer;
            private String courseImage;

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public double getOriginalIntegral() {
                return originalIntegral;
            }

            public void setOriginalIntegral(double originalIntegral) {
                this.originalIntegral = originalIntegral;
            }

            public double getMemberIntegral() {
                return memberIntegral;
            }

            public void setMemberIntegral(double memberIntegral) {
                this.memberIntegral = memberIntegral;
            }

            public double getContinuousIntegral() {
                return continuousIntegral;
            }

            public void setContinuousIntegral(double continuousIntegral) {
                this.continuousIntegral = continuousIntegral;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTimer() {
                return timer;
            }

            public void setTimer(String timer) {
                this.timer = timer;
            }

            public String getCourseImage() {
                return courseImage;
            }

            public void setCourseImage(String courseImage) {
                this.courseImage = courseImage;
            }
        }
    }
}
