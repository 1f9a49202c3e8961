// Stand-in server endpoints of the home tab, schools and subjects.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

class HomeApi {

    static void register(StandInServer s) {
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
                if (has(s(o, "name"), r.p("seaechStr")) && inRegion(s, o, r)) {
                    found.add(schoolItem(s, o));
                }
            }
            List<JsonObject> rows = r.p("page").isEmpty() ? found : page(found, r);
            return ok("获取成功", obj("schoolList", rows), found.size());
        });
    }

    /** Whether a record (with provinceId, cityId, districtId) lies in the region asked for; ids that name no region ("", "-1", the pickers' "全部") don't filter. */
    static boolean inRegion(StandInServer s, JsonObject o, StandInServer.Req r) {
        for (String key : new String[]{"provinceId", "cityId", "districtId"}) {
            String id = r.p(key);
            if (!s.regionName(id).isEmpty() && !s(o, key).equals(id)) {
                return false;
            }
        }
        return true;
    }

    static JsonObject schoolItem(StandInServer s, JsonObject o) {
        return obj("schoolId", n(o, "id"), "schoolName", s(o, "name"), "schoolHeadImage", s(o, "logo"),
                "schoolProvince", s.regionName(s(o, "provinceId")), "schoolCity", s.regionName(s(o, "cityId")),
                "schoolDistrict", s.regionName(s(o, "districtId")));
    }
}
