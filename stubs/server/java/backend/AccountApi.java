// Stand-in for the app's backend server: account endpoints (login, SMS codes, password, home,
// dictionaries, person centre, sub-agents, staff, tasks, withdrawals, bank cards, bills,
// decision data, update check, help pages).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.Data.*;

class AccountApi {
    static void register(BackendServer s) {
        s.route("POST", "ocms/login/passwordLogin", true, r -> {
            JsonObject a = byPhone(r, r.need("phoneNum"));
            if (!s(a, "password").equals(r.need("password"))) throw new BackendServer.Refused("密码错误");
            return login(s, r, a);
        });
        s.route("GET", "ocms/login", true, r -> {
            byPhone(r, r.need("phoneNum"));
            s.sendSms(r.need("phoneNum"));
            return null;
        });
        s.route("POST", "ocms/login/codeLogin", true, r -> {
            JsonObject a = byPhone(r, r.need("phoneNum"));
            if (!s.takeSms(r.need("phoneNum"), r.need("code"))) throw new BackendServer.Refused("验证码错误");
            return login(s, r, a);
        });
        s.route("DELETE", "ocms/login", r -> { s.dropToken(r.token); return null; });
        s.route("PUT", "ocms/login/forgetPass", true, r -> {
            JsonObject a = byPhone(r, r.need("phoneNum"));
            String pw = r.need("password");
            if (!s.takeSms(r.need("phoneNum"), r.need("code"))) throw new BackendServer.Refused("验证码错误");
            a.addProperty("password", pw);
            return null;
        });
        s.route("GET", "ocms/version/version/androidUpdate", true, r -> {
            JsonObject v = r.d.find("versions", "type", r.opt("type") == null ? "1" : r.opt("type"));
            if (v == null) throw new BackendServer.Refused("没有该类型的版本");
            JsonObject o = copy(v);
            o.addProperty("apkFileUrl", s.url() + "ocms/version/apk/" + s(v, "apkFile"));
            return o;
        });
        s.route("GET", "ocms/version/apk/{file}", true, r -> {
            JsonObject v = r.d.find("versions", "apkFile", r.vars.get("file"));
            if (v == null) throw new BackendServer.Refused("没有该文件");
            // Answers with a one-line text body under the Android package MIME type, naming the
            // file and version, in place of package bytes; a client that downloads it from the
            // apkFileUrl built by the update check gets a file the installer cannot use, unlike a
            // real update download, which serves the package itself.
            return new BackendServer.Raw("application/vnd.android.package-archive", "APK " + s(v, "apkFile") + " version " + s(v, "newVersion"));
        });
        // The page only echoes the help code, and the signer name and ID number when they are
        // given, escaped by esc; it carries no help text of its own.
        s.route("GET", "ocms/StoresDescription", true, r -> new BackendServer.Raw("text/html; charset=utf-8",
                "<html><head><meta charset=\"utf-8\"><title>帮助 " + esc(r.p("code")) + "</title></head><body><h3>帮助说明 "
                        + esc(r.p("code")) + "</h3>" + (r.opt("signName") == null ? "" : "<p>签署人：" + esc(r.p("signName")) + "</p>")
                        + (r.opt("IDNum") == null ? "" : "<p>证件号：" + esc(r.p("IDNum")) + "</p>") + "</body></html>"));

        // ---- home, dictionaries, departments ----
        s.route("GET", "ocms/dict/dicts", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.need("ids").split(",")) {
                JsonObject t = null;
                for (JsonElement e : r.d.table("dicts")) if (s(e.getAsJsonObject(), "dictTypeId").equals(id.trim())) t = e.getAsJsonObject();
                if (t != null) out.add(t);
            }
            return out;
        });
        s.route("GET", "ocms/storeInfo/listDeptTree", r -> r.d.root.get("depts"));
        s.route("GET", "ocms/agentInfo/homepage", r -> {
            List<String> tree = r.d.tree(r.ownerId());
            List<JsonObject> ok = orders(r.d, tree, "ok");
            List<JsonObject> dev = r.d.where("devices", d -> tree.contains(s(d, "agentId")));
            JsonObject a = r.owner();
            return obj("todayMoney", sumPay(ok, today()), "yesterdayMoney", sumPay(ok, daysAgo(1)),
                    "monthMoney", sumPay(ok, today().substring(0, 7)), "allMoney", sumPay(ok, ""),
                    "usableMoney", s(a, "usableMoney"), "withdrawMoney", s(a, "withdrawMoney"),
                    "onlineCount", String.valueOf(dev.stream().filter(d -> !s(d, "storeId").isEmpty() && "1".equals(s(d, "state"))).count()),
                    "offlineCount", String.valueOf(dev.stream().filter(d -> !s(d, "storeId").isEmpty() && "0".equals(s(d, "state"))).count()),
                    "deviceCount", String.valueOf(dev.size()));
        });
        s.route("GET", "ocms/agentInfo/task", r -> obj("taskNum",
                String.valueOf(r.d.where("tasks", t -> s(t, "agentId").equals(r.ownerId()) && "0".equals(s(t, "state"))).size())));
        s.route("GET", "ocms/agentCenter/user/system/config", r -> r.d.root.get("config"));
        s.route("GET", "ocms/agentInfo/user/info", r -> {
            JsonObject a = r.me, p = r.d.agent(s(r.owner(), "parentId"));
            return obj("name", s(a, "name"), "agentCode", s(a, "agentCode"), "phone", s(a, "phone"), "userType", s(a, "userType"),
                    "parentname", p == null ? "" : s(p, "name"), "parentphone", p == null ? "" : s(p, "phone"),
                    "agentReward", s(r.owner(), "agentReward"), "agentlevel", s(r.owner(), "agentLevel"), "agentId", s(r.owner(), "agentId"),
                    "weidu", String.valueOf(r.d.table("messages").size()));
        });
        s.route("GET", "ocms/myBag/myUntreatedCount", r -> {
            String me = r.ownerId();
            return obj("applyCount", String.valueOf(r.d.where("applies", x -> me.equals(s(x, "agentId")) && "1".equals(s(x, "flowStatus"))).size()),
                    "auditCount", String.valueOf(r.d.where("applies", x -> ApprovalApi.approver(r.d, x).equals(me) && "1".equals(s(x, "flowStatus"))).size()));
        });
        s.route("GET", "ocms/agentInfo/agentDecision", r -> {
            List<String> tree = r.d.tree(r.ownerId());
            List<JsonObject> ok = orders(r.d, tree, "ok");
            List<JsonObject> dev = r.d.where("devices", d -> tree.contains(s(d, "agentId")) && !s(d, "storeId").isEmpty());
            return obj("totalEarn", sumPay(ok, ""), "totalOrderNum", String.valueOf(ok.size()),
                    "dayEarn", sumPay(ok, today()), "dayOderNum", String.valueOf(count(ok, today())),
                    "monthEarn", sumPay(ok, today().substring(0, 7)), "monthOderNum", String.valueOf(count(ok, today().substring(0, 7))),
                    "onLineCount", String.valueOf(dev.stream().filter(d -> "1".equals(s(d, "state"))).count()),
                    "offLineCount", String.valueOf(dev.stream().filter(d -> "0".equals(s(d, "state"))).count()));
        });

        // ---- sub-agents ----
        s.route("GET", "ocms/agentInfo/agent/getAgentStatics", r -> {
            String id = r.opt("agentid") == null ? r.ownerId() : r.opt("agentid");
            List<String> tree = r.d.tree(id);
            List<JsonObject> stores = r.d.where("stores", x -> tree.contains(s(x, "agentId")));
            List<JsonObject> dev = r.d.where("devices", x -> tree.contains(s(x, "agentId")));
            return obj("storeCount", String.valueOf(stores.size()), "deviceCount", String.valueOf(dev.size()),
                    "todayAddStore", String.valueOf(stores.stream().filter(x -> s(x, "createTime").startsWith(today())).count()),
                    "todayAddDevice", String.valueOf(dev.stream().filter(x -> s(x, "getTime").startsWith(today())).count()),
                    "offlineDeviceCount", String.valueOf(dev.stream().filter(x -> !s(x, "storeId").isEmpty() && "0".equals(s(x, "state"))).count()),
                    "idleDeviceCount", String.valueOf(dev.stream().filter(x -> s(x, "storeId").isEmpty()).count()));
        });
        s.route("GET", "ocms/agentInfo/agent/newlist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : r.d.subAgents(r.ownerId())) {
                if (!like(a, "phone", r.opt("mobile")) || !eq(a, "agentId", r.opt("agentId")) || !like(a, "name", r.opt("agentName"))
                        || !eq(a, "deptId", r.opt("deptId")) || !eq(a, "staffId", r.opt("staffId")) || !eq(a, "agentLevel", r.opt("grade"))) continue;
                l.add(agentRow(r.d, a));
            }
            int by = (int) parse(r.opt("isbytime"), 6);
            String key = by <= 2 ? "creatTime" : by <= 4 ? "agentReward" : "successRelPay";
            Comparator<JsonObject> c = key.equals("creatTime") ? Comparator.comparing(o -> s(o, key)) : Comparator.comparingLong(o -> n(o, key));
            sort(l, c, by % 2 == 0);
            return page(l, r);
        });
        s.route("GET", "ocms/agentInfo/agent/info", r -> {
            JsonObject a = mine(r, r.need("agentId"));
            return obj("agentId", s(a, "agentId"), "agentCode", s(a, "agentCode"), "agentType", s(a, "agentType"), "companyName", s(a, "companyName"),
                    "name", s(a, "name"), "linkmobile", s(a, "phone"), "area", s(a, "area"), "agentReward", s(a, "agentReward"),
                    "agentLevel", s(a, "agentLevel"), "creatTime", s(a, "creatTime"));
        });
        s.route("PUT", "ocms/agentInfo/agent/insertOrUpdate", r -> {
            String id = first(r, "agentId", "agentid", "id");
            JsonObject a;
            if (id != null) a = mine(r, id);
            else {
                String phone = first(r, "linkmobile", "phone", "mobile", "linktel", "agentPhone");
                if (phone == null) throw new BackendServer.Refused("请输入联系电话");
                if (r.d.find("agents", "phone", phone) != null) throw new BackendServer.Refused("该手机号已注册");
                a = obj("agentId", r.d.nextId("agents", "agentId", ""), "userType", "6100", "password", "123456", "parentId", r.ownerId(),
                        "agentLevel", String.valueOf(Math.min(4, n(r.owner(), "agentLevel") + 1)), "agentService", s(r.owner(), "agentService"),
                        "creatTime", now(), "updateTime", "", "usableMoney", "0", "unChargeOff", "0", "withdrawAuditMoney", "0", "withdrawMoney", "0",
                        "serviceRate", s(r.owner(), "serviceRate"), "cardNo", "", "creditCard", null, "deptId", s(r.owner(), "deptId"), "staffId", "");
                a.addProperty("agentCode", "AG" + String.format("%04d", r.d.table("agents").size()));
                a.addProperty("phone", phone);
                if (first(r, "name", "linkname", "linkman", "agentName") == null) throw new BackendServer.Refused("请输入联系人");
            }
            JsonObject asked = obj("agentReward", first(r, "agentReward", "fenrun", "reward"));
            if (n(asked, "agentReward") > n(r.owner(), "agentReward")) throw new BackendServer.Refused("分润比例不能高于上级");
            if (id == null) r.d.table("agents").add(a);
            set(r, a, "name", "name", "linkname", "linkman", "agentName");
            set(r, a, "phone", "linkmobile", "phone", "mobile", "linktel", "agentPhone");
            set(r, a, "agentReward", "agentReward", "fenrun", "reward");
            set(r, a, "area", "area", "address");
            set(r, a, "companyName", "companyName", "firmname");
            set(r, a, "agentType", "agentType", "type");
            return s(a, "agentId");
        });

        s.route("DELETE", "ocms/agentInfo/agent/deleteAgent", r -> {
            JsonObject a = mine(r, r.need("agentId"));
            if (a == r.owner()) throw new BackendServer.Refused("不能解绑自己");
            String id = s(a, "agentId");
            if (!r.d.subAgents(id).isEmpty()) throw new BackendServer.Refused("该代理还有下级代理，不能解绑");
            if (!r.d.where("stores", x -> id.equals(s(x, "agentId"))).isEmpty() || !r.d.where("devices", x -> id.equals(s(x, "agentId"))).isEmpty())
                throw new BackendServer.Refused("该代理名下还有门店或设备，不能解绑");
            r.d.table("agents").remove(a);
            for (JsonObject st : r.d.where("agents", x -> id.equals(s(x, "parentId")))) r.d.table("agents").remove(st);
            return null;
        });

        // ---- staff ----
        s.route("GET", "ocms/agentInfo/agent/employyList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : r.d.where("agents", a -> r.ownerId().equals(s(a, "parentId")) && "P6100".equals(s(a, "userType"))))
                l.add(obj("employeeId", s(a, "agentId"), "id", s(a, "agentId"), "name", s(a, "name"), "phone", s(a, "phone"),
                        "updateTime", s(a, "updateTime").isEmpty() ? null : s(a, "updateTime")));
            return obj("total", l.size(), "list", arr(l));
        });
        s.route("DELETE", "ocms/agentInfo/agent/deleteEm", r -> {
            JsonObject a = r.d.agent(r.need("employeeId"));
            if (a == null || !"P6100".equals(s(a, "userType")) || !r.ownerId().equals(s(a, "parentId"))) throw new BackendServer.Refused("没有该员工");
            r.d.table("agents").remove(a);
            return null;
        });
        s.route("POST", "ocms/agentInfo/agent/insertEm", r -> {
            String phone = first(r, "phone", "mobile", "phoneNum", "tel");
            String name = first(r, "name", "realName", "staffName");
            if (phone == null || name == null) throw new BackendServer.Refused("请输入姓名和电话");
            if (r.d.find("agents", "phone", phone) != null) throw new BackendServer.Refused("该手机号已注册");
            String pw = first(r, "password");
            JsonObject a = obj("agentId", r.d.nextId("agents", "agentId", ""), "agentCode", "EM" + phone.substring(Math.max(0, phone.length() - 4)),
                    "userType", "P6100", "phone", phone, "password", pw == null ? "123456" : pw, "name", name, "agentLevel", s(r.owner(), "agentLevel"),
                    "parentId", r.ownerId(), "agentReward", s(r.owner(), "agentReward"), "agentService", s(r.owner(), "agentService"),
                    "creatTime", now(), "updateTime", "", "deptId", s(r.owner(), "deptId"), "staffId", "");
            r.d.table("agents").add(a);
            return s(a, "agentId");
        });

        // ---- tasks ----
        s.route("GET", "ocms/freezeDevice/deviceOrderAgentStoreTask", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.d.where("tasks", t -> r.ownerId().equals(s(t, "agentId")))) {
                JsonObject st = r.d.store(s(t, "storeId"));
                if (!like(st, "storeName", r.opt("storeName")) || !like(st, "storePhone", r.opt("storePhone")) || !like(t, "deviceId", r.opt("deviceId"))) continue;
                JsonObject o = copy(t);
                o.addProperty("msgId", s(t, "taskId"));
                o.addProperty("storeName", s(st, "storeName"));
                o.addProperty("storePhone", s(st, "storePhone"));
                o.addProperty("storeAddress", s(st, "storeRegionStr") + s(st, "storeAddress"));
                o.addProperty("doneNum", String.valueOf(r.d.where("orders", x -> s(x, "deviceid").equals(s(t, "deviceId")) && "2".equals(s(x, "orderstate"))).size()));
                l.add(o);
            }
            return page(l, r);
        });

        // ---- withdrawals, bank card, bills ----
        s.route("GET", "ocms/withdrawDetails/homepage/withdraw/index", r -> {
            JsonObject a = r.owner();
            JsonObject card = a.has("creditCard") && a.get("creditCard").isJsonObject() ? copy(a.getAsJsonObject("creditCard")) : null;
            if (card != null) card.addProperty("cardNo", s(a, "cardNo"));
            return obj("unChargeOff", s(a, "unChargeOff"), "usableMoney", s(a, "usableMoney"), "withdrawMoney", s(a, "withdrawMoney"),
                    "withdrawAuditMoney", s(a, "withdrawAuditMoney"), "serviceRate", s(a, "serviceRate"), "creditCard", card);
        });
        s.route("GET", "ocms/withdrawDetails/homepage/withdraw/commission", r -> {
            long m = money(r);
            long fee = fee(r.owner(), m);
            return obj("money", String.valueOf(m), "serviceFee", String.valueOf(fee), "realIncome", String.valueOf(m - fee));
        });
        s.route("POST", "ocms/withdrawDetails/homepage/withdraw/apply", r -> {
            JsonObject a = r.owner();
            long m = money(r);
            if (!a.has("creditCard") || !a.get("creditCard").isJsonObject()) throw new BackendServer.Refused("请先绑定银行卡");
            if (s(a, "cardNo").isEmpty()) throw new BackendServer.Refused("请先填写身份证号");
            if (m > n(a, "usableMoney")) throw new BackendServer.Refused("可提现金额不足");
            long fee = fee(a, m);
            a.addProperty("usableMoney", String.valueOf(n(a, "usableMoney") - m));
            a.addProperty("withdrawAuditMoney", String.valueOf(n(a, "withdrawAuditMoney") + m));
            JsonObject w = obj("orderid", "TX" + System.currentTimeMillis(), "agentId", s(a, "agentId"), "money", String.valueOf(m),
                    "serviceFee", String.valueOf(fee), "realIncome", String.valueOf(m - fee), "state", "1", "createTime", now(),
                    "bank", s(a.getAsJsonObject("creditCard"), "bank"), "creditCard", s(a.getAsJsonObject("creditCard"), "creditCard"), "remark", "");
            r.d.table("withdrawals").add(w);
            return s(w, "orderid");
        });
        s.route("GET", "ocms/withdrawDetails/withdraw/list", r -> {
            List<JsonObject> l = r.d.where("withdrawals", w -> r.ownerId().equals(s(w, "agentId")) && eq(w, "state", r.opt("state")) && like(w, "orderid", r.opt("orderid")));
            sort(l, Comparator.comparing(w -> s(w, "createTime")), true);
            for (int i = 0; i < l.size(); i++) { l.set(i, copy(l.get(i))); l.get(i).addProperty("orderId", s(l.get(i), "orderid")); }
            JsonObject p = page(l, r);
            p.addProperty("sumMoney", String.valueOf(sum(l, "money")));
            return p;
        });
        s.route("POST", "ocms/creditCard/bindCardNo", r -> {
            String no = r.need("cardNo");
            if (!no.matches("\\d{17}[\\dXx]|\\d{15}")) throw new BackendServer.Refused("身份证号格式不正确");
            r.owner().addProperty("cardNo", no);
            return null;
        });
        s.route("GET", "ocms/creditCard/agent", r -> {
            JsonObject a = r.owner();
            if (!a.has("creditCard") || !a.get("creditCard").isJsonObject()) return null;
            JsonObject c = copy(a.getAsJsonObject("creditCard"));
            c.addProperty("cardNo", s(a, "cardNo"));
            return c;
        });
        s.route("POST", "ocms/creditCard/insertOrUpdate", r -> {
            JsonObject a = r.owner();
            JsonObject c = a.has("creditCard") && a.get("creditCard").isJsonObject() ? a.getAsJsonObject("creditCard") : new JsonObject();
            set(r, c, "realName", "realName", "name");
            set(r, c, "bank", "bank", "bankName", "banktype");
            set(r, c, "subBank", "subBank", "zhihang", "branch");
            set(r, c, "creditCard", "creditCard", "cardNum", "bankCard", "bankid", "bankNo");
            set(r, c, "mobile", "mobile", "phone", "tel");
            for (String k : new String[]{"realName", "bank", "creditCard", "mobile"})
                if (s(c, k).isEmpty()) throw new BackendServer.Refused("请填写完整的银行卡信息");
            a.add("creditCard", c);
            return null;
        });
        s.route("GET", "ocms//billInfos", r -> {
            List<JsonObject> l = r.d.where("bills", b -> r.ownerId().equals(s(b, "agentId")) && between(s(b, "billDate"), r.opt("startDate"), r.opt("endDate")));
            sort(l, Comparator.comparing(b -> s(b, "billDate")), true);
            JsonObject p = page(l, r);
            p.addProperty("sumRewardValue", String.valueOf(sum(l, "rewardValue")));
            p.addProperty("sumRewardBaseValue", String.valueOf(sum(l, "rewardBaseValue")));
            p.addProperty("orderCount", String.valueOf(sum(l, "orderCount")));
            return p;
        });
    }

    // ---- helpers shared by the endpoint files ----
    static JsonObject byPhone(BackendServer.Req r, String phone) {
        JsonObject a = r.d.find("agents", "phone", phone);
        if (a == null) throw new BackendServer.Refused("该手机号未注册");
        return a;
    }

    /** Signs in a user whose type is one of the loginUserType the screen asks for. */
    static JsonObject login(BackendServer s, BackendServer.Req r, JsonObject a) {
        if (!Arrays.asList(r.need("loginUserType").split(",")).contains(s(a, "userType")))
            throw new BackendServer.Refused("该账号不能用此方式登录");
        a.addProperty("updateTime", now());
        JsonObject owner = a;
        if ("P6100".equals(s(a, "userType")) && s.data.agent(s(a, "parentId")) != null) owner = s.data.agent(s(a, "parentId"));
        return obj("token", s.newToken(a), "userType", s(a, "userType"), "name", s(a, "name"), "phone", s(a, "phone"),
                "agentInfo", obj("agentId", s(owner, "agentId"), "agentReward", s(owner, "agentReward"),
                        "agentService", s(owner, "agentService"), "agentLevel", s(owner, "agentLevel"), "agentCode", s(owner, "agentCode")));
    }

    /** An agent in the caller's tree (himself or below), else refused. */
    static JsonObject mine(BackendServer.Req r, String id) {
        JsonObject a = r.d.agent(id);
        if (a == null || !r.d.tree(r.ownerId()).contains(id)) throw new BackendServer.Refused("没有该代理");
        return a;
    }

    /** Orders in stores held by these agents: all (""), paid ("ok") or refunded ("refund"). */
    static List<JsonObject> orders(Data d, List<String> agents, String state) {
        return d.where("orders", o -> agents.contains(s(o, "agentId")) && (state.isEmpty() || (state.equals("ok") ? paid(o) : refunded(o))));
    }
    static String sumPay(List<JsonObject> l, String datePrefix) {
        long t = 0;
        for (JsonObject o : l) if (s(o, "renttime").startsWith(datePrefix)) t += n(o, "realPayment");
        return String.valueOf(t);
    }
    static long count(List<JsonObject> l, String datePrefix) { return l.stream().filter(o -> s(o, "renttime").startsWith(datePrefix)).count(); }

    static JsonObject agentRow(Data d, JsonObject a) {
        List<String> tree = d.tree(s(a, "agentId"));
        List<JsonObject> all = orders(d, tree, ""), ok = orders(d, tree, "ok"), ref = orders(d, tree, "refund");
        List<JsonObject> dev = d.where("devices", x -> tree.contains(s(x, "agentId")));
        return obj("agentId", s(a, "agentId"), "agentName", s(a, "name"), "agentCode", s(a, "agentCode"), "agentPhone", s(a, "phone"),
                "agentReward", s(a, "agentReward"), "area", s(a, "area"), "agentLevel", s(a, "agentLevel"), "creatTime", s(a, "creatTime"),
                "successRelPay", sumPay(ok, ""), "leaveDeviceCount", String.valueOf(dev.stream().filter(x -> !s(x, "storeId").isEmpty() && "0".equals(s(x, "state"))).count()),
                "idleDeviceCount", String.valueOf(dev.stream().filter(x -> s(x, "storeId").isEmpty()).count()),
                "orderCount", String.valueOf(all.size()), "successOrder", String.valueOf(ok.size()),
                "todaySuccessOrder", String.valueOf(count(ok, today())), "yesterdaySuccessOrder", String.valueOf(count(ok, daysAgo(1))),
                "todayRefund", String.valueOf(count(ref, today())), "yesterdayRefund", String.valueOf(count(ref, daysAgo(1))),
                "storeCount", String.valueOf(d.where("stores", x -> tree.contains(s(x, "agentId"))).size()), "deviceCount", String.valueOf(dev.size()));
    }

    static long money(BackendServer.Req r) {
        long m = parse(r.need("money"), -1);
        if (m <= 0) throw new BackendServer.Refused("请输入正确的金额");
        return m;
    }
    static long fee(JsonObject a, long m) {
        double rate = 0;
        try { rate = Double.parseDouble(s(a, "serviceRate")); } catch (NumberFormatException ignored) { }
        return Math.round(m * rate / 100);
    }

    /** The first of these parameters that is present. */
    static String first(BackendServer.Req r, String... keys) {
        for (String k : keys) if (r.opt(k) != null) return r.opt(k);
        return null;
    }
    /** Sets o[key] from the first of these parameters that is present. */
    static void set(BackendServer.Req r, JsonObject o, String key, String... from) {
        String v = first(r, from);
        if (v != null) o.addProperty(key, v);
    }
    static String esc(String v) { return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
