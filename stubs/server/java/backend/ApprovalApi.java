// Stand-in for the app's backend server: approval endpoints (apply and return requests as
// applicant and approver, audits, received returns, request devices and stores, counts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Data.*;

class ApprovalApi {
    static void register(BackendServer s) {
        s.route("GET", "ocms/audit/devices/my/audit/recive", r -> list(r, "apply", false));
        s.route("GET", "ocms/audit/devices/my/audit/returnRecive", r -> list(r, "return", false));
        s.route("GET", "ocms/apply/devices/my/apply/recive", r -> list(r, "apply", true));
        s.route("GET", "ocms/apply/devices/my/apply/return", r -> list(r, "return", true));
        s.route("GET", "ocms/audit/devices/my/audit/lose", r -> list(r, "lose", false));
        s.route("PUT", "ocms/audit/devices/my/audit/recive", r -> {
            JsonObject ap = toAudit(r, r.need("applyId"));
            if (!"1".equals(s(ap, "flowStatus"))) throw new BackendServer.Refused("该申请已审批");
            String res = r.need("resultCode");
            if (res.equals("3")) {
                ap.addProperty("reason", r.need("reason"));
                ap.addProperty("flowStatus", "3");
            } else if (res.equals("2")) {
                ap.addProperty("flowStatus", "2");
                if ("lose".equals(s(ap, "kind"))) {
                    for (JsonObject dv : r.d.devicesIn(ap.get("deviceIds"))) { DeviceApi.recover(r.d, dv); dv.addProperty("lost", true); }
                    ap.addProperty("allotStatus", "2");
                }
            } else throw new BackendServer.Refused("审批结果错误");
            ap.addProperty("auditDate", now());
            return null;
        });
        s.route("PUT", "ocms/audit/devices/my/audit/recive/returnDevices", r -> {
            JsonObject ap = toAudit(r, r.need("applyId"));
            if (!"return".equals(s(ap, "kind")) || !"2".equals(s(ap, "flowStatus")) || !"1".equals(s(ap, "allotStatus")))
                throw new BackendServer.Refused("该申请不是待退回状态");
            List<JsonObject> devs = r.d.devicesIn(r.json);
            if (devs.isEmpty()) throw new BackendServer.Refused("请录入设备");
            for (JsonObject dv : devs)
                if (!s(ap, "agentId").equals(s(dv, "agentId")) || !s(dv, "storeId").isEmpty())
                    throw new BackendServer.Refused("设备" + s(dv, "deviceId") + "不属于申请人或已部署");
            boolean warehouse = "10".equals(s(ap, "targetType"));
            JsonArray ids = new JsonArray();
            for (JsonObject dv : devs) {
                DeviceApi.move(r.d, dv, warehouse ? "" : r.ownerId(), warehouse ? s(ap, "targetId") : "", s(ap, "targetType"), s(ap, "agentId"));
                ids.add(s(dv, "deviceId"));
            }
            ap.add("deviceIds", ids);
            ap.addProperty("allotStatus", "2");
            return null;
        });
        s.route("GET", "ocms/audit/myApplyTypeCount", r -> counts(r, false));
        s.route("GET", "ocms/apply/myApplyTypeCount", r -> counts(r, true));
        s.route("GET", "ocms/apply/devices/my/apply/business/deviceDetails", r -> {
            JsonObject ap = visible(r, r.need("applyId"));
            JsonArray out = new JsonArray();
            for (JsonObject dv : r.d.devicesIn(ap.get("deviceIds"))) out.add(obj("deviceId", s(dv, "deviceId"), "typeCode", s(dv, "deviceType")));
            return out;
        });
        s.route("GET", "ocms/audit/devices/my/audit/business/stores", r -> stores(r));
        s.route("GET", "ocms/apply/devices/my/apply/business/stores", r -> stores(r));
    }

    /** The agent who decides a request: the warehouse's owner or the superior agent. */
    static String approver(Data d, JsonObject ap) {
        String t = s(ap, "targetType");
        if (t.equals("3") || t.equals("10")) return s(d.find("warehouses", "id", s(ap, "targetId")), "agentId");
        return s(ap, "targetId");
    }
    static JsonObject toAudit(BackendServer.Req r, String id) {
        JsonObject ap = r.d.find("applies", "applyId", id);
        if (ap == null || !approver(r.d, ap).equals(r.ownerId())) throw new BackendServer.Refused("没有该申请");
        return ap;
    }
    static JsonObject visible(BackendServer.Req r, String id) {
        JsonObject ap = r.d.find("applies", "applyId", id);
        if (ap == null || !(approver(r.d, ap).equals(r.ownerId()) || s(ap, "agentId").equals(r.ownerId()))) throw new BackendServer.Refused("没有该申请");
        return ap;
    }

