// Stand-in server endpoints of the classroom, courses and teachers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

class ClassApi {

    static void register(StandInServer s) {
        // the course list of the classroom, the class list screen and a teacher's courses; newest first
        s.on("class/gradeAndClassList", r -> {
            JsonObject u = r.user();
            int isPlay = HomeApi.mayPlay(u) ? 1 : 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.table("courses")) {
                JsonObject school = s.byId("schools", s(c, "schoolId"));
                if (matches(r, "grade", c, "gradeId") && matches(r, "subject", c, "subjectId")
                        && matches(r, "school", c, "schoolId") && matches(r, "teacherId", c, "teacherId")
                        && HomeApi.inRegion(s, school, r, "province", "city", "down") && has(s(c, "title"), r.p("title"))) {
                    found.add(obj("id", n(c, "id"), "isPlay", isPlay, "imageUrl", url(s(c, "image")),
                            "title", s(c, "title"), "price", d(c, "price"), "vipPrice", d(c, "vipPrice"),
                            "playPrice", d(c, "playPrice"), "techer", s(s.byId("teachers", s(c, "teacherId")), "name"),
                            "grader", s(s.byId("grades", s(c, "gradeId")), "name"),
                            "language", s(s.byId("subjects", s(c, "subjectId")), "name"), "timer", s(c, "createTime")));
                }
            }
            found.sort((a, b) -> s(b, "timer").compareTo(s(a, "timer")));
            return ok("获取成功", page(found, r), found.size());
        });

        s.on("class/getSubject", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.table("subjects")) {
                list.add(obj("subjectId", n(o, "id"), "name", s(o, "name")));
            }
            return ok("获取成功", list);
        });

        s.on("class/GetGradeList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.table("grades")) {
                list.add(obj("id", n(o, "id"), "name", s(o, "name")));
            }
            return ok("获取成功", list);
        });

        // a logged-out user gets the course too; the page asks him to log in
        s.on("class/courseDetail", r -> {
            JsonObject c = course(s, r.p("classId"));
            JsonObject u = r.user();
            JsonObject t = s.byId("teachers", s(c, "teacherId"));
            JsonObject school = s.byId("schools", s(c, "schoolId"));
            List<JsonObject> comments = new ArrayList<>();
            boolean commented = false;
            for (JsonObject m : s.where("comments", "courseId", s(c, "id"))) {
                JsonObject by = s.byId("users", s(m, "userId"));
                commented |= u != null && s(m, "userId").equals(s(u, "id"));
                comments.add(0, obj("iconUrl", s(by, "image"), "title", s(by, "nickname"), "cotent", s(m, "content"),
                        "state", n(m, "score"), "timer", s(m, "time")));
            }
            boolean paid = u != null && owns(u, "paidCourses", s(c, "id"));
            return ok("获取成功", obj("Id", n(c, "id"), "title", s(c, "title"), "imageUrl", url(s(c, "image")),
                    "Price", d(c, "price"), "vipPrice", d(c, "vipPrice"), "techer", s(t, "name"), "techerIcon", s(t, "image"),
                    "techerId", n(c, "teacherId"), "schoolId", n(c, "schoolId"), "school", s(school, "name"),
                    "province", s.regionName(s(school, "provinceId")), "city", s.regionName(s(school, "cityId")),
                    "district", s.regionName(s(school, "districtId")), "grader", s(s.byId("grades", s(c, "gradeId")), "name"),
                    "language", s(s.byId("subjects", s(c, "subjectId")), "name"), "timer", s(c, "createTime"),
                    "IsComment", commented ? 1 : 0, "IsPlay", paid || d(c, "price") == 0 ? 1 : 0, "isTimer", 0,
                    "isVip", u != null && MemberApi.isVip(u) ? 1 : 0, "isDownload", paid ? 1 : 0, "fileUrl", "/" + s(c, "file"),
                    "vid", s(c, "vid"), "playAuth", s(c, "playAuth"), "commentNum", comments.size(), "commentList", comments));
        });

        // pays to watch a course: the member price for members, else the price
        s.on("class/IntegralPlay", r -> {
            JsonObject u = r.me();
            JsonObject c = course(s, r.p("courseId"));
            if (owns(u, "paidCourses", s(c, "id"))) {
                return fail("您已购买过该课程");
            }
            double cost = d(c, MemberApi.isVip(u) ? "vipPrice" : "price");
            if (d(u, "points") < cost) {
                return fail("您的积分不足，请充值");
            }
            u.addProperty("points", d(u, "points") - cost);
            s.add("pointsLog", obj("userId", n(u, "id"), "project", "观看视频《" + s(c, "title") + "》",
                    "integral", cost, "isJuset", 0, "time", now()));
            u.getAsJsonArray("paidCourses").add(n(c, "id"));
            return ok("支付成功", null);
        });

        // the newest browse comes last
        s.on("class/AddBrowsing", r -> {
            JsonArray browse = r.me().getAsJsonArray("browse");
            JsonPrimitive id = new JsonPrimitive(n(course(s, r.p("classId")), "id"));
            browse.remove(id);
            browse.add(id);
            return ok("添加成功", null);
        });

        s.on("class/publishComment", r -> {
            JsonObject u = r.me();
            JsonObject c = course(s, r.p("classId"));
            if (r.p("comment").trim().isEmpty()) {
                return fail("内容不能为空");
            }
            if (!r.p("score").matches("[123]")) {
                return fail("请选择评价");
            }
            for (JsonObject m : s.where("comments", "courseId", s(c, "id"))) {
                if (s(m, "userId").equals(s(u, "id"))) {
                    return fail("只能评论一次");
                }
            }
            s.add("comments", obj("courseId", n(c, "id"), "userId", n(u, "id"), "content", r.p("comment"),
                    "score", r.n("score", 1), "time", now()));
            return ok("评论成功", null);
        });
    }

    /** The course of that id; refuses when there is none. */
    static JsonObject course(StandInServer s, String id) {
        JsonObject c = s.byId("courses", id);
        if (c == null) {
            throw new Refused("课程不存在");
        }
        return c;
    }

    /** Whether a course field equals the filter sent under name; "", "0" and absent don't filter. */
    private static boolean matches(StandInServer.Req r, String name, JsonObject c, String key) {
        String v = r.p(name).trim();
        return v.isEmpty() || v.equals("0") || v.equals(s(c, key));
    }

    /** Whether a user's list (paidCourses, browse) holds that id. */
    static boolean owns(JsonObject u, String list, String id) {
        for (JsonElement e : u.getAsJsonArray(list)) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
