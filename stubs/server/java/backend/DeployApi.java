// Stand-in for the app's backend server: offline devices (direct and indirect), charging-line
// batch deploy and recovery, moving an agent to another agent, my pack.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Data.*;

class DeployApi {
    static void register(BackendServer s) {
        s.route("GET", "ocms/freezeDevice/deviceLeaveAgentStoreList", r -> {
            Map<String, List<JsonObject>> byStore = offline(r);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byStore.entrySet()) {
                JsonObject st = r.d.store(e.getKey()), a = r.d.agent(s(st, "agentId"));
                JsonArray devs = new JsonArray();
                for (JsonObject dv : e.getValue())
                    devs.add(obj("equipmentId", s(dv, "deviceId"), "equipmentType", s(dv, "deviceType"), "residenceTime", String.valueOf(hoursSince(s(dv, "statusTime"))),
                            "msgid", s(dv, "deviceId")));
                l.add(obj("storeId", s(st, "storeId"), "storename", s(st, "storeName"), "name", s(a, "name"), "agentId", s(a, "agentId"),
                        "storeaddress", s(st, "storeRegionStr") + s(st, "storeAddress"), "storeprice", s(st, "storePrice"), "phone", s(st, "storePhone"),
                        "deviceList", devs));
            }
            return page(l, r);
        });
        s.route("GET", "ocms/freezeDevice/deviceLeaveStatisticsAgent", r -> {
            long n = 0;
            for (List<JsonObject> l : offline(r).values()) n += l.size();
            return String.valueOf(n);
        });

        // ---- charging lines ----
        s.route("GET", "ocms/storeInfo/listCanDeployChargingline", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : DeviceApi.idle(r)) if ("CHARGING_LINE".equals(s(dv, "deviceType"))) l.add(DeviceApi.packRow(dv));
            return page(l, r);
        });
        s.route("PUT", "ocms/storeInfo/batchDeployChargingline", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            if ("1".equals(s(st, "storeSate"))) throw new BackendServer.Refused("门店未签约，不能部署");
            List<JsonObject> devs = r.d.devicesIn(r.body().get("deviceIds"));
            if (devs.isEmpty()) throw new BackendServer.Refused("请选择充电线");
            for (JsonObject dv : devs) {
                DeviceApi.mineIdle(r, s(dv, "deviceId"));
                if (!"CHARGING_LINE".equals(s(dv, "deviceType"))) throw new BackendServer.Refused(s(dv, "deviceId") + "不是充电线");
            }
            for (JsonObject dv : devs) DeviceApi.deploy(dv, st);
            return String.valueOf(devs.size());
        });
        s.route("PUT", "ocms/storeInfo/batchRecycle", r -> {
            JsonObject st = StoreApi.store(r, r.need("storeId"), true);
            List<JsonObject> devs = r.d.devicesIn(r.body().get("deviceIds"));
            if (devs.isEmpty()) throw new BackendServer.Refused("请选择充电线");
            for (JsonObject dv : devs)
                if (!s(st, "storeId").equals(s(dv, "storeId"))) throw new BackendServer.Refused(s(dv, "deviceId") + "不在该门店");
            for (JsonObject dv : devs) DeviceApi.recover(r.d, dv);
            return String.valueOf(devs.size());
        });

        // ---- change agent ----
        s.route("GET", "ocms/agentInfo/agent/changeAgentList", r -> {
            JsonObject a = AccountApi.mine(r, r.need("agentId"));
            List<String> below = r.d.tree(s(a, "agentId"));
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.d.tree(r.ownerId())) {
                JsonObject c = r.d.agent(id);
                if (below.contains(id) || id.equals(s(a, "parentId")) || n(c, "agentLevel") >= 4) continue;
                l.add(obj("agentId", id, "agentName", s(c, "name"), "agentPhone", s(c, "phone"), "agentLevel", s(c, "agentLevel")));
            }
            l.sort(Comparator.comparing(o -> s(o, "agentName")));
            return arr(l);
        });
        s.route("PUT", "ocms/agentInfo/agent/changeAgent", r -> {
            JsonObject a = AccountApi.mine(r, r.need("oldAgentId")), p = AccountApi.mine(r, r.need("newAgentId"));
            if (a == r.owner()) throw new BackendServer.Refused("不能更换自己的上级");
            if (r.d.tree(s(a, "agentId")).contains(s(p, "agentId"))) throw new BackendServer.Refused("不能转到自己的下级");
            if (n(p, "agentLevel") >= 4) throw new BackendServer.Refused("三级代理不能再有下级");
            a.addProperty("parentId", s(p, "agentId"));
            relevel(r.d, a, n(p, "agentLevel") + 1);
            return null;
        });

        // ---- my pack ----
        s.route("GET", "ocms/myBag/devices", r -> {
            long minDays = parse(r.opt("differDay"), 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : r.d.where("devices", x -> r.ownerId().equals(s(x, "agentId")) && s(x, "storeId").isEmpty()
                    && eq(x, "deviceType", r.opt("typeCode")) && like(x, "deviceId", r.opt("deviceId")) && daysSince(s(x, "getTime")) >= minDays)) {
                JsonObject o = DeviceApi.packRow(dv);
                o.addProperty("deviceState", b(dv, "lost") ? "已遗失" : b(dv, "frozen") ? "已冻结" : "");
                l.add(o);
            }
            sort(l, Comparator.comparing(o -> s(o, "getTime")), false);
            return page(l, r);
        });
    }

    /** Offline deployed devices by store: agentType "1" the caller's own stores, "2" his sub-agents'; filters by store, phone, device, agent name. */
    static Map<String, List<JsonObject>> offline(BackendServer.Req r) {
        String type = r.opt("agentType");
        List<String> tree = r.d.tree(r.ownerId());
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject dv : r.d.where("devices", x -> !s(x, "storeId").isEmpty() && "0".equals(s(x, "state")) && tree.contains(s(x, "agentId"))
                && (type == null || type.equals(r.ownerId().equals(s(x, "agentId")) ? "1" : "2")) && like(x, "deviceId", r.opt("deviceId")))) {
            JsonObject st = r.d.store(s(dv, "storeId"));
            if (!like(st, "storeName", r.opt("storeName")) || !like(st, "storePhone", r.opt("storePhone")) || !like(r.d.agent(s(dv, "agentId")), "name", r.opt("agentName"))) continue;
            m.computeIfAbsent(s(dv, "storeId"), k -> new ArrayList<>()).add(dv);
        }
        return m;
    }

    /** Whole hours since a "yyyy-MM-dd HH:mm:ss" time; 0 if it cannot be read. */
    static long hoursSince(String time) {
        try {
            return Math.max(0, (System.currentTimeMillis() - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 3600000L);
        } catch (Exception e) { return 0; }
    }

    static void relevel(Data d, JsonObject a, long level) {
        a.addProperty("agentLevel", String.valueOf(level));
        for (JsonObject c : d.subAgents(s(a, "agentId"))) relevel(d, c, level + 1);
        for (JsonObject c : d.where("agents", x -> s(a, "agentId").equals(s(x, "parentId")) && "P6100".equals(s(x, "userType")))) c.addProperty("agentLevel", String.valueOf(level));
    }
}
