// Stand-in for the app's backend server: device endpoints (allot to an approved request, deploy
// to a store, unbind and recover, device details, slot operations: restart, pop, mark, refill;
// device and store orders; deployed-device lists).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Data.*;

class DeviceApi {
    static void register(BackendServer s) {
        // ---- allot ----
        s.route("GET", "ocms/myBag/equipments/info", r -> {
            JsonObject dv = device(r, r.need("equipmentId"));
            // When returned devices are received, agentId names the returning agent (below the caller); otherwise the caller holds them.
            String holder = r.opt("agentId") != null && r.d.agent(r.opt("agentId")) != null && r.d.tree(r.ownerId()).contains(r.opt("agentId")) ? r.opt("agentId") : r.ownerId();
            if (!holder.equals(s(dv, "agentId")) || !s(dv, "storeId").isEmpty()) throw new BackendServer.Refused("该设备不在背包中");
            if ("true".equals(r.opt("checkLose")) && b(dv, "lost")) throw new BackendServer.Refused("该设备已遗失");
            if (b(dv, "frozen")) throw new BackendServer.Refused("该设备已冻结");
            return packRow(dv);
        });
        s.route("GET", "ocms/audit/devices/my/audit/recive/myDeviceCountByTypeCode", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : idle(r)) if (eq(dv, "deviceType", r.opt("deviceTypeCode"))) l.add(packRow(dv));
            return page(l, r);
        });
        s.route("GET", "ocms/audit/devices/my/audit/recive/myDeviceCount", r -> {
            JsonObject ap = r.opt("applyId") == null ? null : r.d.find("applies", "applyId", r.opt("applyId"));
            JsonArray out = new JsonArray();
            for (JsonObject t : r.d.rows("deviceTypes")) {
                String tc = s(t, "typeCode");
                long have = idle(r).stream().filter(x -> tc.equals(s(x, "deviceType"))).count();
                if (have == 0 && (ap == null || n(ap.getAsJsonObject("counts"), tc) == 0)) continue;
                out.add(obj("deviceTypeCode", tc, "deviceTypeName", s(t, "name"), "deviceCount", String.valueOf(have),
                        "applyCount", ap == null ? "0" : String.valueOf(n(ap.getAsJsonObject("counts"), tc))));
            }
            return out;
        });
        s.route("PUT", "ocms/audit/devices/my/audit/recive/distribution", r -> {
            JsonObject ap = ApprovalApi.toAudit(r, r.need("applyId"));
            if (!"2".equals(s(ap, "flowStatus")) || !"1".equals(s(ap, "allotStatus"))) throw new BackendServer.Refused("该申请不是待分配状态");
            List<JsonObject> devs = r.d.devicesIn(r.json);
            if (devs.isEmpty()) throw new BackendServer.Refused("请录入设备");
            for (JsonObject dv : devs)
                if (!r.ownerId().equals(s(dv, "agentId")) || !s(dv, "storeId").isEmpty() || b(dv, "frozen") || b(dv, "lost"))
                    throw new BackendServer.Refused("设备" + s(dv, "deviceId") + "不可分配");
            JsonArray ids = new JsonArray();
            for (JsonObject dv : devs) {
                move(r.d, dv, s(ap, "agentId"), "", s(ap, "targetType"), r.ownerId());
                ids.add(s(dv, "deviceId"));
            }
            ap.addProperty("allotStatus", "2");
            ap.add("deviceIds", ids);
            ap.addProperty("allotDate", now());
            return null;
        });

        // ---- deploy ----
        s.route("GET", "ocms/scan/device/waitInstall", r -> {
            JsonObject dv = mineIdle(r, r.need("deviceId")), st = StoreApi.store(r, r.need("storeId"), true);
            if ("1".equals(s(st, "storeSate"))) throw new BackendServer.Refused("门店未签约，不能部署");
            JsonObject b = r.d.business(s(st, "businessId"));
            return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "deviceGetTime", s(dv, "getTime"),
                    "retentionTime", daysSince(s(dv, "getTime")) + "天", "storeId", s(st, "storeId"), "storeName", s(st, "storeName"),
                    "storeAddress", s(st, "storeAddress"), "storeRegionStr", s(st, "storeRegionStr"), "businessId", s(b, "id"),
                    "businessName", s(b, "name"), "businessPhone", s(b, "contactPhone"));
        });
        s.route("PUT", "ocms/scan/install", r -> {
            JsonObject dv = mineIdle(r, r.need("deviceId")), st = StoreApi.store(r, r.need("storeId"), true);
            if ("1".equals(s(st, "storeSate"))) throw new BackendServer.Refused("门店未签约，不能部署");
            if ("POWER_LW_A".equals(s(dv, "deviceType"))) dv.addProperty("screenId", r.need("screenId"));
            deploy(dv, st);
            return s(dv, "deviceId");
        });
        s.route("PUT", "ocms/scan/device/recovery", r -> {
            JsonObject dv = device(r, r.need("deviceId"));
            boolean abnormal = "true".equals(r.opt("isAbnormal"));
            if (b(dv, "lost") && !r.ownerId().equals(s(dv, "agentId"))) {
                // 找回: a lost device found by another agent comes back into the finder's pack.
                recover(r.d, dv);
                dv.addProperty("lost", false);
                move(r.d, dv, r.ownerId(), "", "found", s(dv, "agentId"));
                return null;
            }
            mineDevice(r, dv);
            if (s(dv, "storeId").isEmpty()) throw new BackendServer.Refused("设备未部署，无需回收");
            if (!abnormal && "0".equals(s(dv, "state"))) throw new BackendServer.Refused("设备离线，请使用异常回收");
            recover(r.d, dv);
            dv.addProperty("abnormal", abnormal);
            return null;
        });
        s.route("GET", "ocms/agentInfo/deviced/unbindInfo", r -> {
            JsonObject dv = mineDevice(r, device(r, r.need("deviceId")));
            JsonObject st = r.d.store(s(dv, "storeId")), b = st == null ? null : r.d.business(s(st, "businessId"));
            return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "businessname", s(b, "name"), "storename", s(st, "storeName"));
        });
        s.route("GET", "ocms/agentInfo/deviced/unbind", r -> {
            JsonObject dv = mineDevice(r, device(r, r.need("deviceId")));
            if (s(dv, "storeId").isEmpty()) throw new BackendServer.Refused("设备未绑定门店");
            recover(r.d, dv);
            return null;
        });

        // ---- device details and slot operations ----
        s.route("GET", "ocms/scan/deviceDetail", r -> detail(r, device(r, r.need("deviceId"))));
        s.route("GET", "ocms/scan", r -> {
            JsonObject dv = device(r, r.need("deviceId"));
            return detail(r, dv).get("slotInfoVos");
        });
        s.route("GET", "ocms/scan/restart", r -> {
            JsonObject dv = operable(r, r.need("deviceId"));
            dv.addProperty("restartTime", now());
            return null;
        });
        s.route("PUT", "ocms/scan/device/forcePop/slots", r -> {
            JsonObject dv = operable(r, r.need("deviceId"));
            JsonObject sl = slot(dv, r.need("slot"));
            if (s(sl, "terminalId").isEmpty()) throw new BackendServer.Refused("该槽位没有充电宝");
            String t = s(sl, "terminalId");
            sl.addProperty("terminalId", "");
            sl.addProperty("electricQuantity", "0");
            return t;
        });
        s.route("PUT", "ocms/scan/device/mark/slots", r -> {
            JsonObject dv = operable(r, r.need("deviceId"));
            JsonObject sl = slot(dv, r.need("slot"));
            String code = r.need("statusCode");
            if (!code.equals("1") && !code.equals("2")) throw new BackendServer.Refused("状态码错误");
            boolean locked = "4".equals(s(sl, "statusCode")) || "5".equals(s(sl, "statusCode"));
            sl.addProperty("statusCode", locked ? (code.equals("2") ? "4" : "5") : code);
            return null;
        });
        s.route("PUT", "ocms/scan/device/over/fillTerminal", r -> {
            JsonObject dv = operable(r, r.need("deviceId"));
            JsonArray filled = new JsonArray();
            for (JsonElement e : dv.getAsJsonArray("slots")) {
                JsonObject sl = e.getAsJsonObject();
                if (!s(sl, "terminalId").isEmpty() || "2".equals(s(sl, "statusCode")) || "4".equals(s(sl, "statusCode"))) continue;
                sl.addProperty("terminalId", "PB" + s(dv, "deviceId").replaceAll("\\D", "") + s(sl, "slot") + System.nanoTime() % 1000);
                sl.addProperty("electricQuantity", "100");
                filled.add(s(sl, "terminalId"));
            }
            return filled;
        });

        // ---- orders ----
        s.route("GET", "ocms/storeInfo/pageStoreOrders", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders(r, true)) l.add(orderRow(r.d, o));
            sort(l, Comparator.comparing(o -> s(o, "renttime")), true);
            JsonObject p = page(l, r);
            p.addProperty("sumMoney", String.valueOf(sum(l, "realPayment")));
            return p;
        });
        s.route("GET", "ocms/storeInfo/myStoreOrderStatistics", r -> {
            List<JsonObject> l = orders(r, false);
            String tt = r.opt("timeType");
            if (tt != null) {
                String pre = tt.equals("1") ? today() : tt.equals("2") ? daysAgo(1) : tt.equals("3") ? today().substring(0, 7) : "";
                l.removeIf(o -> !s(o, "renttime").startsWith(pre));
            }
            List<JsonObject> ok = new ArrayList<>();
            for (JsonObject o : l) if (paid(o)) ok.add(o);
            return obj("orderCount", String.valueOf(l.size()), "successOrderCount", String.valueOf(ok.size()),
                    "sumMoney", String.valueOf(sum(ok, "realPayment")), "refundCount", String.valueOf(l.stream().filter(Data::refunded).count()));
        });

        // ---- a store's deployed devices ----
        s.route("GET", "ocms/storeInfo/newPageInstalledDevices", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : r.d.where("devices", x -> s(st, "storeId").equals(s(x, "storeId")) && s(x, "groupId").isEmpty() && eq(x, "deviceType", r.opt("deviceType")))) {
                JsonObject row = installedRow(r.d, dv);
                JsonArray units = new JsonArray();
                for (JsonObject u : r.d.where("devices", x -> s(dv, "deviceId").equals(s(x, "groupId")))) units.add(installedRow(r.d, u));
                row.add("installedDeviceListVos", units);
                l.add(row);
            }
            return page(l, r);
        });
        s.route("GET", "ocms/storeInfo/newStoreInstalledStatics", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            return money(r.d.where("orders", o -> s(st, "storeId").equals(s(o, "storeId"))));
        });
    }

    // ---- helpers ----
    static JsonObject device(BackendServer.Req r, String id) {
        JsonObject dv = r.d.device(id);
        if (dv == null) throw new BackendServer.Refused("没有该设备");
        return dv;
    }
    static JsonObject mineDevice(BackendServer.Req r, JsonObject dv) {
        if (!r.d.tree(r.ownerId()).contains(s(dv, "agentId"))) throw new BackendServer.Refused("该设备不属于您");
        return dv;
    }
    static JsonObject mineIdle(BackendServer.Req r, String id) {
        JsonObject dv = device(r, id);
        if (!r.ownerId().equals(s(dv, "agentId"))) throw new BackendServer.Refused("该设备不属于您");
        if (!s(dv, "storeId").isEmpty()) throw new BackendServer.Refused("该设备已部署");
        if (b(dv, "frozen")) throw new BackendServer.Refused("该设备已冻结");
        if (b(dv, "lost")) throw new BackendServer.Refused("该设备已遗失");
        return dv;
    }
    /** A deployed, online cabinet of the caller's (6 or 12 slots). */
    static JsonObject operable(BackendServer.Req r, String id) {
        JsonObject dv = mineDevice(r, device(r, id));
        if (s(dv, "storeId").isEmpty()) throw new BackendServer.Refused("设备未部署无法操作");
        if (!"1".equals(s(dv, "state"))) throw new BackendServer.Refused("设备离线，无法操作");
        if (!dv.has("slots") || dv.getAsJsonArray("slots").size() == 0) throw new BackendServer.Refused("该设备没有槽位");
        return dv;
    }
    static JsonObject slot(JsonObject dv, String slot) {
        for (JsonElement e : dv.getAsJsonArray("slots")) if (slot.equals(s(e.getAsJsonObject(), "slot"))) return e.getAsJsonObject();
        throw new BackendServer.Refused("没有该槽位");
    }
    /** The caller's devices in his pack: held, not deployed, not frozen or lost. */
    static List<JsonObject> idle(BackendServer.Req r) {
        return r.d.where("devices", x -> r.ownerId().equals(s(x, "agentId")) && s(x, "storeId").isEmpty() && !b(x, "frozen") && !b(x, "lost"));
    }
    static JsonObject packRow(JsonObject dv) {
        return obj("equipmentId", s(dv, "deviceId"), "equipmentType", s(dv, "deviceType"), "residenceTime", daysSince(s(dv, "getTime")) + "天",
                "deviceId", s(dv, "deviceId"), "typeCode", s(dv, "deviceType"), "getTime", s(dv, "getTime"));
    }

    static void deploy(JsonObject dv, JsonObject st) {
        dv.addProperty("storeId", s(st, "storeId"));
        dv.addProperty("deployTime", now());
        dv.addProperty("state", "1");
        st.addProperty("storeSate", "4");
        if (s(st, "deployTime").isEmpty()) st.addProperty("deployTime", now());
    }
    /** Takes a device (and the units linked to it) out of its store; a store left empty awaits deployment again. */
    static void recover(Data d, JsonObject dv) {
        String sid = s(dv, "storeId");
        for (JsonObject u : d.where("devices", x -> s(dv, "deviceId").equals(s(x, "groupId")))) { u.addProperty("storeId", ""); u.addProperty("groupId", ""); }
        dv.addProperty("storeId", "");
        dv.addProperty("groupId", "");
        dv.addProperty("deployTime", "");
        dv.addProperty("getTime", now());
        JsonObject st = d.store(sid);
        if (st != null && d.where("devices", x -> sid.equals(s(x, "storeId"))).isEmpty() && "4".equals(s(st, "storeSate"))) st.addProperty("storeSate", "3");
    }
    /** Hands a device to an agent (or a warehouse) and writes the device bill. */
    static void move(Data d, JsonObject dv, String agentId, String warehouseId, String targetType, String fromId) {
        dv.addProperty("agentId", agentId);
        dv.addProperty("warehouseId", warehouseId);
        dv.addProperty("getTime", now());
        d.table("deviceLogs").add(obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "agentId", agentId.isEmpty() ? warehouseId : agentId,
                "reciveDate", now(), "targetType", targetType, "targetId", fromId, "kind", "move"));
    }

    static JsonObject detail(BackendServer.Req r, JsonObject dv) {
        JsonObject st = r.d.store(s(dv, "storeId")), b = st == null ? null : r.d.business(s(st, "businessId")), a = r.d.agent(s(dv, "agentId"));
        boolean mine = r.d.tree(r.ownerId()).contains(s(dv, "agentId"));
        JsonArray slots = new JsonArray(), bag = new JsonArray();
        if (dv.has("slots")) for (JsonElement e : dv.getAsJsonArray("slots")) slots.add(e.deepCopy());
        for (JsonObject u : r.d.where("devices", x -> s(dv, "deviceId").equals(s(x, "groupId"))))
            bag.add(obj("deviceId", s(u, "deviceId"), "typeCode", s(u, "deviceType")));
        return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "storeId", s(dv, "storeId"), "storeName", s(st, "storeName"),
                "businessId", s(b, "id"), "businessName", s(b, "name"), "regionCodeStr", s(st, "storeRegionStr"), "address", s(st, "storeAddress"),
                "concatPhone", s(st, "storePhone"), "status", s(dv, "state"), "signal", s(dv, "signal"), "installTime", s(dv, "deployTime"),
                "screenId", s(dv, "screenId").isEmpty() ? s(r.d.device(s(dv, "groupId")), "screenId") : s(dv, "screenId"), "groupId", s(dv, "groupId"), "userType", "2", "name", s(a, "name"), "mobile", s(a, "phone"), "isLose", b(dv, "lost"),
                "isMyEquipment", mine, "deploy", !s(dv, "storeId").isEmpty(), "frozen", b(dv, "frozen"), "getTime", s(dv, "getTime"),
                "slotInfoVos", slots, "deviceBagVos", bag);
    }

    static List<JsonObject> orders(BackendServer.Req r, boolean withRefund) {
        List<String> tree = r.d.tree(StoreApi.agentOf(r));
        // An empty type (the power-bank tab, a cabinet's orders) means every order but charging lines.
        String type = r.opt("deviceType") == null ? "POWER_BANK" : r.opt("deviceType");
        return r.d.where("orders", o -> tree.contains(s(o, "agentId")) && eq(o, "storeId", r.opt("storeId")) && like(o, "orderid", r.opt("orderId"))
                && eq(o, "orderstate", r.opt("state")) && (!withRefund || eq(o, "isRefund", r.opt("isRefund")))
                && between(s(o, "renttime"), r.opt("startTime"), r.opt("endTime")) && (r.opt("deviceId") == null || r.opt("deviceId").equals(s(o, "deviceid")) || r.opt("deviceId").equals(s(o, "rentunboxid")))
                && (type.equals(s(o, "deviceType")) || (type.equals("POWER_BANK") && !"CHARGING_LINE".equals(s(o, "deviceType")))));
    }
    static JsonObject orderRow(Data d, JsonObject o) {
        JsonObject r = copy(o), st = d.store(s(o, "storeId")), rs = d.store(s(o, "returnStoreId"));
        JsonObject b = st == null ? null : d.business(s(st, "businessId")), rb = rs == null ? null : d.business(s(rs, "businessId"));
        r.addProperty("storeName", s(st, "storeName"));
        r.addProperty("businessname", s(b, "name"));
        r.addProperty("rentaddress", s(st, "storeRegionStr") + s(st, "storeAddress"));
        r.addProperty("returnStoreName", s(rs, "storeName"));
        r.addProperty("returnBusinessname", s(rb, "name"));
        r.addProperty("returnaddress", rs == null ? "" : s(rs, "storeRegionStr") + s(rs, "storeAddress"));
        r.addProperty("renttimeStr", s(o, "renttime"));
        if (s(o, "updatetime").isEmpty()) r.add("updatetime", null);
        return r;
    }

    /** Money, order and refund totals of some orders, overall, today and yesterday. */
    static JsonObject money(List<JsonObject> ord) {
        List<JsonObject> ok = new ArrayList<>(), ref = new ArrayList<>();
        for (JsonObject o : ord) { if (paid(o)) ok.add(o); if (refunded(o)) ref.add(o); }
        return obj("sumRelPay", AccountApi.sumPay(ok, ""), "todayRelPay", AccountApi.sumPay(ok, today()), "yesterdayRelPay", AccountApi.sumPay(ok, daysAgo(1)),
                "successOrder", String.valueOf(ok.size()), "todaySuccessOrder", String.valueOf(AccountApi.count(ok, today())),
                "yesterdaySuccessOrder", String.valueOf(AccountApi.count(ok, daysAgo(1))), "sumRefund", String.valueOf(ref.size()),
                "yesterdayRefund", String.valueOf(AccountApi.count(ref, daysAgo(1))), "todayRefund", String.valueOf(AccountApi.count(ref, today())));
    }
    static JsonObject installedRow(Data d, JsonObject dv) {
        JsonObject o = money(d.where("orders", x -> s(dv, "deviceId").equals(s(x, "deviceid"))));
        o.addProperty("deviceId", s(dv, "deviceId"));
        o.addProperty("deviceType", s(dv, "deviceType"));
        o.addProperty("state", s(dv, "state"));
        o.addProperty("deployDateStr", s(dv, "deployTime"));
        return o;
    }
}
