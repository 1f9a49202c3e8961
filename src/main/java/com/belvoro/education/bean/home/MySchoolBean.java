/*
 * Holds one school's page as parsed from the server answer: a result code, message and count wrap
 * a single Data object. That object carries the school's name, logo and location, plus two
 * separate lists, one of image rows and one of course rows. Every member is a plain field with a
 * getter and setter, so nothing is checked or computed on the way in or out. Lists are kept by
 * reference, and any field the answer lacks stays null or zero.
 */
package com.belvoro.education.bean.home;

import java.util.List;

/**
 * Response wrapper for one school's page. The keys schooleLogo, schoolNmae and imgaeUrl are spelled
 * as the server sends them; the logo and the images are relative to the image host.
 */
public class MySchoolBean {

    /**
     * Spelled with a capital R as the key it is filled from. The class does not interpret the
     * value, so any success test lives with the caller.
     */
    private int ResultCode;
    private String Msg;
    /**
     * A single object here, unlike the list in the classroom answer. It stays null until set, so
     * callers going through getData() check it before reading the school's fields.
     */
    private DataBean Data;
    /**
     * Kept as given; nothing in this class ties it to the size of imageList or courseList.
     */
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
     * The school part of the answer. Its two lists are independent of each other, and either may
     * stay null when never set, so each is checked on its own before iterating.
     */
    public static class DataBean {

        private String schooleLogo;
        private String schoolNmae;
        private String schoolProvince;
        private String schoolCity;
        private String schoolDistrict;
        /**
         * Each element wraps one image path. setImageList stores the list it is given, with no
         * copy and no null check.
         */
        private List<ImageListBean> imageList;
        private List<CourseListBean> courseList;

        public String getSchooleLogo() {
            return schooleLogo;
        }

        public void setSchooleLogo(String schooleLogo) {
            this.schooleLogo = schooleLogo;
        }

        public String getSchoolNmae() {
            return schoolNmae;
        }

        public void setSchoolNmae(String schoolNmae) {
            this.schoolNmae = schoolNmae;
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

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes rows
         * changes this bean too.
         */
        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * Same by-reference return as getImageList; null if setCourseList was never called.
         */
        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * Wraps a single string, so each image entry in the answer is an object with one key
         * rather than a bare string.
         */
        public static class ImageListBean {

            private String imgaeUrl;

            public String getImgaeUrl() {
                return imgaeUrl;
            }

            public void setImgaeUrl(String imgaeUrl) {
                this.imgaeUrl = imgaeUrl;
            }
        }

        /**
         * courseImage is a full URL. isPlay 0 means the full video is locked.
         */
        public static class CourseListBean {

            /**
             * An int, so a row whose id is never set reads 0, which can't be told apart from a
             * real id of 0.
             */
            private int courseId;
            /**
             * When never set this keeps the int default 0, the locked value, so a course counts as
             * locked unless the answer sends another value.
             */
            private int isPlay;
            private String courseName;
            /**
             * The three point prices are doubles, so fractional points such as 9.5 survive
             * parsing. None is derived from another in this class.
             */
            private double originalIntegral;
            private double memberIntegral;
            private double continuousIntegral;
            private String teacherName;
            private String grade;
            private String subject;
            /**
             * Kept as text exactly as sent; no duration or time parsing happens here.
             */
            private String timer;
            private String courseImage;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getIsPlay() {
                return isPlay;
            }

            public void setIsPlay(int isPlay) {
                this.isPlay = isPlay;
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
