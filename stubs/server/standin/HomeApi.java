// Stand-in server endpoints of the home tab, schools and subjects.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

class HomeApi {

    static void register(StandInServer s) {
        // pictureUrl relative, webPageUrl opened as it is
        s.on("homePage/BannerList", r -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : s.table("banners")) {
                banners.add(obj("pictureUrl", s(b, "image"), "webPageUrl", s(b, "url")));
            }
            return ok("获取成功", obj("bannerList", banners));
        });

        // seven subjects and the "more" entry at index 7; schools and the newest courses by text and page
        s.on("homePage/HomeList", r -> {
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonObject o : s.table("subjects")) {
                if (subjects.size() < 7) {
                    subjects.add(subjectItem(o));
                }
            }
            JsonObject more = s.state().getAsJsonObject("homeMore");
            subjects.add(obj("subjectId", 0, "subjectName", s(more, "name"), "subjectImage", s(more, "image")));
            List<JsonObject> schools = new ArrayList<>();
            for (JsonObject o : s.table("schools")) {
                if (has(s(o, "name"), r.p("searechStr"))) {
                    schools.add(schoolItem(s, o));
                }
            }
            List<JsonObject> newest = s.table("courses");
            newest.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject c : newest) {
                if (has(s(c, "title"), r.p("searechStr"))) {
                    courses.add(courseItem(s, c, "videoId", s(c, "image")));
                }
            }
            JsonObject u = r.user();
            String mySchoolId = u == null || n(u, "schoolId") == 0 ? "" : s(u, "schoolId");
            return ok("获取成功", obj("mySchoolId", mySchoolId, "subjectList", subjects,
                    "schoolList", page(schools, r), "recommendList", page(courses, r)));
        });

        s.on("homePage/AllSubjectList", r -> {
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonObject o : s.table("subjects")) {
                subjects.add(subjectItem(o));
            }
            return ok("获取成功", obj("subjectList", subjects), subjects.size());
        });

        // a school's page: its pictures, and its courses by text (title or teacher) and page
        s.on("homePage/mySchoolDetail", r -> {
            JsonObject school = s.byId("schools", r.p("schoolId"));
            if (school == null) {
                throw new Refused("学校不存在");
            }
            List<JsonObject> images = new ArrayList<>();
            for (JsonElement e : school.getAsJsonArray("images")) {
                images.add(obj("imgaeUrl", e.getAsString()));
            }
            int isPlay = mayPlay(r.user()) ? 1 : 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.where("courses", "schoolId", n(school, "id"))) {
                if (has(s(c, "title") + " " + s(s.byId("teachers", s(c, "teacherId")), "name"), r.p("searchStr"))) {
                    JsonObject item = courseItem(s, c, "courseId", url(s(c, "image")));
                    item.addProperty("isPlay", isPlay);
                    found.add(item);
                }
            }
            return ok("获取成功", obj("schooleLogo", s(school, "logo"), "schoolNmae", s(school, "name"),
                    "schoolProvince", s.regionName(s(school, "provinceId")), "schoolCity", s.regionName(s(school, "cityId")),
                    "schoolDistrict", s.regionName(s(school, "districtId")), "imageList", images,
                    "courseList", page(found, r)), found.size());
        });

        // the region tree of the pickers
        s.on("homePage/getAddressList", r -> {
            List<JsonObject> provinces = new ArrayList<>();
            for (JsonObject p : s.table("provinces")) {
                List<JsonObject> cities = new ArrayList<>();
                for (JsonElement c : p.getAsJsonArray("cities")) {
                    List<JsonObject> districts = new ArrayList<>();
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                        districts.add(obj("district", s(d.getAsJsonObject(), "name"), "districtId", n(d.getAsJsonObject(), "id")));
                    }
                    cities.add(obj("city", s(c.getAsJsonObject(), "name"), "cityId", n(c.getAsJsonObject(), "id"), "districtList", districts));
                }
                provinces.add(obj("province", s(p, "name"), "provinceId", n(p, "id"), "cityList", cities));
            }
            return ok("获取成功", obj("provinceList", provinces));
        });

        // schools by text and region; without a page all of them (the pickers)
        s.on("homePage/allSchoolList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.table("schools")) {
                if (has(s(o, "name"), r.p("seaechStr")) && inRegion(s, o, r, "provinceId", "cityId", "districtId")) {
                    found.add(schoolItem(s, o));
                }
            }
            List<JsonObject> rows = r.p("page").isEmpty() ? found : page(found, r);
            return ok("获取成功", obj("schoolList", rows), found.size());
        });
    }

    /**
     * Whether a record (with provinceId, cityId, districtId) lies in the region asked for under the
     * request's three keys (province, city, district); ids that name no region ("", "-1", the
     * pickers' "全部") don't filter.
     */
    static boolean inRegion(StandInServer s, JsonObject o, StandInServer.Req r, String... keys) {
        String[] own = {"provinceId", "cityId", "districtId"};
        for (int i = 0; i < own.length; i++) {
            String id = r.p(keys[i]);
            if (!s.regionName(id).isEmpty() && !s(o, own[i]).equals(id)) {
                return false;
            }
        }
        return true;
    }

    /** Teachers, and users with a star card (levels 1 to 3) running today, may play whole videos. */
    static boolean mayPlay(JsonObject u) {
        return u != null && (s(u, "identity").equals("2") || s(u, "identity").equals("3") || MemberApi.isVip(u));
    }

    static JsonObject subjectItem(JsonObject o) {
        return obj("subjectId", n(o, "id"), "subjectName", s(o, "name"), "subjectImage", s(o, "image"));
    }

    /** A course of the home list (idKey videoId) or of a school's page (courseId). */
    static JsonObject courseItem(StandInServer s, JsonObject c, String idKey, String image) {
        return obj(idKey, n(c, "id"), "courseName", s(c, "title"), "originalIntegral", d(c, "price"),
                "memberIntegral", d(c, "vipPrice"), "continuousIntegral", d(c, "playPrice"),
                "teacherName", s(s.byId("teachers", s(c, "teacherId")), "name"),
                "grade", s(s.byId("grades", s(c, "gradeId")), "name"),
                "subject", s(s.byId("subjects", s(c, "subjectId")), "name"),
                "timer", s(c, "createTime").substring(0, 10), "courseImage", image);
    }

    static JsonObject schoolItem(StandInServer s, JsonObject o) {
        return obj("schoolId", n(o, "id"), "schoolName", s(o, "name"), "schoolHeadImage", s(o, "logo"),
                "schoolProvince", s.regionName(s(o, "provinceId")), "schoolCity", s.regionName(s(o, "cityId")),
                "schoolDistrict", s.regionName(s(o, "districtId")));
    }
}
