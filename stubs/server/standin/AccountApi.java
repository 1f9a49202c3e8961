// Stand-in server endpoints of the accounts: codes, register, login, password, profile, avatar, agreement.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static standin.StandInServer.*;

class AccountApi {

    static void register(StandInServer s) {
        // type 1 注册, type 2 找回密码
        s.on("loginRegister/getCode", r -> {
            String type = r.p("type");
            String phone = r.p("telPhone");
            if (!type.equals("1") && !type.equals("2")) {
                return fail("参数错误");
            }
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确格式的手机号");
            }
            JsonObject user = s.find("users", "phone", phone);
            if (type.equals("1") && user != null) {
                return fail("该手机号已注册");
            }
            if (type.equals("2") && user == null) {
                return fail("该手机号未注册");
            }
            s.sendCode(phone);
            return ok("验证码已发送", null);
        });

        s.on("loginRegister/register", r -> {
            String type = r.p("type");
            String phone = r.p("phoneNumber");
            if (!type.equals("1") && !type.equals("2")) {
                return fail("参数错误");
            }
            JsonObject user = s.find("users", "phone", phone);
            if (type.equals("1") && user != null) {
                return fail("该手机号已注册");
            }
            if (type.equals("2") && user == null) {
                return fail("该手机号未注册");
            }
            if (r.p("validateCode").isEmpty() || !r.p("validateCode").equals(s.smsCode(phone))) {
                return fail("验证码错误");
            }
            if (r.p("passWord").isEmpty()) {
                return fail("请输入密码");
            }
            if (type.equals("2")) {
                user.addProperty("password", r.p("passWord"));
                return ok("密码修改成功", null);
            }
            JsonObject referrer = null;
            if (!r.p("invitationCode").trim().isEmpty()) {
                referrer = inviter(s, r.p("invitationCode"));
                if (referrer == null) {
                    return fail("邀请码不存在");
                }
            }
            int id = s.nextId("users");
            s.add("users", obj("id", id, "phone", phone, "password", r.p("passWord"),
                    "nickname", "用户" + phone.substring(phone.length() - 4), "image", "upload/head/default.png",
                    "identity", "0", "inviteCode", "YH" + (1000 + id), "referrerId", referrer == null ? 0 : n(referrer, "id"),
                    "points", 0.0, "approve", "0", "realName", "", "sex", "", "birthday", "",
                    "schoolId", 0, "gradeId", 0, "classId", 0, "studentNumber", "", "teacherId", 0, "cls", 0,
                    "cards", new JsonArray(), "paidCourses", new JsonArray(), "browse", new JsonArray()));
            return ok("注册成功", null);
        });

        // every login makes a new onlyId, so the older session answers 3
        s.on("loginRegister/login", r -> {
            JsonObject u = s.find("users", "phone", r.p("phoneNumber"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!s(u, "password").equals(r.p("passWord"))) {
                return fail("密码错误");
            }
            String onlyId = UUID.randomUUID().toString().replace("-", "");
            u.addProperty("onlyId", onlyId);
            return ok("登录成功", obj("userId", s(u, "id"), "onlyId", onlyId, "userIdentity", s(u, "identity")));
        });

        s.on("myCenter/changePassword", r -> {
            JsonObject u = r.me();
            if (!s(u, "password").equals(r.p("originalPassword"))) {
                return fail("原密码错误");
            }
            u.addProperty("password", r.p("newPassword"));
            return ok("密码修改成功", null);
        });

        s.on("myCenter/changeInfo", r -> {
            JsonObject u = r.me();
            if (!r.p("nickName").trim().isEmpty()) {
                u.addProperty("nickname", r.p("nickName").trim());
            }
            if (!r.p("userImage").isEmpty()) {
                u.addProperty("image", r.p("userImage"));
            }
            return ok("修改成功", null);
        });

        // ModifyHeadImgBean: {"code", "url"}, no wrapper
        s.on("Upload/uploadImages", r -> {
            Part f = r.file("image1");
            if (f == null || f.bytes.length == 0) {
                return obj("code", 1, "url", "");
            }
            return obj("code", 0, "url", s.store("upload/head", f));
        });

        // MineBean and GetUserInfoBean; MineFragment reads Data even when refused
        s.on("MyCenter/Main", r -> {
            JsonObject u = r.user();
            if (u == null) {
                return answer(1, "请先登录", obj("userImage", "", "username", "", "userType", 0, "cardArray", new JsonArray()), 0);
            }
            JsonArray cards = new JsonArray();
            for (JsonElement c : u.getAsJsonArray("cards")) {
                cards.add(obj("cardName", s(c.getAsJsonObject(), "level"), "cardTime", s(c.getAsJsonObject(), "end")));
            }
            return ok("获取成功", obj("userImage", s(u, "image"), "username", s(u, "nickname"),
                    "userType", n(u, "identity"), "cardArray", cards));
        });

        s.on("myCenter/protocol", r -> ok("获取成功", s.state().get("protocol")));
    }

    /** The user of that invitation code (ignoring case and the spaces around it), or null. */
    static JsonObject inviter(StandInServer s, String code) {
        for (JsonObject u : s.table("users")) {
            if (s(u, "inviteCode").equalsIgnoreCase(code.trim())) {
                return u;
            }
        }
        return null;
    }
}
