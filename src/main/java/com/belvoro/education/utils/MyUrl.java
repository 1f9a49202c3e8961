/*
 * Holds the server endpoint addresses as static strings that request code reads by name. Some are
 * written out in full and others are built from baseUrl when the class loads. Several fields are
 * non-final, so any code can reassign them at runtime.
 */
package com.belvoro.education.utils;

public class MyUrl {
    /**
     * Uses plain http and has no trailing slash, unlike baseUrl, so it cannot be joined with the
     * relative paths used below.
     */
    public static final String baseUrl2 = "http://www.edu-site.example";
    /**
     * The trailing slash matters: baseUrl + "loginRegister/login" yields the host, then
     * "/loginRegister/login". Dropping the slash would merge host and path for every field built
     * from it.
     */
    public static final String baseUrl = "https://www.edu-site.example/";
    /**
     * Image base over plain http, ending in a slash so a relative image path can be appended
     * directly.
     */
    public static final String imgUrl = "http://www.edu-site.example/";

    public static final String BasePicUrl = "http://www.edu-site.example/";
    /**
     * Non-final and holds only a file name with no host, so it must be combined with a base before
     * use.
     */
    public static String PicUrl = "20050603115154910.jpg";

    //轮播图
    public static final String BannerList = "https://www.edu-site.example/homePage/BannerList";

    /**
     * Full literal, not built from baseUrl, so editing baseUrl leaves it unchanged; the same holds
     * for every other full-literal field here.
     */
    public static final String HomeList = "https://www.edu-site.example/homePage/HomeList";

    /**
     * Points at the class/ path; GetGrad below is a different endpoint under myCenter.
     */
    public static final String GetGradeList = "https://www.edu-site.example/class/GetGradeList";
    public static final String SetupRecommendCode = "https://www.edu-site.example/myCenter/SetupRecommendCode";
    /**
     * Same path as getUserInfo, but the two strings are separate, so changing one does not change
     * the other.
     */
    public static final String Main = "https://www.edu-site.example/MyCenter/Main";
    public static final String integralAccount = "https://www.edu-site.example/MyCenter/integralAccount";

    public static final String donation = "https://www.edu-site.example/MyCenter/donation";

    //协议
    public static String protocol = "https://www.edu-site.example/myCenter/protocol";


    //浏览学习记录
    public static String RecordBrow = "https://www.edu-site.example/myCenter/browseRecord";

    /**
     * Path casing varies between fields (myCenter versus MyCenter). The code does no normalizing,
     * so each string is sent exactly as written.
     */
    public static String RecordBuy = "https://www.edu-site.example/myCenter/memberBuyRecord";
    public static final String courseConsumption = "https://www.edu-site.example/MyCenter/courseConsumption";
    //获取地区
    public static String GetCity = "https://www.edu-site.example/homePage/getAddressList";

    //获取学校
    public static String GetSchool = "https://www.edu-site.example/homePage/allSchoolList";
    // 获取年级     myCenter/getGradeList
    public static String GetGrad = "https://www.edu-site.example/myCenter/getGradeList";
    // 学生提交数据
    public static String StuCommit = "https://www.edu-site.example/myCenter/StudentApprove";
    // 提交数据确认支付(开通会员)
    public static String PayMenber = "https://www.edu-site.example/myCenter/MemberBuyInfo";
    //支付宝支付
    public static String PayZFBment = "https://www.edu-site.example/UserPay/AliPay_APPPay";
    //微信支付
    public static String PayWXment = "https://www.edu-site.example/UserPay/WeiXin_APPPay";

//商品相关大班列表shoppingClassList   全部商品大班列表shoppingList   大班明细
    //提交订单中所需地址列表 selectAddressList
    //生成订单 createOrder
    //确认订单页面的接口 affirmOrder
    public static String SHOPPINGCLASS = "https://www.edu-site.example/homePage/shoppingClassList";
    /**
     * These shopping endpoints are full literals under homePage and are not derived from baseUrl.
     */
    public static String SHOPPING = "https://www.edu-site.example/homePage/shoppingList";
    public static String SHOPPINGDETAIL = "https://www.edu-site.example/homePage/shoppingDetail";
    public static String AFFIRMORDER = "https://www.edu-site.example/homePage/affirmOrder";
    public static String SELECTADDLIST = "https://www.edu-site.example/homePage/selectAddressList";
    public static String CREATEORDER= "https://www.edu-site.example/homePage/createOrder";

