// Stand-in server endpoints of the mine tab: points account and transfer, referral, messages and
// comments, course spending, browse and purchase records, delivery addresses.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.StandInServer.*;

class MineApi {

    static void register(StandInServer s) {
        // IntegralAccountBean: the balance and the user's ledger, newest first
        s.on("MyCenter/integralAccount", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(s.where("pointsLog", "userId", s(u, "id")))) {
                rows.add(obj("projects", s(o, "project"), "time", s(o, "time"), "isJuset", n(o, "isJuset"),
                        "integral", d(o, "integral")));
            }
            return ok("获取成功", obj("integralBalance", d(u, "points"), "rows", page(rows, r)), rows.size());
        });

        // points from me to the user of that phone, a ledger row on each side
        s.on("MyCenter/donation", r -> {
            JsonObject u = r.me();
            JsonObject to = s.find("users", "phone", r.p("phone"));
            if (to == null) {
                return fail("该手机号未注册");
            }
            if (to == u) {
                return fail("请填写对方手机号");
            }
            double amount;
            try {
                amount = Double.parseDouble(r.p("donationIntegral"));
            } catch (NumberFormatException e) {
                return fail("请输入转赠积分");
            }
            if (amount <= 0) {
                return fail("转赠积分应大于0");
            }
            if (amount > d(u, "points")) {
                return fail("积分不足");
            }
            u.addProperty("points", d(u, "points") - amount);
            to.addProperty("points", d(to, "points") + amount);
            addLog(s, u, "转赠给" + s(to, "phone"), amount, 0);
            addLog(s, to, "收到" + s(u, "phone") + "的转赠", amount, 1);
            return ok("转赠成功", null);
        });

        s.on("myCenter/recommendInfo", r -> {
            JsonObject u = r.me();
            JsonObject referrer = s.byId("users", s(u, "referrerId"));
            return ok("获取成功", obj("isTeacher", s(u, "identity").equals("2") ? 1 : 0,
                    "myRecommendCode", s(u, "inviteCode"), "recommendTel", referrer == null ? "" : s(referrer, "phone")));
        });

        // a referrer is set once, by another user's invitation code
        s.on("myCenter/SetupRecommendCode", r -> {
            JsonObject u = r.me();
            if (s.byId("users", s(u, "referrerId")) != null) {
                return fail("您已设置过推荐人");
            }
            JsonObject referrer = AccountApi.inviter(s, r.p("recommendCode"));
            if (referrer == null) {
                return fail("邀请码不存在");
            }
            if (referrer == u) {
                return fail("不能填写自己的邀请码");
            }
            u.addProperty("referrerId", n(referrer, "id"));
            return ok("设置成功", null);
        });

        // CommentMessageBean: type 1 my messages to teachers, type 2 my course comments
        s.on("MyCenter/leaveComments", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            if (r.p("type").equals("2")) {
                for (JsonObject c : newestFirst(s.where("comments", "userId", s(u, "id")))) {
                    JsonObject course = s.byId("courses", s(c, "courseId"));
                    rows.add(obj("videoid", n(c, "courseId"), "frontCover", s(course, "image"), "commentStar", n(c, "score"),
                            "commentContent", s(c, "content"), "coursesTitle", s(course, "title"), "commentTime", s(c, "time")));
                }
            } else {
                for (JsonObject m : newestFirst(s.where("messages", "userId", s(u, "id")))) {
                    JsonObject teacher = s.byId("teachers", s(m, "teacherId"));
                    JsonObject school = s.byId("schools", s(teacher, "schoolId"));
                    rows.add(obj("tid", n(m, "teacherId"), "teacherImg", s(teacher, "image"), "teacherName", s(teacher, "name"),
                            "teacherSchool", s(school, "name"), "schoolAddress", region(s, school),
                            "quizContent", s(m, "content"), "quizTime", s(m, "time"),
                            "answerContent", s(m, "answer"), "answerTime", s(m, "answerTime")));
                }
            }
            return ok("获取成功", page(rows, r), rows.size());
        });

        // CourseBean: the courses paid with points; the price and time come from the ledger row of
        // the payment ("…《title》"), else the course's play price
        s.on("MyCenter/courseConsumption", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : u.getAsJsonArray("paidCourses")) {
                JsonObject c = s.byId("courses", id);
                if (c == null) {
                    continue;
                }
                JsonObject paid = null;
                for (JsonObject o : s.where("pointsLog", "userId", s(u, "id"))) {
                    if (n(o, "isJuset") == 0 && s(o, "project").contains("《" + s(c, "title") + "》")) {
                        paid = o;
                    }
                }
                String time = paid == null ? "" : s(paid, "time");
                rows.add(obj("classId", n(c, "id"), "serialNum", time.replaceAll("\\D", "") + String.format("%04d%04d", n(u, "id"), n(c, "id")),
                        "videoName", s(c, "title"), "videoImage", url(s(c, "image")), "teacherName", s(s.byId("teachers", s(c, "teacherId")), "name"),
                        "grade", s(s.byId("grades", s(c, "gradeId")), "name"), "subject", s(s.byId("subjects", s(c, "subjectId")), "name"),
                        "integral", String.valueOf(paid == null ? d(c, "playPrice") : d(paid, "integral")), "time", time));
            }
            return ok("获取成功", page(newestFirst(rows), r), rows.size());
        });

        // RecordBuyBean.Data.dataList, the last viewed first
        s.on("myCenter/browseRecord", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : u.getAsJsonArray("browse")) {
                JsonObject c = s.byId("courses", id);
                if (c != null) {
                    rows.add(0, obj("courseId", s(c, "id"), "courseName", s(c, "title"), "courseImage", url(s(c, "image")),
                            "teacherName", s(s.byId("teachers", s(c, "teacherId")), "name"),
                            "grade", s(s.byId("grades", s(c, "gradeId")), "name"), "subject", s(s.byId("subjects", s(c, "subjectId")), "name")));
                }
            }
            return ok("获取成功", obj("dataList", page(rows, r)), rows.size());
        });

        // RecordBuyBean.Data.memberList: memberName is the level "1".."3"
        s.on("myCenter/memberBuyRecord", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(s.where("memberOrders", "userId", s(u, "id")))) {
                rows.add(obj("memberName", s(o, "level"), "memberPrice", s(o, "price"), "memberMonth", s(o, "months"), "memberTimer", s(o, "time")));
            }
            return ok("获取成功", obj("memberList", page(rows, r)), rows.size());
        });

        // AddressManagerBean
        s.on("myCenter/receiveAddressList", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.where("addresses", "userId", s(u, "id"))) {
                rows.add(obj("addressId", n(a, "id"), "addressNmae", s(a, "name"), "tel", s(a, "phone"),
                        "province", s.regionName(s(a, "provinceId")), "city", s.regionName(s(a, "cityId")),
                        "district", s.regionName(s(a, "districtId")), "addressDetail", s(a, "detail"), "isDefault", n(a, "isDefault")));
            }
            return ok("获取成功", obj("addressLis", page(rows, r)), rows.size());
        });

        // type 1 makes the address the default, type 2 deletes it
        s.on("myCenter/removeAddress", r -> {
            JsonObject u = r.me();
            JsonObject a = s.byId("addresses", r.p("addressId"));
            if (a == null || !s(a, "userId").equals(s(u, "id"))) {
                return fail("地址不存在");
            }
            if (r.p("type").equals("1")) {
                for (JsonObject o : s.where("addresses", "userId", s(u, "id"))) {
                    o.addProperty("isDefault", o == a ? 1 : 0);
                }
                return ok("设置成功", null);
            }
            if (r.p("type").equals("2")) {
                s.remove("addresses", a);
                return ok("删除成功", null);
            }
            return fail("参数错误");
        });

        // type 1 adds an address, type 2 edits addressId; an edit keeps the stored region when no
        // region ids come
        s.on("MyCenter/addoreditaddress", r -> {
            JsonObject u = r.me();
            boolean edit = r.p("type").equals("2");
            List<JsonObject> mine = s.where("addresses", "userId", s(u, "id"));
            JsonObject a = edit ? s.byId("addresses", r.p("addressId")) : new JsonObject();
            if (edit && (a == null || !s(a, "userId").equals(s(u, "id")))) {
                return fail("地址不存在");
            }
            if (!edit && !r.p("type").equals("1")) {
                return fail("参数错误");
            }
            if (r.p("name").trim().isEmpty()) {
                return fail("请输入收货人");
            }
            if (!r.p("phone").matches("1\\d{10}")) {
                return fail("请输入正确格式的电话号码");
            }
            boolean keepRegion = edit && (r.p("provinceId") + r.p("cityId") + r.p("areaId")).isEmpty();
            if (!keepRegion && (s.regionName(r.p("provinceId")).isEmpty() || s.regionName(r.p("cityId")).isEmpty()
                    || s.regionName(r.p("areaId")).isEmpty())) {
                return fail("请选择地区");
            }
            if (r.p("address").trim().length() < 5) {
                return fail("请输入5~35字");
            }
            if (!edit && mine.size() >= 20) {
                return fail("最多能添加20个地址");
            }
            a.addProperty("name", r.p("name").trim());
            a.addProperty("phone", r.p("phone"));
            if (!keepRegion) {
                a.addProperty("provinceId", r.n("provinceId", 0));
                a.addProperty("cityId", r.n("cityId", 0));
                a.addProperty("districtId", r.n("areaId", 0));
            }
            a.addProperty("detail", r.p("address").trim());
            if (edit) {
                return ok("修改成功", null);
            }
            a.addProperty("userId", n(u, "id"));
            a.addProperty("isDefault", mine.isEmpty() ? 1 : 0);
            s.add("addresses", a);
            return ok("添加成功", null);
        });
    }

    /** A ledger row of the user. */
    static void addLog(StandInServer s, JsonObject user, String project, double integral, int isJuset) {
        s.add("pointsLog", obj("userId", n(user, "id"), "project", project, "integral", integral, "isJuset", isJuset, "time", now()));
    }

    /** Records by time, newest first; the later one first at the same time. */
    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Collections.reverse(sorted);
        sorted.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        return sorted;
    }

    static String region(StandInServer s, JsonObject o) {
        return s.regionName(s(o, "provinceId")) + s.regionName(s(o, "cityId")) + s.regionName(s(o, "districtId"));
    }
}
