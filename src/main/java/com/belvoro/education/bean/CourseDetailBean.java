/*
 * Carries the details of one course. An outer object holds a result code, a message, a total and
 * one nested DataBean, which holds pricing, teacher, school, location, media references, several
 * int flags and a list of comments. The only logic is in the two toString methods, which print
 * every field, and DataBean's output embeds each comment's own toString. All other methods read or
 * write one field, so no value is checked, converted or kept consistent with another. An instance
 * that was never filled reads 0 for numbers and null for the strings and the comment list.
 */
package com.belvoro.education.bean;

import java.util.List;

public class CourseDetailBean {

    /**
     * ResultCode and Total are plain ints with no meaning assigned here; when unset, both read 0.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Data stays null when setData is never called, so reading course fields needs a null check
     * first.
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
     * Static nested, so instances exist without an outer CourseDetailBean and can be built on
     * their own, for example in tests.
     */
    public static class DataBean {
        /**
         * Prints all twenty-nine fields in declaration order, including playAuth and commentList.
         * commentList expands to every comment's text, so this string grows with the number of
         * comments.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "classVideoUrl='" + classVideoUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", totalPoint=" + totalPoint +
                    ", title='" + title + '\'' +
                    ", Id=" + Id +
                    ", Price=" + Price +
                    ", vipPrice=" + vipPrice +
                    ", techer='" + techer + '\'' +
                    ", techerIcon='" + techerIcon + '\'' +
                    ", techerId=" + techerId +
                    ", schoolId=" + schoolId +
                    ", IsComment=" + IsComment +
                    ", IsPlay=" + IsPlay +
                    ", school='" + school + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    ", grader='" + grader + '\'' +
                    ", language='" + language + '\'' +
                    ", timer='" + timer + '\'' +
                    ", commentNum=" + commentNum +
                    ", isTimer=" + isTimer +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", VideoUrl='" + VideoUrl + '\'' +
                    ", vid='" + vid + '\'' +
                    ", isVip=" + isVip +
                    ", playAuth='" + playAuth + '\'' +
                    ", isDownload=" + isDownload +
                    ", commentList=" + commentList +
                    '}';
        }

        /**
         * classVideoUrl, VideoUrl, fileUrl, vid and playAuth are independent strings; nothing here
         * says which one a player or a download uses, or that any of them is set.
         */
        private String classVideoUrl;
        private String imageUrl;
        private double totalPoint;
        private String title;
        /**
         * The field is capitalized as Id while the accessors are getId and setId, so field-name
         * mapping sees Id and property-style mapping sees id.
         */
        private int Id;
        /**
         * Price and vipPrice are separate doubles; choosing between them, for instance by isVip,
         * is left to the caller.
         */
        private double Price;
        private double vipPrice;
        /**
         * techer, techerIcon and techerId are set independently, so a caller that updates one must
         * update the others itself.
         */
        private String techer;
        private String techerIcon;
        private int techerId;
        private int schoolId;
        /**
         * IsComment, IsPlay, isTimer, isVip and isDownload are stored as raw ints. Compare them
         * against the values the response actually sends.
         */
        private int IsComment;
        private int IsPlay;
        /**
         * school, province, city and district are plain strings with no link to schoolId or to any
         * place id.
         */
        private String school;
        private String province;
        private String city;
        private String district;
        /**
         * grader, language and timer are free text; timer is not parsed, so any duration or date
         * arithmetic needs the caller to convert it first.
         */
        private String grader;
        private String language;
        private String timer;
        /**
         * commentNum is set separately from commentList, so it need not equal commentList.size();
         * the list may hold fewer entries, or be null, while the count is positive.
         */
        private int commentNum;
        /**
         * isTimer and isDownload are kept apart from timer and fileUrl; nothing here requires
         * timer to be set when isTimer is nonzero.
         */
        private int isTimer;
        private String fileUrl;
        private String VideoUrl;
        private String vid;
        private int isVip;
        private String playAuth;
        private int isDownload;
        /**
         * Holds the same list object the setter received, with no copy, so changes the caller
         * makes after setCommentList show through getCommentList.
         */
        private List<CommentListBean> commentList;

        public String getClassVideoUrl() {
            return classVideoUrl;
        }

        public void setClassVideoUrl(String classVideoUrl) {
            this.classVideoUrl = classVideoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public double getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(double totalPoint) {
            this.totalPoint = totalPoint;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getTecher() {
            return techer;
        }

        public void setTecher(String techer) {
            this.techer = techer;
        }

        public String getTecherIcon() {
            return techerIcon;
        }

        public void setTecherIcon(String techerIcon) {
            this.techerIcon = techerIcon;
        }

        public int getTecherId() {
            return techerId;
        }

        public void setTecherId(int techerId) {
            this.techerId = techerId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        /**
         * Like the other flag getters, returns 0 for a bean that was never filled, which a caller
         * cannot tell apart from a sent 0.
         */
        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int IsComment) {
            this.IsComment = IsComment;
        }

        public int getIsPlay() {
            return IsPlay;
        }

        public void setIsPlay(int IsPlay) {
            this.IsPlay = IsPlay;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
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

        public String getGrader() {
            return grader;
        }

        public void setGrader(String grader) {
            this.grader = grader;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getIsTimer() {
            return isTimer;
        }

        public void setIsTimer(int isTimer) {
            this.isTimer = isTimer;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public int getIsDownload() {
            return isDownload;
        }

        public void setIsDownload(int isDownload) {
            this.isDownload = isDownload;
        }

        /**
         * Returns null, not an empty list, when no list was set, so a loop over it needs a guard.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One comment entry. Its only logic is its toString, which prints all five fields and is
         * what DataBean's toString embeds for each element.
         */
        public static class CommentListBean {
            @Override
            public String toString() {
                return "CommentListBean{" +
                        "iconUrl='" + iconUrl + '\'' +
                        ", title='" + title + '\'' +
                        ", cotent='" + cotent + '\'' +
                        ", state=" + state +
                        ", timer='" + timer + '\'' +
                        '}';
            }

            private String iconUrl;
            private String title;
            /**
             * cotent keeps this spelling in its field and accessors, so getCotent is the only way
             * to read it.
             */
            private String cotent;
            /**
             * The state is a raw int.
             */
            private int state;
            /**
             * timer is stored as text with no parsing, so sorting comments by it works only if its
             * format sorts lexically.
             */
            private String timer;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCotent() {
                return cotent;
            }

            public void setCotent(String cotent) {
                this.cotent = cotent;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTimer() {
                return timer;
            }

            public void setTimer(String timer) {
                this.timer = timer;
            }
        }
    }
}