    //登录
    public static String login = baseUrl + "loginRegister/login";
    //注册
    public static String register = baseUrl + "loginRegister/register";
    //获取验证码
    public static String getCode = baseUrl + "loginRegister/getCode";
    //更改信息
    public static String changeInfo = baseUrl + "myCenter/changeInfo";
    //学分兑换  剩余积分 兑换积分
    public static final String IntegralPlay = "https://www.edu-site.example/class/IntegralPlay";
    //获取收获地址
    public static String receiveAddressList=baseUrl+"myCenter/receiveAddressList";
    //删除收获地址
    public static String removeAddress=baseUrl+"myCenter/removeAddress";
    //添加地址
    public static String addoreditaddress=baseUrl+"MyCenter/addoreditaddress";
    //获取所有地址
    public static String getAddressList=baseUrl+"homePage/getAddressList";
    //修改密码
    public static String changePassword=baseUrl+"myCenter/changePassword";
    //文件上传
    public static String uploadImages=baseUrl+"Upload/uploadImages";
    //获取个人信息
    public static String getUserInfo=baseUrl+"MyCenter/Main";
    /**
     * Built from baseUrl at class load. Because baseUrl is final, the result is fixed unless this
     * non-final field itself is reassigned.
     */
    public static String AllSubjectList=baseUrl+"homePage/AllSubjectList";
    /**
     * Same path as GetSchool, kept as a separate field.
     */
    public static String allSchoolList=baseUrl+"homePage/allSchoolList";
    /**
     * Exchange endpoints built from baseUrl under MyCenter.
     */
    public static String goodsExchange = baseUrl + "MyCenter/goodsExchange";
    public static String goodsExchangeDetails = baseUrl + "MyCenter/goodsExchangeDetails";
    //我的活动
    public static String myActivity = baseUrl + "MyCenter/myActivity";
    //活动列表	activityList
    public static String activityList = baseUrl + "activityPage/activityList";
    /**
     * Activity-page endpoints share the activityPage/ prefix on baseUrl.
     */
    public static String activityDetail = baseUrl + "activityPage/activityDetail";
    public static String activityApply = baseUrl + "activityPage/activityApply";

    //获取老师信息
    public static String teacherMainPage=baseUrl+"class/teacherMainPage";
    /**
     * Built from baseUrl under class/, like teacherMainPage and teacherAction.
     */
    public static String teacherMessage=baseUrl+"class/teacherMessage";
    //老师关注
    public static String teacherAction=baseUrl+"class/teacherAction";

    /**
     * Final full literal under class/, so neither reassignment nor edits to baseUrl affect it.
     */
    public static final  String AddBrowsing="https://www.edu-site.example/class/AddBrowsing";
    //学科
    public static final  String getSubject="https://www.edu-site.example/class/getSubject";
    //课程详情 class/courseDetail
    public static final  String courseDetail="https://www.edu-site.example/class/courseDetail";
    //提交评价
    public static final  String publishComment="https://www.edu-site.example/class/publishComment";
    //留言列表 MyCenter/leaveComments
    public static final  String leaveComments="https://www.edu-site.example/MyCenter/leaveComments";
    //年级班级列表 class/gradeAndClassList
    public static final  String gradeAndClassList="https://www.edu-site.example/class/gradeAndClassList";

//myCenter/recommendInfo
public static final  String recommendInfo="https://www.edu-site.example/myCenter/recommendInfo";
    //myCenter/teacherType
    public static final  String teacherType="https://www.edu-site.example/myCenter/teacherType";
    //MyCenter/registerMemberCenter
    public static final  String registerMemberCenter="https://www.edu-site.example/MyCenter/registerMemberCenter";
    //homePage/mySchoolDetail
    public static final  String mySchoolDetail="https://www.edu-site.example/homePage/mySchoolDetail";
}
