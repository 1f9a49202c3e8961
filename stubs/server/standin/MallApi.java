// Stand-in server endpoints of the points mall: goods, exchange orders, delivery addresses, my exchanges.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.*;

class MallApi {

    static void register(StandInServer s) {
        s.on("homePage/shoppingClassList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.table("goodsClasses")) {
                list.add(obj("classNmae", s(c, "name"), "classId", s(c, "id")));
            }
            return ok("获取成功", obj("classList", list));
        });

        // type 0 newest, 1 best-selling, 2 points rising, 3 points falling; 20 a page
        s.on("homePage/shoppingList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.table("goods")) {
                if ((r.p("classId").isEmpty() || s(g, "classId").equals(r.p("classId"))) && has(s(g, "name"), r.p("searechStr"))) {
                    found.add(g);
                }
            }
            Comparator<JsonObject> order;
            switch (r.p("type")) {
                case "1":
                    order = Comparator.comparingInt(g -> -n(g, "sales"));
                    break;
                case "2":
                    order = Comparator.comparingDouble(g -> d(g, "points"));
                    break;
                case "3":
                    order = Comparator.comparingDouble(g -> -d(g, "points"));
                    break;
                default:
                    order = Comparator.comparing((JsonObject g) -> s(g, "createTime")).reversed();
            }
            found.sort(order.thenComparingInt(g -> n(g, "id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : page(found, r)) {
                rows.add(goodsItem(s, g));
            }
            return ok("获取成功", obj("goodsList", rows), found.size());
        });

        // the description goes out as rich text; recommended: the best-selling others of its class
        s.on("homePage/shoppingDetail", r -> {
            JsonObject g = goods(s, r.p("goodsId"));
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject o : s.where("goods", "classId", s(g, "classId"))) {
                if (o != g) {
                    same.add(o);
                }
            }
            same.sort(Comparator.comparingInt(o -> -n(o, "sales")));
            List<JsonObject> recommend = new ArrayList<>();
            for (JsonObject o : same.subList(0, Math.min(4, same.size()))) {
                recommend.add(goodsItem(s, o));
            }
            return ok("获取成功", obj("mainImageUrl", s(g, "image"), "goodsIntegral", s(g, "points"),
                    "goodsPrice", s(g, "price"), "goodsClass", className(s, g), "goodsNum", s(g, "sales"),
                    "goodsWebUrl", s(g, "detail"), "recommendList", recommend));
        });

        // the order to confirm: the default address (name "" when the user has none), the good, the total, the balance
        s.on("homePage/affirmOrder", r -> {
            JsonObject u = r.me();
            JsonObject g = goods(s, r.p("goodsId"));
            int num = num(r);
            JsonObject a = null;
            for (JsonObject o : s.where("addresses", "userId", s(u, "id"))) {
                if (a == null || n(o, "isDefault") == 1 && n(a, "isDefault") != 1) {
                    a = o;
                }
            }
            return ok("获取成功", obj("name", s(a, "name"), "phone", s(a, "phone"), "addressDetailId", s(a, "id"),
                    "province", s.regionName(s(a, "provinceId")), "city", s.regionName(s(a, "cityId")),
                    "district", s.regionName(s(a, "districtId")), "addressDetail", s(a, "detail"),
                    "goodsImage", s(g, "image"), "goodsName", s(g, "name"), "goodsIntegral", s(g, "points"),
                    "goodsNum", String.valueOf(num), "totalIntegral", String.valueOf(d(g, "points") * num),
                    "balanceIntegral", s(u, "points")));
        });

        s.on("homePage/selectAddressList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.where("addresses", "userId", s(r.me(), "id"))) {
                list.add(n(a, "isDefault") == 1 ? 0 : list.size(), obj("name", s(a, "name"), "telphone", s(a, "phone"),
                        "province", s.regionName(s(a, "provinceId")), "city", s.regionName(s(a, "cityId")),
                        "district", s.regionName(s(a, "districtId")), "adressDetail", s(a, "detail"),
                        "adressDetailId", s(a, "id"), "isDefaul", n(a, "isDefault") == 1 ? "1" : "0"));
            }
            return ok("获取成功", obj("addressLsit", list));
        });

        // the points are computed here, not taken from the integral the app shows
        s.on("homePage/createOrder", r -> {
            JsonObject u = r.me();
            JsonObject a = s.byId("addresses", r.p("addressId"));
            if (a == null || !s(a, "userId").equals(s(u, "id"))) {
                return fail("请先添加地址");
            }
            JsonObject g = goods(s, r.p("goodsId"));
            int num = num(r);
            double total = d(g, "points") * num;
            if (num > n(g, "stock")) {
                return fail("库存不足");
            }
            if (d(u, "points") < total) {
                return fail("积分不足");
            }
            u.addProperty("points", d(u, "points") - total);
            g.addProperty("sales", n(g, "sales") + num);
            g.addProperty("stock", n(g, "stock") - num);
            String time = now();
            s.add("pointsLog", obj("userId", n(u, "id"), "project", "兑换商品《" + s(g, "name") + "》",
                    "integral", total, "isJuset", 0, "time", time));
            int id = s.nextId("orders");
            s.add("orders", obj("id", id, "serialNum", time.substring(0, 10).replace("-", "") + (100000 + id),
                    "userId", n(u, "id"), "goodsId", n(g, "id"), "num", num, "points", d(g, "points"), "total", total,
                    "state", 0, "time", time, "consignee", s(a, "name"), "phone", s(a, "phone"),
                    "address", MineApi.region(s, a) + s(a, "detail"),
                    "remark", r.p("remark")));
            return ok("兑换成功", null);
        });

        // type 0 all, 1 pending (state 0), 2 processed (state 1); newest first
        s.on("MyCenter/goodsExchange", r -> {
            String type = r.p("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.where("orders", "userId", s(r.me(), "id"))) {
                if (type.equals("0") || type.equals("1") && n(o, "state") == 0 || type.equals("2") && n(o, "state") == 1) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).thenComparingInt(o -> n(o, "id")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : page(found, r)) {
                JsonObject row = orderItem(s, o);
                row.addProperty("orderId", n(o, "id"));
                rows.add(row);
            }
            return ok("获取成功", rows, found.size());
        });

        s.on("MyCenter/goodsExchangeDetails", r -> {
            JsonObject o = s.byId("orders", r.p("orderId"));
            if (o == null || !s(o, "userId").equals(s(r.me(), "id"))) {
                return fail("订单不存在");
            }
            JsonObject d = orderItem(s, o);
            d.addProperty("consigneeName", s(o, "consignee"));
            d.addProperty("consigneePhone", s(o, "phone"));
            d.addProperty("consigneeAddress", s(o, "address"));
            d.addProperty("remarkInfo", s(o, "remark"));
            return ok("获取成功", d);
        });
    }

    static JsonObject goods(StandInServer s, String id) {
        JsonObject g = s.byId("goods", id);
        if (g == null) {
            throw new Refused("商品不存在");
        }
        return g;
    }

    /** The quantity asked for; refused when it is not a whole number from 1. */
    static int num(StandInServer.Req r) {
        int num = r.n("goodsNum", 0);
        if (num < 1) {
            throw new Refused("请选择兑换数量");
        }
        return num;
    }

    static String className(StandInServer s, JsonObject g) {
        return s(s.byId("goodsClasses", s(g, "classId")), "name");
    }

    static JsonObject goodsItem(StandInServer s, JsonObject g) {
        return obj("goodsId", s(g, "id"), "goodsName", s(g, "name"), "goodsImage", s(g, "image"),
                "goodsIntegral", s(g, "points"), "goodsClass", className(s, g), "goodsNum", s(g, "sales"));
    }

    /** The fields of an order that the list and the detail share. */
    static JsonObject orderItem(StandInServer s, JsonObject o) {
        JsonObject g = s.byId("goods", s(o, "goodsId"));
        return obj("serialNum", s(o, "serialNum"), "type", n(o, "state"), "time", s(o, "time"),
                "goodsImage", s(g, "image"), "goodsName", s(g, "name"), "goodsType", className(s, g),
                "singleIntegral", d(o, "points"), "goodsNum", n(o, "num"), "payIntegral", d(o, "total"));
    }
}
