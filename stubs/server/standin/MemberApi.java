// Stand-in server endpoints of the membership: member centres, member purchase, student certification.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static standin.StandInServer.*;

class MemberApi {

    static void register(StandInServer s) {
        // MemberCenterBean: the three levels from the user's valid cards; approveType "0" none, "1" under review, "2" certified, "3" refused
        s.on("MyCenter/registerMemberCenter", r -> {
            JsonObject u = r.me();
            JsonObject d = obj("cls", n(u, "cls"), "approveType", s(u, "approve"));
            String[] names = {"one", "two", "three"};
            for (int level = 1; level <= 3; level++) {
                JsonObject card = card(u, level);
                d.addProperty(names[level - 1] + "IsBuy", card == null ? "0" : "1");
                d.addProperty(names[level - 1] + "ValidStartTime", s(card, "start"));
                d.addProperty(level == 3 ? "threeeValidEndTime" : names[level - 1] + "ValidEndTime", s(card, "end"));
            }
            return ok("获取成功", d);
        });

        // the price of a level: month price and months; onemoney is the 1-star fee deducted from a 2-star purchase
        s.on("myCenter/MemberBuyInfo", r -> {
            JsonObject u = r.me();
            JsonObject level = s.find("memberLevels", "level", r.p("MemberType"));
            if (level == null) {
                return fail("会员类型错误");
            }
            return ok("获取成功", obj("palyMoney", s(level, "monthPrice"), "playMos", s(level, "months"),
                    "onemoney", String.valueOf(deduction(s, u, n(level, "level")))));
        });

        // Data is the order string handed to the Alipay SDK
        s.on("UserPay/AliPay_APPPay", r -> {
            JsonObject o = order(s, r);
            return ok("下单成功", "out_trade_no=" + s(o, "orderId") + "&subject=" + s(o, "subject")
                    + "&total_amount=" + s(o, "price"));
        });

        // Data is the WeChat app payment request
        s.on("UserPay/WeiXin_APPPay", r -> {
            JsonObject o = order(s, r);
            return ok("下单成功", obj("appid", "wx-standin", "partnerid", "standin", "prepayid", s(o, "orderId"),
                    "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        });

        // MemberCenterTeacherBean / TeacherGradeStarBean: the star of the user's teacher record; Data null for other users
        s.on("myCenter/teacherType", r -> {
            JsonObject t = s.byId("teachers", s(r.me(), "teacherId"));
            return t == null ? ok("非教师用户", null) : ok("获取成功", obj("teacherGrade", n(t, "star")));
        });

        // the grades of a school, or with gradeId the classes of that grade (both as gradeName / gradeId)
        s.on("myCenter/getGradeList", r -> {
            if (s.byId("schools", r.p("schoolId")) == null) {
                return fail("请先选择学校");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : r.p("gradeId").isEmpty() ? s.table("grades") : s.where("classes", "gradeId", r.p("gradeId"))) {
                rows.add(obj("gradeName", s(o, "name"), "gradeId", s(o, "id")));
            }
            return ok("获取成功", obj("gradeList", rows));
        });

        // the certification form: recorded on the user, who is then under review
        s.on("myCenter/StudentApprove", r -> {
            JsonObject u = r.me();
            if (s(u, "approve").equals("1")) {
                return fail("认证审核中，请耐心等待");
            }
            if (s(u, "approve").equals("2")) {
                return fail("已经认证");
            }
            JsonObject school = s.byId("schools", r.p("schoolId"));
            JsonObject cls = s.byId("classes", r.p("classesId"));
            if (r.p("name").trim().isEmpty() || r.p("studentNumber").trim().isEmpty()
                    || !r.p("sex").matches("[01]") || !r.p("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail("请填写完整的认证信息");
            }
            if (school == null || !HomeApi.inRegion(s, school, r, "provinceId", "cityId", "districtId")) {
                return fail("请选择所在地区的学校");
            }
            if (cls == null || !s(cls, "gradeId").equals(r.p("gradeId"))) {
                return fail("请选择年级和班级");
            }
            u.addProperty("approve", "1");
            u.addProperty("realName", r.p("name").trim());
            u.addProperty("sex", r.p("sex"));
            u.addProperty("birthday", r.p("birthday"));
            u.addProperty("schoolId", n(school, "id"));
            u.addProperty("gradeId", n(cls, "gradeId"));
            u.addProperty("classId", n(cls, "id"));
            u.addProperty("studentNumber", r.p("studentNumber").trim());
            return ok("提交成功", null);
        });
    }

    /** The user's card of that level running today (started and not ended), or null. */
    static JsonObject card(JsonObject u, int level) {
        String today = now().substring(0, 10);
        for (JsonElement e : u.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "level").equals(String.valueOf(level)) && s(c, "start").compareTo(today) <= 0
                    && s(c, "end").compareTo(today) >= 0) {
                return c;
            }
        }
        return null;
    }

    /** A star member: a card of level 1 to 3 running today. */
    static boolean isVip(JsonObject u) {
        return card(u, 1) != null || card(u, 2) != null || card(u, 3) != null;
    }

    /** For a 2-star purchase: the price of the user's latest 1-star purchase while that card is valid; else 0. */
    static double deduction(StandInServer s, JsonObject u, int level) {
        JsonObject last = null;
        if (level == 2 && card(u, 1) != null) {
            for (JsonObject o : s.where("memberOrders", "userId", s(u, "id"))) {
                if (n(o, "level") == 1 && (last == null || s(o, "time").compareTo(s(last, "time")) > 0)) {
                    last = o;
                }
            }
        }
        return last == null ? 0 : d(last, "price");
    }

    /**
     * An unpaid order in payOrders (state 0) for a payment: type "1" a points recharge of playMoney, "3".."5" a
     * 1..3-star membership of Month months, priced here; refused when playMoney is not that price. The level is
     * bought only when a payment of the order is confirmed, which the pay stand-in never does.
     */
    static JsonObject order(StandInServer s, StandInServer.Req r) {
        JsonObject u = r.me();
        double money;
        try {
            money = Double.parseDouble(r.p("playMoney"));
        } catch (NumberFormatException e) {
            throw new Refused("支付金额有误");
        }
        JsonObject o;
        if (r.p("type").equals("1")) {
            if (money <= 0) {
                throw new Refused("请输入充值金额");
            }
            o = obj("type", 1, "subject", "积分充值", "price", money);
        } else {
            JsonObject level = s.find("memberLevels", "level", r.n("type", 0) - 2);
            int months = r.n("Month", 0);
            if (level == null || months < 1 || months > n(level, "months")) {
                throw new Refused("参数错误");
            }
            if (n(level, "level") == 2 && !s(u, "approve").equals("2")) {
                throw new Refused("请先通过学生认证");
            }
            double price = months * d(level, "monthPrice") - deduction(s, u, n(level, "level"));
            if (price <= 0 || Math.abs(price - money) > 0.005) {
                throw new Refused("支付金额有误");
            }
            o = obj("type", n(level, "level") + 2, "level", n(level, "level"), "months", months,
                    "subject", s(level, "name") + months + "个月", "price", price);
        }
        if (!s.state().has("payOrders")) {
            s.state().add("payOrders", new JsonArray());
        }
        int id = s.nextId("payOrders");
        o.addProperty("id", id);
        o.addProperty("orderId", now().replaceAll("\\D", "") + String.format(Locale.ROOT, "%04d", id));
        o.addProperty("userId", n(u, "id"));
        o.addProperty("state", 0);
        o.addProperty("time", now());
        return s.add("payOrders", o);
    }
}
