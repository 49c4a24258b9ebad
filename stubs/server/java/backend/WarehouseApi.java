// Stand-in for the app's backend server: warehouse endpoints (device bills, lost devices,
// warehouses, apply to / return to a warehouse or the superior, LW cabinet links, device
// management counts, frozen devices).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Data.*;

class WarehouseApi {
    static void register(BackendServer s) {
        s.route("GET", "ocms/apply/applyForDeviceBill", r -> {
            List<String> types = StoreApi.codes(r.opt("typeCodes"));
            String me = r.ownerId();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : r.d.where("deviceLogs", x -> (me.equals(s(x, "agentId")) || me.equals(s(x, "targetId"))) && (types.isEmpty() || types.contains(s(x, "targetType"))))) {
                String other = me.equals(s(g, "agentId")) ? s(g, "targetId") : s(g, "agentId");
                l.add(obj("deviceId", s(g, "deviceId"), "deviceType", s(g, "deviceType"), "reciveDate", s(g, "reciveDate"),
                        "target", party(r.d, other, s(g, "targetType"))));
            }
            sort(l, Comparator.comparing(o -> s(o, "reciveDate")), true);
            return page(l, r);
        });

        // ---- lost devices ----
        s.route("GET", "ocms/myBag/devices/all", r -> byType(r.d, DeviceApi.idle(r)));
        s.route("GET", "ocms/storeInfo/listStoreDevices", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            return byType(r.d, r.d.where("devices", x -> s(st, "storeId").equals(s(x, "storeId")) && !b(x, "lost")));
        });
        s.route("POST", "ocms/apply/devices/apply/lose", r -> {
            JsonObject dv = DeviceApi.mineDevice(r, DeviceApi.device(r, r.need("deviceId")));
            if (b(dv, "lost")) throw new BackendServer.Refused("该设备已申报遗失");
            for (JsonObject a : r.d.where("applies", a -> "lose".equals(s(a, "kind")) && "1".equals(s(a, "flowStatus"))))
                if (strings(a.get("deviceIds")).contains(s(dv, "deviceId"))) throw new BackendServer.Refused("该设备的遗失申报正在审批");
            String parent = s(r.owner(), "parentId");
            JsonArray ids = new JsonArray();
            ids.add(s(dv, "deviceId"));
            JsonObject ap = obj("applyId", r.d.nextId("applies", "applyId", ""), "kind", "lose", "agentId", r.ownerId(), "targetType", "11",
                    "targetId", parent, "flowStatus", parent.isEmpty() ? "2" : "1", "allotStatus", parent.isEmpty() ? "2" : "1", "applyDate", now(),
                    "reason", "", "remark", "设备遗失", "counts", obj(s(dv, "deviceType"), 1), "deviceIds", ids, "storeIds", new JsonArray());
            r.d.table("applies").add(ap);
            if (parent.isEmpty()) { DeviceApi.recover(r.d, dv); dv.addProperty("lost", true); }
            return s(ap, "applyId");
        });

        // ---- warehouses, apply and return ----
        s.route("GET", "ocms/apply/devices/my/apply/myStorageList", r -> {
            String root = root(r.d, r.ownerId());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : r.d.where("warehouses", w -> root.equals(s(w, "agentId")))) {
                JsonObject o = copy(w);
                o.addProperty("deviceCount", String.valueOf(r.d.where("devices", x -> s(w, "id").equals(s(x, "warehouseId"))).size()));
                l.add(o);
            }
            return arr(l);
        });
        s.route("GET", "ocms/apply/devices/my/apply/statistics/stock", r -> {
            String type = r.need("applyTargetType");
            String target = target(r, type);
            List<JsonObject> stock = stock(r.d, type, target);
            JsonObject out = obj("applyTarget", party(r.d, target, type));
            out.add("list", typeRows(r.d, stock));
            return out;
        });
        s.route("GET", "ocms//myBag/statistics/stock", r -> {
            String type = r.need("applyTargetType");
            String target = target(r, type);
            JsonObject out = obj("applyTarget", party(r.d, target, type));
            out.add("list", typeRows(r.d, DeviceApi.idle(r)));
            return out;
        });
        s.route("POST", "ocms/apply/devices/my/apply", r -> request(r, "apply"));
        s.route("POST", "ocms/apply/devices/my/apply/return/stock", r -> request(r, "return"));

        // ---- LW cabinets ----
        s.route("GET", "ocms/storeInfo/listStoreDeployDevices", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            boolean cabinets = "1".equals(r.opt("deviceType"));
            JsonArray out = new JsonArray();
            for (JsonObject dv : r.d.where("devices", x -> s(st, "storeId").equals(s(x, "storeId")) && (cabinets
                    ? "POWER_LW_A".equals(s(x, "deviceType")) : (s(x, "deviceType").equals("6") || s(x, "deviceType").equals("12")) && s(x, "groupId").isEmpty())))
                out.add(obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType")));
            return out;
        });
        s.route("PUT", "ocms/storeInfo/groupRelation", r -> {
            JsonObject dv = DeviceApi.mineDevice(r, DeviceApi.device(r, r.need("deviceId")));
            List<JsonObject> others = r.d.devicesIn(r.body().get("deviceIds"));
            if (s(dv, "deviceType").startsWith("POWER_LW")) {
                for (JsonObject o : others) if (!s(o, "storeId").equals(s(dv, "storeId"))) throw new BackendServer.Refused("设备" + s(o, "deviceId") + "不在该门店");
                for (JsonObject o : r.d.where("devices", x -> s(dv, "deviceId").equals(s(x, "groupId")))) o.addProperty("groupId", "");
                for (JsonObject o : others) o.addProperty("groupId", s(dv, "deviceId"));
                if (r.opt("screenId") != null) dv.addProperty("screenId", r.opt("screenId"));
            } else {
                if (others.isEmpty()) throw new BackendServer.Refused("请选择要关联的机柜");
                JsonObject head = others.get(0);
                if (!s(head, "storeId").equals(s(dv, "storeId"))) throw new BackendServer.Refused("机柜不在该门店");
                dv.addProperty("groupId", s(head, "deviceId"));
            }
            return null;
        });

        // ---- device management, freeze ----
        s.route("GET", "ocms/agentInfo/device/management", r -> {
            List<JsonObject> dev = r.d.where("devices", x -> r.ownerId().equals(s(x, "agentId")));
            long frozen = dev.stream().filter(x -> b(x, "frozen")).count();
            return obj("allNum", String.valueOf(dev.size()), "noFreezeNum", String.valueOf(dev.size() - frozen), "freezeNum", String.valueOf(frozen));
        });
        s.route("GET", "ocms/agentInfo/device/freezecount", r -> {
            List<JsonObject> fz = r.d.where("devices", x -> r.d.tree(r.ownerId()).contains(s(x, "agentId")) && b(x, "frozen"));
            return obj("freezeCount", String.valueOf(fz.size()), "freezeMoney", String.valueOf(sum(fz, "freezeMoney")),
                    "money", s(r.owner(), "usableMoney"));
        });
        s.route("GET", "ocms/agentInfo/device/freeze", r -> {
            List<String> tree = r.d.tree(r.ownerId());
            String rel = r.opt("filler_relation"), state = r.opt("filler_state");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : r.d.where("devices", x -> tree.contains(s(x, "agentId")) && (b(x, "frozen") || x.has("freezeTime"))
                    && like(x, "deviceId", r.opt("filler_deviceid")) && (state == null || state.equals(b(x, "frozen") ? "1" : "0"))
                    && (rel == null || rel.equals(r.ownerId().equals(s(x, "agentId")) ? "1" : "2")))) {
                JsonObject st = r.d.store(s(dv, "storeId")), a = r.d.agent(s(dv, "agentId"));
                long earned = sum(r.d.where("orders", o -> s(dv, "deviceId").equals(s(o, "deviceid")) && paid(o)), "realPayment");
                l.add(obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "storeName", s(st, "storeName"), "agentName", s(a, "name"),
                        "holder", s(a, "name"), "installer", s(a, "name"), "freezedMoney", String.valueOf(Math.min(earned, n(dv, "freezeMoney"))),
                        "noFreezeMoney", String.valueOf(Math.max(0, n(dv, "freezeMoney") - earned)), "returnTime", s(dv, "deployTime"),
                        "agentPhone", s(a, "phone"), "freezeMoney", s(dv, "freezeMoney"), "state", b(dv, "frozen") ? "1" : "0",
                        "relation", r.ownerId().equals(s(dv, "agentId")) ? "1" : "2", "freezeTime", s(dv, "statusTime")));
            }
            return page(l, r);
        });
        s.route("GET", "ocms/agentInfo/device/freeze/agentinfo", r -> {
            List<JsonObject> fz = r.d.where("devices", x -> r.ownerId().equals(s(x, "agentId")) && b(x, "frozen"));
            return obj("name", s(r.owner(), "name"), "phone", s(r.owner(), "phone"), "agentLevel", s(r.owner(), "agentLevel"),
                    "freezeCount", String.valueOf(fz.size()), "freezeMoney", String.valueOf(sum(fz, "freezeMoney")));
        });
    }

    /** The top agent of a tree (who owns the warehouses). */
    static String root(Data d, String id) {
        JsonObject a = d.agent(id);
        while (a != null && d.agent(s(a, "parentId")) != null) a = d.agent(s(a, "parentId"));
        return s(a, "agentId");
    }
    /** The target of an apply/return: the warehouse (types 3, 10) or the superior (11, 12). */
    static String target(BackendServer.Req r, String type) {
        if (type.equals("3") || type.equals("10")) {
            JsonObject w = r.d.find("warehouses", "id", r.need("targetId"));
            if (w == null || !s(w, "agentId").equals(root(r.d, r.ownerId()))) throw new BackendServer.Refused("没有该仓库");
            return s(w, "id");
        }
        String p = s(r.owner(), "parentId");
        if (p.isEmpty()) throw new BackendServer.Refused("您没有上级代理");
        return p;
    }
    static JsonObject party(Data d, String id, String type) {
        JsonObject w = d.find("warehouses", "id", id);
        if (w != null) return obj("applyTargetType", type, "id", id, "name", s(w, "name"), "concatPhone", s(w, "concatPhone"));
        JsonObject a = d.agent(id);
        return obj("applyTargetType", type, "id", id, "name", s(a, "name"), "concatPhone", s(a, "phone"));
    }
    static List<JsonObject> stock(Data d, String type, String target) {
        if (type.equals("3") || type.equals("10")) return d.where("devices", x -> target.equals(s(x, "warehouseId")) && s(x, "agentId").isEmpty());
        return d.where("devices", x -> target.equals(s(x, "agentId")) && s(x, "storeId").isEmpty() && !b(x, "frozen") && !b(x, "lost"));
    }
    static JsonArray typeRows(Data d, List<JsonObject> devs) {
        JsonArray out = new JsonArray();
        for (JsonObject t : d.rows("deviceTypes")) {
            long c = devs.stream().filter(x -> s(t, "typeCode").equals(s(x, "deviceType"))).count();
            // The apply and return forms show unitPrice after "￥" as it comes: yuan, not the stored fen.
            out.add(obj("equipmentName", s(t, "name"), "equipmentType", s(t, "typeCode"),
                    "unitPrice", new BigDecimal(s(t, "unitPrice")).movePointLeft(2).toPlainString(), "targetCount", String.valueOf(c)));
        }
        return out;
    }
    static JsonArray byType(Data d, List<JsonObject> devs) {
        Map<String, JsonArray> m = new LinkedHashMap<>();
        for (JsonObject t : d.rows("deviceTypes")) m.put(s(t, "typeCode"), new JsonArray());
        for (JsonObject x : devs) m.get(s(x, "deviceType")).add(s(x, "deviceId"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : m.entrySet()) out.add(obj("type", e.getKey(), "deviceIds", e.getValue()));
        return out;
    }

    /**
     * A new apply or return request. The body names the target (bdid/targetId) and type
     * (type/applyTargetType) and pairs device type codes with counts, as an object
     * {code: count}, as [{typeCode|type|key, count|num}] or as parallel lists.
     */
    static Object request(BackendServer.Req r, String kind) {
        JsonObject b = r.body();
        String type = AccountApi.first(r, "applyTargetType", "type", "targetType");
        if (type == null) throw new BackendServer.Refused("缺少申请类型");
        if (r.opt("targetId") == null && AccountApi.first(r, "bdid", "storageId", "warehouseId") != null)
            r.query.put("targetId", AccountApi.first(r, "bdid", "storageId", "warehouseId"));
        if (!(kind.equals("apply") ? type.equals("3") || type.equals("11") : type.equals("10") || type.equals("12")))
            throw new BackendServer.Refused("申请类型错误");
        String target = target(r, type);
        Map<String, Long> counts = new LinkedHashMap<>();
        List<String> codes = new ArrayList<>();
        for (JsonObject t : r.d.rows("deviceTypes")) codes.add(s(t, "typeCode"));
        collect(b, codes, counts);
        counts.values().removeIf(v -> v <= 0);
        if (counts.isEmpty()) throw new BackendServer.Refused("请选择设备数量");
        List<JsonObject> pool = kind.equals("apply") ? stock(r.d, type, target) : DeviceApi.idle(r);
        for (Map.Entry<String, Long> e : counts.entrySet())
            if (pool.stream().filter(x -> e.getKey().equals(s(x, "deviceType"))).count() < e.getValue())
                throw new BackendServer.Refused(r.d.typeName(e.getKey()) + (kind.equals("apply") ? "库存不足" : "可退数量不足"));
        JsonObject c = new JsonObject();
        for (Map.Entry<String, Long> e : counts.entrySet()) c.addProperty(e.getKey(), e.getValue());
        JsonObject ap = obj("applyId", r.d.nextId("applies", "applyId", ""), "kind", kind, "agentId", r.ownerId(), "targetType", type,
                "targetId", target, "flowStatus", "1", "allotStatus", "1", "applyDate", now(), "reason", "",
                "remark", AccountApi.first(r, "remark", "explain") == null ? "" : AccountApi.first(r, "remark", "explain"),
                "counts", c, "deviceIds", new JsonArray(), "storeIds", new JsonArray());
        r.d.table("applies").add(ap);
        return s(ap, "applyId");
    }
    private static void collect(JsonElement e, List<String> codes, Map<String, Long> out) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (JsonElement x : a) collect(x, codes, out);
            return;
        }
        JsonObject o = e.getAsJsonObject();
        String code = null; Long num = null;
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            JsonElement v = en.getValue();
            if (codes.contains(en.getKey()) && v.isJsonPrimitive()) out.merge(en.getKey(), parse(v.getAsString(), 0), Long::sum);
            else if (v.isJsonPrimitive() && codes.contains(v.getAsString())) code = v.getAsString();
            else if (v.isJsonPrimitive() && en.getKey().matches("(?i).*(count|num|number).*")) num = parse(v.getAsString(), 0);
        }
        if (code != null && num != null) out.merge(code, num, Long::sum);
        // parallel lists: {keys|typeCodes:[...], values|counts:[...]}
        JsonArray ks = null, vs = null;
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            if (!en.getValue().isJsonArray()) continue;
            JsonArray a = en.getValue().getAsJsonArray();
            if (a.size() > 0 && a.get(0).isJsonPrimitive() && codes.contains(a.get(0).getAsString())) ks = a;
            else if (a.size() > 0 && a.get(0).isJsonPrimitive() && a.get(0).getAsString().matches("\\d+")) vs = a;
            else collect(a, codes, out);
        }
        if (ks != null && vs != null) for (int i = 0; i < ks.size() && i < vs.size(); i++) out.merge(ks.get(i).getAsString(), parse(vs.get(i).getAsString(), 0), Long::sum);
    }
}
