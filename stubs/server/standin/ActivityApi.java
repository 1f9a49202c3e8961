// Stand-in server endpoints of the activities: the list, an activity's page and sign-up, my
// activities, and a teacher's page, messages and activities.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static standin.StandInServer.*;

class ActivityApi {

    static void register(StandInServer s) {
        // by text, the region of the activity's school and the school; newest first
        s.on("activityPage/activityList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : newest(s.table("activities"))) {
                JsonObject school = s.byId("schools", s(a, "schoolId"));
                if (has(s(a, "title"), r.p("searechStr")) && HomeApi.inRegion(s, school, r, "provinceId", "cityId", "districtId")
                        && (r.p("schoolId").isEmpty() || s(a, "schoolId").equals(r.p("schoolId")))) {
                    found.add(item(s, a));
                }
            }
            return ok("获取成功", page(found, r), found.size());
        });

        s.on("activityPage/activityDetail", r -> {
            JsonObject a = activity(s, r);
            JsonObject t = s.byId("teachers", s(a, "teacherId"));
            JsonObject school = s.byId("schools", s(a, "schoolId"));
            JsonObject u = r.user();
            return ok("获取成功", obj("activityMainImage", s(a, "image"), "activityName", s(a, "title"),
                    "activityIntegral", d(a, "integral"), "releaseTime", s(a, "releaseTime"),
                    "participant", signups(s, a).size(), "headcount", n(a, "total"), "startTime", s(a, "startTime"),
                    "activityContent", s(a, "content"), "activitylinkman", s(a, "linkman"), "teacherId", n(t, "id"),
                    "teacherHeadImage", s(t, "image"), "teacherName", s(t, "name"), "teacherSChool", s(school, "name"),
                    "province", s.regionName(s(school, "provinceId")), "city", s.regionName(s(school, "cityId")),
                    "district", s.regionName(s(school, "districtId")), "activityDetailWeb", s(a, "detail"),
                    "isParticipation", u != null && signup(s, u, a) != null ? 1 : 0));
        });

        // records the user and pays the activity's points
        s.on("activityPage/activityApply", r -> {
            JsonObject u = r.me();
            JsonObject a = activity(s, r);
            if (signup(s, u, a) != null) {
                throw new Refused("您已报名该活动，请勿重复报名");
            }
            if (s(a, "endTime").compareTo(now()) < 0) {
                throw new Refused("活动已结束");
            }
            if (signups(s, a).size() >= n(a, "total")) {
                throw new Refused("报名人数已满");
            }
            double integral = d(a, "integral");
            if (d(u, "points") < integral) {
                throw new Refused("积分不足");
            }
            u.addProperty("points", d(u, "points") - integral);
            int id = s.nextId("signups");
            s.add("signups", obj("id", id, "userId", n(u, "id"), "activityId", n(a, "id"),
                    "code", "HD" + now().substring(2, 10).replace("-", "") + String.format(Locale.ROOT, "%03d", id),
                    "integral", integral, "time", now()));
            if (integral > 0) {
                s.add("pointsLog", obj("userId", n(u, "id"), "project", "活动报名《" + s(a, "title") + "》",
                        "integral", integral, "isJuset", 0, "time", now()));
            }
            return ok("报名成功", null);
        });

        // type 0 all, 1 ongoing (not yet ended), 2 ended; latest sign-up first
        s.on("MyCenter/myActivity", r -> {
            JsonObject u = r.me();
            List<JsonObject> mine = s.where("signups", "userId", s(u, "id"));
            mine.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).reversed());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : mine) {
                JsonObject a = s.byId("activities", s(g, "activityId"));
                int type = s(a, "endTime").compareTo(now()) < 0 ? 2 : 1;
                if (r.p("type").equals("0") || r.p("type").equals(String.valueOf(type))) {
                    found.add(obj("activityId", n(a, "id"), "activityImg", s(a, "image"), "activityIdTitle", s(a, "title"),
                            "activityContent", s(a, "content"), "contactPerson", s(a, "linkman"), "activityType", type,
                            "payIntegral", d(g, "integral"), "detailCode", s(g, "code"), "startTime", s(a, "startTime"),
                            "addtime", s(g, "time")));
                }
            }
            return ok("获取成功", page(found, r), found.size());
        });

        s.on("class/teacherMainPage", r -> {
            JsonObject t = s.byId("teachers", r.p("teacherId"));
            if (t == null) {
                throw new Refused("教师不存在");
            }
            JsonObject school = s.byId("schools", s(t, "schoolId"));
            return ok("获取成功", obj("techerIcon", s(t, "image"), "techer", s(t, "name"), "school", s(school, "name"),
                    "province", s.regionName(s(school, "provinceId")), "city", s.regionName(s(school, "cityId")),
                    "district", s.regionName(s(school, "districtId")), "introduce", s(t, "introduce"),
                    "glory", s(t, "glory")));
        });

        s.on("class/teacherMessage", r -> {
            JsonObject u = r.me();
            if (s.byId("teachers", r.p("teacherId")) == null) {
                throw new Refused("教师不存在");
            }
            if (r.p("comment").trim().isEmpty()) {
                throw new Refused("请输入留言内容");
            }
            s.add("messages", obj("userId", n(u, "id"), "teacherId", r.n("teacherId", 0), "content", r.p("comment").trim(),
                    "time", now(), "answer", "", "answerTime", ""));
            return ok("留言成功", null);
        });

        s.on("class/teacherAction", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : newest(s.where("activities", "teacherId", r.p("teacherId")))) {
                found.add(item(s, a));
            }
            return ok("获取成功", obj("activityList", page(found, r)), found.size());
        });
    }

    private static List<JsonObject> newest(List<JsonObject> activities) {
        activities.sort(Comparator.comparing((JsonObject a) -> s(a, "releaseTime")).reversed());
        return activities;
    }

    /** A row of the activity lists (the tab's and a teacher's). */
    private static JsonObject item(StandInServer s, JsonObject a) {
        return obj("activitylId", n(a, "id"), "activityHeadImage", s(a, "image"), "activitylName", s(a, "title"),
                "activityIntegral", d(a, "integral"), "activityTeacher", s(s.byId("teachers", s(a, "teacherId")), "name"),
                "activityNumber", signups(s, a).size(), "totalNumber", n(a, "total"),
                "activityContent", s(a, "content"), "startTime", s(a, "startTime"));
    }

    private static JsonObject activity(StandInServer s, StandInServer.Req r) {
        JsonObject a = s.byId("activities", r.p("activityId"));
        if (a == null) {
            throw new Refused("活动不存在");
        }
        return a;
    }

    private static List<JsonObject> signups(StandInServer s, JsonObject a) {
        return s.where("signups", "activityId", s(a, "id"));
    }

    private static JsonObject signup(StandInServer s, JsonObject u, JsonObject a) {
        for (JsonObject g : signups(s, a)) {
            if (s(g, "userId").equals(s(u, "id"))) {
                return g;
            }
        }
        return null;
    }
}
