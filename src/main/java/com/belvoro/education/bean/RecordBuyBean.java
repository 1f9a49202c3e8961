/*
 * Outer holder with a public result code, message, total and one MemberData. MemberData gathers
 * many optional lists of Memberdetails alongside contact, address, goods and integral strings, so
 * one class can carry whichever of these a given response fills. Nothing is checked, and every
 * list left unset is null.
 */
package com.belvoro.education.bean;

import java.util.List;

/**
 * 会员卡的bean  +推荐页面优和好   直播  +  获取年级  +热门课程  +课程列表  +教师课程列表  +精品视频
 */

public class RecordBuyBean {
    @Override
    public String toString() {
        // Total is printed in quotes because it is a String here. Data prints through the default
        // Object toString, as a class name and hash, since MemberData does not override it.
        return "RecordBuyBean{" +
                "ResultCode=" + ResultCode +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                ", Total='" + Total + '\'' +
                '}';
    }

    public int ResultCode;
    public String Msg;
    public MemberData Data;
    public String Total;

    public static class MemberData {

        public String name;
        public String phone;
        public String districtId;
        public String cityId;
        /**
         * Sorting any of these lists with Collections.sort uses Memberdetails.compareTo, so every
         * element needs a numeric memberTimer.
         */
        public List<Memberdetails> gradeList;
        public List<Memberdetails> recommendList;
        public List<Memberdetails> classList;
        public List<Memberdetails> addressLsit;
        public List<Memberdetails> memberList;
        public List<Memberdetails> schoolList;
        public List<Memberdetails> dataList;
        public List<Memberdetails> goodsList;

        public String addressDetailId;
        public String addressDetail;
        public String city;
        public String district;
        public String province;
        public String provinceId;


        public String palyMoney;
        public String mainImageUrl;//精品视频的图
        public String goodsClass;
        public String goodsImage;
        public String goodsName;
        public String goodsWebUrl;
        public String goodsIntegral;//所需要的积分
        public String goodsNum;
        public String goodsPrice;
        public String GraphicDetails;

        public String playMos;
        public String onemoney;


        public String orederId;
        public String totalIntegral;
        public String balanceIntegral;
    }


}
