/*
 * Flat holder of public string fields covering memberships, courses, schools, grades, goods and
 * addresses, with no checks on any of them. Its only behaviour is a natural order on memberTimer,
 * parsed as a long, with the largest value first.
 */
package com.belvoro.education.bean;

/**
 * 会员卡 直播  的 Bean 用于评论
 */
public class Memberdetails implements Comparable<Memberdetails> {
    public String memberName;
    public String memberTimer;
    public String memberMonth;
    public String memberPrice;

    public String courseName;//课程的名字
    public String courseImage;//课程的图片
    public String courseId;

    public String schoolName;//选择学校的名字
    public String schoolId;//选择学校的id

    public String gradeName;
    public String gradeId;

    public String classNmae;
    public String classId;

    public String teacherName;


    public String grade;//  年级
    public String city;//市
    public String district;//区
    public String province;//省


    public String goodsClass;
    public String goodsImage;
    public String goodsName;
    public String goodsId;
    public String subject;//科目

    public String name;//姓名
    public String telphone;//电话


    public String adressDetail;//地址详情
    public String adressDetailId;//地址详情id
    public String goodsIntegral;

    public String isDefaul;
    public String goodsNum;


    /**
     * 按 memberTimer 降序排列
     */
    @Override
    public int compareTo(Memberdetails other) {
        // The arguments are swapped so that larger values come first: with memberTimer "9" on
        // other and "5" on this, Long.compare(9, 5) returns 1 and this sorts after other. A null
        // or non-numeric memberTimer on either side makes parseLong throw NumberFormatException.
        return Long.compare(Long.parseLong(other.memberTimer), Long.parseLong(memberTimer));
    }

}