    static JsonObject list(BackendServer.Req r, String kind, boolean mine) {
        String me = r.ownerId();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ap : r.d.where("applies", a -> kind.equals(s(a, "kind")) && (mine ? me.equals(s(a, "agentId")) : me.equals(approver(r.d, a)))
                && eq(a, "flowStatus", r.opt("flowStatus")) && eq(a, "allotStatus", r.opt("allotStatus")))) l.add(row(r.d, ap));
        sort(l, Comparator.comparing(o -> s(o, "applyDate")), true);
        return page(l, r);
    }

    static JsonObject row(Data d, JsonObject ap) {
        JsonObject a = d.agent(s(ap, "agentId")), c = ap.has("counts") ? ap.getAsJsonObject("counts") : new JsonObject();
        String t = s(ap, "targetType");
        JsonObject target;
        if (t.equals("3") || t.equals("10")) {
            JsonObject w = d.find("warehouses", "id", s(ap, "targetId"));
            target = obj("applyTargetType", t, "id", s(w, "id"), "name", s(w, "name"), "concatPhone", s(w, "concatPhone"));
        } else {
            JsonObject p = d.agent(s(ap, "targetId"));
            target = obj("applyTargetType", t, "id", s(p, "agentId"), "name", s(p, "name"), "concatPhone", s(p, "phone"));
        }
        long terminals = 0;
        for (JsonObject dv : d.devicesIn(ap.get("deviceIds"))) terminals += StoreApi.terminals(dv);
        return obj("applyId", s(ap, "applyId"), "agentId", s(ap, "agentId"), "applyUserame", s(a, "name"), "applyContactPhone", s(a, "phone"),
                "applyDate", s(ap, "applyDate"), "reason", s(ap, "reason"), "remark", s(ap, "remark"), "flowStatus", s(ap, "flowStatus"),
                "allotStatus", s(ap, "allotStatus"), "target", target,
                "apply6DeviceCount", n(c, "6"), "apply12DeviceCount", n(c, "12"), "applyPowerLwACount", n(c, "POWER_LW_A"),
                "applyChargingLineCount", n(c, "CHARGING_LINE"), "applyPowerLwBOne", n(c, "POWER_LW_B_1"), "applyPowerLwBTwo", n(c, "POWER_LW_B_2"),
                "applyTerminalCount", n(c, "POWER_BANK") + terminals, "deviceCount", ap.has("deviceIds") ? ap.getAsJsonArray("deviceIds").size() : 0);
    }

    static JsonObject counts(BackendServer.Req r, boolean mine) {
        String me = r.ownerId();
        List<JsonObject> open = r.d.where("applies", a -> (mine ? me.equals(s(a, "agentId")) : me.equals(approver(r.d, a)))
                && ("1".equals(s(a, "flowStatus")) || (!mine && "2".equals(s(a, "flowStatus")) && "1".equals(s(a, "allotStatus")))));
        // The change-business, change-price and change-max-price counts are fixed at "0" here,
        // because this stub keeps only apply, return and lose requests; a server that tracks those
        // kinds of request would count them as it does the other three.
        return obj("deviceAppNum", String.valueOf(open.stream().filter(a -> "apply".equals(s(a, "kind"))).count()),
                "deviceReturnNum", String.valueOf(open.stream().filter(a -> "return".equals(s(a, "kind"))).count()),
                "deviceLoseNum", String.valueOf(open.stream().filter(a -> "lose".equals(s(a, "kind"))).count()),
                "changeBusinessNum", "0", "changePriceNum", "0", "changeMaxPriceNum", "0", "name", s(r.owner(), "name"), "concatPhone", s(r.owner(), "phone"),
                "id", parse(r.ownerId(), 0), "applyTargetType", mine ? "11" : "12");
    }

    static JsonObject stores(BackendServer.Req r) {
        JsonObject ap = visible(r, r.need("applyId"));
        List<JsonObject> l = new ArrayList<>();
        for (String id : strings(ap.get("storeIds"))) {
            JsonObject st = r.d.store(id);
            if (st == null || !eq(st, "shareStatus", r.opt("shareStatus"))) continue;
            l.add(obj("storeId", s(st, "storeId"), "name", s(st, "storeName"), "installCode", s(st, "storeSate"), "shareStatus", s(st, "shareStatus")));
        }
        return page(l, r);
    }
}
