// Stand-in server endpoints of the classroom, courses and teachers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

class ClassApi {

    static void register(StandInServer s) {
        // a teacher's courses (teacherId), by title
        s.on("class/gradeAndClassList", r -> {
            JsonObject u = r.user();
            boolean play = u != null && s(u, "identity").equals("2");
            for (JsonElement c : u == null ? new JsonArray() : u.getAsJsonArray("cards")) {
                String level = s(c.getAsJsonObject(), "level");
                play |= !level.equals("4") && s(c.getAsJsonObject(), "end").compareTo(now().substring(0, 10)) >= 0;
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.table("courses")) {
                if ((r.p("teacherId").isEmpty() || s(c, "teacherId").equals(r.p("teacherId"))) && has(s(c, "title"), r.p("title"))) {
                    found.add(obj("id", n(c, "id"), "isPlay", play ? 1 : 0, "imageUrl", url(s(c, "image")), "title", s(c, "title"),
                            "price", d(c, "price"), "vipPrice", d(c, "vipPrice"), "playPrice", d(c, "playPrice"),
                            "techer", s(s.byId("teachers", s(c, "teacherId")), "name"),
                            "grader", s(s.byId("grades", s(c, "gradeId")), "name"),
                            "language", s(s.byId("subjects", s(c, "subjectId")), "name"),
                            "timer", s(c, "createTime").substring(0, 10)));
                }
            }
            return ok("获取成功", page(found, r), found.size());
        });
    }
}
