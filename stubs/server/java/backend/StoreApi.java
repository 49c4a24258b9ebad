// Stand-in for the app's backend server: store endpoints (store search, details, claim and
// release, my stores and their counts, new/edit store, uploads, merchants, signing, prices,
// profit share).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Data.*;

class StoreApi {
    static void register(BackendServer s) {
        s.route("POST", "ocms/file", r -> {
            if (r.files.isEmpty()) throw new BackendServer.Refused("请选择文件");
            return r.files.get(r.files.size() - 1);
        });
        s.route("GET", "ocms/storeInfo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : r.d.where("stores", x -> like(x, "storeName", r.opt("storeName")))) l.add(searchRow(r.d, st));
            String by = r.opt("sortby");
            if ("2".equals(by)) sort(l, Comparator.comparing(o -> s(o, "createTime")), false);
            else if (by != null && !by.matches("\\d+")) sort(l, Comparator.comparing(o -> s(o, by)), false);
            else sort(l, Comparator.comparing(o -> s(o, "createTime")), true);
            return page(l, r);
        });
        s.route("GET", "ocms/storeInfo/searchStoreInfoDetails", r -> detail(r.d, store(r, r.need("storeId"), false)));
        s.route("PUT", "ocms/storeInfo/sign", r -> {
            JsonObject st = store(r, r.need("storeId"), false);
            if (!s(st, "agentId").isEmpty()) throw new BackendServer.Refused("该门店已被认领");
            st.addProperty("agentId", r.ownerId());
            st.addProperty("storeSate", "1");
            st.addProperty("storeBindState", "1");
            st.addProperty("updateTime", now());
            return null;
        });
        s.route("DELETE", "ocms/storeInfo/cancelSign", r -> {
            JsonObject st = store(r, r.need("storeId"), true);
            if ("4".equals(s(st, "storeSate"))) throw new BackendServer.Refused("已部署设备的门店不能抛入公海");
            st.addProperty("agentId", "");
            st.addProperty("storeSate", "1");
            st.addProperty("businessId", "");
            st.addProperty("storeBindState", "0");
            st.addProperty("updateTime", now());
            return null;
        });
        s.route("GET", "ocms/storeInfo/storeInfoDetails", r -> detail(r.d, store(r, r.need("storeId"), false)));
        s.route("GET", "ocms/storeInfo/pageMyStoresList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : myStores(r, true)) l.add(myRow(r.d, st));
            String[] keys = {"createTime", "createTime", "successOrderCount", "successOrderCount", "sumRealPay", "sumRealPay", "deviceCount", "offlineDeviceCount"};
            int by = (int) parse(r.opt("orderByCode"), 0);
            String key = keys[Math.max(0, Math.min(7, by))];
            sort(l, key.equals("createTime") ? Comparator.comparing(o -> s(o, key)) : Comparator.comparingLong(o -> n(o, key)), by == 0 || by % 2 == 0 || by == 7);
            return page(l, r);
        });
        s.route("GET", "ocms/storeInfo/newMyStoreStatics", r -> {
            List<JsonObject> stores = myStores(r, true);
            List<String> ids = new ArrayList<>();
            for (JsonObject st : stores) ids.add(s(st, "storeId"));
            List<JsonObject> dev = r.d.where("devices", x -> ids.contains(s(x, "storeId")));
            List<JsonObject> ord = r.d.where("orders", o -> ids.contains(s(o, "storeId")));
            List<JsonObject> ok = new ArrayList<>(), ref = new ArrayList<>();
            for (JsonObject o : ord) { if (paid(o)) ok.add(o); if (refunded(o)) ref.add(o); }
            List<String> tree = r.d.tree(agentOf(r));
            return obj("storeCount", String.valueOf(stores.size()), "deviceCount", String.valueOf(dev.size()), "orderCount", String.valueOf(ord.size()),
                    "successCount", String.valueOf(ok.size()), "todayRelPay", AccountApi.sumPay(ok, today()), "yesterdayRelPay", AccountApi.sumPay(ok, daysAgo(1)),
                    "todaySuccessOrder", String.valueOf(AccountApi.count(ok, today())), "yesterdaySuccessOrder", String.valueOf(AccountApi.count(ok, daysAgo(1))),
                    "todayAddStore", String.valueOf(stores.stream().filter(x -> s(x, "createTime").startsWith(today())).count()),
                    "todayAddDevice", String.valueOf(dev.stream().filter(x -> s(x, "deployTime").startsWith(today())).count()),
                    "todayRefund", String.valueOf(AccountApi.count(ref, today())), "yesterdayRefund", String.valueOf(AccountApi.count(ref, daysAgo(1))),
                    "idleDeviceCount", String.valueOf(r.d.where("devices", x -> tree.contains(s(x, "agentId")) && s(x, "storeId").isEmpty()).size()),
                    "offlineDeviceCount", String.valueOf(dev.stream().filter(x -> "0".equals(s(x, "state"))).count()));
        });
        s.route("GET", "ocms/storeInfo/listDevices", r -> {
            JsonObject st = store(r, r.need("storeId"), false);
            JsonArray a = new JsonArray();
            for (JsonObject dv : r.d.where("devices", x -> s(st, "storeId").equals(s(x, "storeId")))) a.add(deviceStats(r.d, dv));
            return a;
        });
        s.route("POST", "ocms/storeInfo", r -> {
            String id = r.opt("storeId");
            JsonObject st;
            if (id != null) st = store(r, id, true);
            else {
                for (String k : new String[]{"storeName", "storeRegionCode", "storeAddress", "storeTypeCode", "storePhone"}) r.need(k);
                st = obj("storeId", r.d.nextId("stores", "storeId", ""), "storeCode", "MD" + String.format("%05d", r.d.table("stores").size()),
                        "storeSate", "1", "agentId", r.ownerId(), "staffId", s(r.owner(), "staffId"), "deptId", s(r.owner(), "deptId"), "businessId", "",
                        "storeLevel", "1", "storePrice", "200", "storeMaxPrice", "2000", "storePriceType", "60", "createTime", now(), "deployTime", "",
                        "shareStatus", "0", "licenseType", 1, "storeReward", s(r.owner(), "agentReward"), "storeBindState", "1", "storeImage", "");
                r.d.table("stores").add(st);
            }
            for (String k : new String[]{"storeName", "storeRegionCode", "storeAddress", "storeTypeCode", "storePerson", "storePersonName", "storePhone",
                    "storePrice", "storeStartDate", "storeEndDate", "storePriceType", "isChain", "storeExpense", "storeLongitude", "storeLatitude", "storeMaxPrice"}) {
                String v = r.opt(k);
                if (v != null) st.addProperty(k, v);
            }
            if (r.opt("file") != null) st.addProperty("storeImage", r.opt("file"));
            st.addProperty("storeRegionStr", regionText(r.d, st));
            st.addProperty("storeTypeStr", dictText(r.d, "10", s(st, "storeTypeCode"), s(st, "storeTypeStr")));
            st.addProperty("updateTime", now());
            return s(st, "storeId");
        });
        s.route("GET", "ocms/agentInfo/agent/storelist", r -> {
            String id = r.opt("agentId") == null ? r.ownerId() : AccountApi.mine(r, r.opt("agentId")).get("agentId").getAsString();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : r.d.where("stores", x -> id.equals(s(x, "agentId")))) l.add(myRow(r.d, st));
            return page(l, r);
        });

        // ---- merchants ----
        s.route("GET", "ocms/businessInfo", r -> {
            String q = r.need("search");
            for (JsonObject b : r.d.rows("businesses"))
                if (s(b, "code").equalsIgnoreCase(q) || s(b, "contactPhone").equals(q) || s(b, "name").contains(q))
                    return obj("businessId", s(b, "id"), "businessCode", s(b, "code"), "businessName", s(b, "name"),
                            "businessSharedType", (int) n(b, "typeCode"), "subjectName", s(b, "subjectName"), "businessPhone", s(b, "contactPhone"));
            return null;
        });
        s.route("GET", "ocms/business", r -> {
            JsonObject b = business(r, r.need("id"));
            JsonObject o = copy(b);
            o.addProperty("userId", s(b, "agentId"));
            return o;
        });
        s.route("GET", "ocms/business/list", r -> {
            List<String> tree = r.d.tree(r.ownerId());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : r.d.where("businesses", b -> tree.contains(s(b, "agentId")) && like(b, "contactPhone", r.opt("contactPhone")) && like(b, "name", r.opt("businessName")))) {
                JsonObject o = copy(b);
                List<JsonObject> st = r.d.where("stores", x -> s(b, "id").equals(s(x, "businessId")));
                o.addProperty("storeCount", String.valueOf(st.size()));
                o.addProperty("shareStoreCount", String.valueOf(st.stream().filter(x -> "1".equals(s(x, "shareStatus"))).count()));
                l.add(o);
            }
            sort(l, Comparator.comparing(o -> s(o, "createTime")), true);
            return page(l, r);
        });
        s.route("GET", "ocms/storeInfo/storeInfoListMyBusiness", r -> {
            business(r, r.need("businessId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : r.d.where("stores", x -> r.opt("businessId").equals(s(x, "businessId")) && eq(x, "agentId", r.opt("agentId"))
                    && eq(x, "shareStatus", r.opt("businessSharedType")))) {
                JsonObject a = r.d.agent(s(st, "agentId"));
                l.add(obj("storeId", s(st, "storeId"), "storeName", s(st, "storeName"), "storeCode", s(st, "storeCode"), "name", s(a, "name"),
                        "phone", s(a, "phone"), "storeTypeStr", s(st, "storeTypeStr"), "storeRegionStr", s(st, "storeRegionStr"),
                        "storeAddress", s(st, "storeAddress"), "storeSate", s(st, "storeSate")));
            }
            return page(l, r);
        });
        s.route("GET", "ocms/store", r -> {
            business(r, r.need("businessId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : r.d.where("stores", x -> r.opt("businessId").equals(s(x, "businessId")) && eq(x, "shareStatus", r.opt("shareTypeCode")))) {
                JsonObject m = myRow(r.d, st), a = r.d.agent(s(st, "agentId"));
                l.add(obj("id", s(st, "storeId"), "name", s(st, "storeName"), "ownerName", s(a, "name"), "deviceCount", s(m, "deviceCount"),
                        "terminalCount", s(m, "terminalCount"), "scanCount", s(m, "scanCount"), "orderCount", s(m, "createOrderCount"),
                        "successOrderCount", s(m, "successOrderCount"), "installCode", s(st, "storeSate"), "shareTypeCode", s(st, "shareStatus")));
            }
            return page(l, r);
        });
        s.route("PUT", "ocms/storeInfo/signBusiness", r -> {
            JsonObject st = store(r, r.need("storeId"), true), b = business(r, r.need("businessId"));
            if (!"1".equals(s(st, "storeSate"))) throw new BackendServer.Refused("该门店已签约");
            st.addProperty("businessId", s(b, "id"));
            st.addProperty("storeSate", "2");
            st.addProperty("updateTime", now());
            return s(st, "storeId");
        });
        s.route("PUT", "ocms/storeInfo/chargeBusiness", r -> {
            JsonObject st = store(r, r.need("storeId"), true), b = business(r, r.need("businessId"));
            if ("1".equals(s(st, "storeSate"))) throw new BackendServer.Refused("该门店尚未签约");
            if (s(b, "id").equals(s(st, "businessId"))) throw new BackendServer.Refused("已是该商户的门店");
            st.addProperty("businessId", s(b, "id"));
            st.addProperty("shareStatus", "0");
            st.addProperty("updateTime", now());
            return s(st, "storeId");
        });
        s.route("PUT", "ocms/storeInfo/priceChange", r -> {
            JsonObject st = store(r, r.need("storeId"), true);
            long p = parse(r.need("devicePrice"), -1);
            if (p <= 0) throw new BackendServer.Refused("请输入正确的价格");
            if (p > n(st, "storeMaxPrice")) throw new BackendServer.Refused("价格不能高于封顶价格");
            st.addProperty("storePrice", String.valueOf(p));
            if (r.opt("storePriceType") != null) st.addProperty("storePriceType", r.opt("storePriceType"));
            return null;
        });
        s.route("PUT", "ocms/storeInfo/maxPriceChange", r -> {
            JsonObject st = store(r, r.need("storeId"), true);
            long p = parse(r.need("storeMaxPrice"), -1);
            if (p <= 0) throw new BackendServer.Refused("请输入正确的金额");
            if (p < n(st, "storePrice")) throw new BackendServer.Refused("封顶价格不能低于单价");
            st.addProperty("storeMaxPrice", String.valueOf(p));
            return null;
        });
        s.route("POST", "ocms/business/edit/share", r -> {
            JsonObject b = business(r, r.need("businessId"));
            String ratio = r.need("businessReward");
            if (parse(ratio, -1) < 0 || parse(ratio, -1) > 100) throw new BackendServer.Refused("分成比例须在0到100之间");
            b.addProperty("shareRatio", ratio);
            AccountApi.set(r, b, "subjectName", "subjectName");
            AccountApi.set(r, b, "typeCode", "licenseType");
            AccountApi.set(r, b, "explain", "explain");
            AccountApi.set(r, b, "idCardFrontUrl", "idCardFrontUrl");
            AccountApi.set(r, b, "idCardCounterUrl", "idCardCounterUrl");
            AccountApi.set(r, b, "businessLicenseUrl", "businessLicenseUrl");
            AccountApi.set(r, b, "contactPhone", "businessPhone");
            b.addProperty("statusCode", "1");
            List<String> ids = strings(r.body().get("storeShareIds"));
            for (JsonObject st : r.d.where("stores", x -> s(b, "id").equals(s(x, "businessId"))))
                st.addProperty("shareStatus", ids.contains(s(st, "storeId")) ? "1" : "0");
            return null;
        });
    }

    // ---- helpers ----
    /** The agent whose stores a list shows: the agentId parameter (in the caller's tree) or the caller. */
    static String agentOf(BackendServer.Req r) {
        String a = r.opt("agentId");
        return a == null ? r.ownerId() : s(AccountApi.mine(r, a), "agentId");
    }

    static List<JsonObject> myStores(BackendServer.Req r, boolean filters) {
        String agent = agentOf(r);
        List<String> region = codes(r.opt("storeRegionCode")), type = codes(r.opt("storeTypeCode"));
        return r.d.where("stores", x -> agent.equals(s(x, "agentId"))
                && (!filters || (stateMatch(x, r.opt("storeSate")) && like(x, "storeName", r.opt("storeName")) && eq(x, "staffId", r.opt("staffId"))
                && eq(x, "deptId", r.opt("depetId")) && prefix(codes(s(x, "storeRegionCode")), region) && prefix(codes(s(x, "storeTypeCode")), type))));
    }
    static boolean stateMatch(JsonObject st, String want) {
        if (want == null) return true;
        String v = s(st, "storeSate");
        return want.equals("2") ? v.equals("2") || v.equals("3") : want.equals(v);
    }
    /** A code list from a JSON array text or comma list; empty codes (the "all" choice) are dropped. */
    static List<String> codes(String v) {
        List<String> l = new ArrayList<>();
        if (v == null || v.isEmpty()) return l;
        try {
            JsonElement e = JsonParser.parseString(v);
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) l.add(x.getAsString()); return l; }
        } catch (Exception ignored) { }
        for (String x : v.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }
    static boolean prefix(List<String> have, List<String> want) {
        for (int i = 0; i < want.size(); i++) if (i >= have.size() || !have.get(i).equals(want.get(i))) return false;
        return true;
    }

    /** A store by id; when mine is set it must be held by the caller (or an agent below him). */
    static JsonObject store(BackendServer.Req r, String id, boolean mine) {
        JsonObject st = r.d.store(id);
        if (st == null) throw new BackendServer.Refused("没有该门店");
        if (mine && !r.d.tree(r.ownerId()).contains(s(st, "agentId"))) throw new BackendServer.Refused("该门店不属于您");
        return st;
    }
    static JsonObject business(BackendServer.Req r, String id) {
        JsonObject b = r.d.business(id);
        if (b == null) throw new BackendServer.Refused("没有该商户");
        return b;
    }

    static JsonObject detail(Data d, JsonObject st) {
        JsonObject o = copy(st), a = d.agent(s(st, "agentId")), b = d.business(s(st, "businessId"));
        o.addProperty("userId", s(st, "agentId"));
        o.addProperty("userType", "2");
        o.addProperty("name", s(a, "name"));
        o.addProperty("phone", s(a, "phone"));
        o.addProperty("storeBindState", s(st, "agentId").isEmpty() ? "0" : "1");
        o.addProperty("businessName", s(b, "name"));
        o.addProperty("subjectName", s(b, "subjectName"));
        o.addProperty("businessPhone", s(b, "contactPhone"));
        o.addProperty("businessReward", b == null ? 0 : n(b, "shareRatio"));
        o.addProperty("licenseType", b == null ? 1 : (int) Math.max(1, n(b, "typeCode")));
        o.addProperty("storeLevelStr", s(st, "storeLevel") + "级");
        o.addProperty("storePriceTypeStr", s(st, "storePriceType") + "分钟");
        JsonObject person = dictEntry(d, "14", s(st, "storePerson"));
        o.addProperty("storePersonStr", person == null ? "" : s(person, "title"));
        for (String k : new String[]{"storePrice", "storeExpense", "storeMaxPrice"}) o.addProperty(k, n(st, k));
        return o;
    }

    static JsonObject searchRow(Data d, JsonObject st) {
        JsonObject a = d.agent(s(st, "agentId"));
        return obj("storeId", s(st, "storeId"), "storeName", s(st, "storeName"), "storeCode", s(st, "storeCode"), "storeSate", s(st, "storeSate"),
                "storeTypeStr", s(st, "storeTypeStr"), "storeRegionStr", s(st, "storeRegionStr"), "storeAddress", s(st, "storeAddress"),
                "storeBindState", s(st, "agentId").isEmpty() ? "0" : "1", "name", s(a, "name"), "phone", s(a, "phone"), "createTime", s(st, "createTime"));
    }

    static JsonObject myRow(Data d, JsonObject st) {
        List<JsonObject> dev = d.where("devices", x -> s(st, "storeId").equals(s(x, "storeId")));
        List<JsonObject> ord = d.where("orders", o -> s(st, "storeId").equals(s(o, "storeId")));
        List<JsonObject> ok = new ArrayList<>();
        for (JsonObject o : ord) if (paid(o)) ok.add(o);
        JsonObject a = d.agent(s(st, "agentId"));
        long terminals = 0;
        for (JsonObject x : dev) terminals += terminals(x);
        return obj("storeId", s(st, "storeId"), "storeName", s(st, "storeName"), "storeCode", s(st, "storeCode"), "userName", s(a, "name"),
                "userId", s(st, "agentId"), "agentId", s(st, "agentId"), "userType", "2", "deviceCount", String.valueOf(dev.size()),
                "offlineDeviceCount", String.valueOf(dev.stream().filter(x -> "0".equals(s(x, "state"))).count()),
                "terminalCount", String.valueOf(terminals), "scanCount", String.valueOf(ord.size() * 2), "createOrderCount", String.valueOf(ord.size()),
                "successOrderCount", String.valueOf(ok.size()), "sumRealPay", String.valueOf(sum(ok, "realPayment")),
                "storeLevel", s(st, "storeLevel"), "storeSate", s(st, "storeSate"), "createTime", s(st, "createTime"),
                "storeAddress", s(st, "storeRegionStr") + s(st, "storeAddress"), "storeTypeStr", s(st, "storeTypeStr"));
    }

    /** Power banks held in a cabinet's slots. */
    static long terminals(JsonObject dv) {
        long t = 0;
        if (dv.has("slots")) for (JsonElement e : dv.getAsJsonArray("slots")) if (!s(e.getAsJsonObject(), "terminalId").isEmpty()) t++;
        return t;
    }
    static JsonObject deviceStats(Data d, JsonObject dv) {
        List<JsonObject> ord = d.where("orders", o -> s(dv, "deviceId").equals(s(o, "deviceid")));
        return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "scanCount", String.valueOf(ord.size() * 2),
                "createOrderCount", String.valueOf(ord.size()), "successOrderCount", String.valueOf(ord.stream().filter(Data::paid).count()),
                "terminalCount", String.valueOf(terminals(dv)), "state", s(dv, "state"));
    }

    static JsonObject dictEntry(Data d, String typeId, String code) {
        for (JsonElement t : d.table("dicts")) {
            if (!typeId.equals(s(t.getAsJsonObject(), "dictTypeId"))) continue;
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("dicts")) {
                JsonObject o = e.getAsJsonObject();
                if (code.equals(s(o.getAsJsonObject("payload"), "code"))) return o;
                if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children"))
                    if (code.equals(s(c.getAsJsonObject().getAsJsonObject("payload"), "code"))) return c.getAsJsonObject();
            }
        }
        return null;
    }
    static String dictText(Data d, String typeId, String codesJson, String dflt) {
        StringBuilder b = new StringBuilder();
        for (String c : codes(codesJson)) {
            JsonObject e = dictEntry(d, typeId, c);
            if (e == null) return dflt;
            b.append(b.length() == 0 ? "" : "-").append(s(e, "title"));
        }
        return b.length() == 0 ? dflt : b.toString();
    }
    /** Region text for region codes: from another store with the same codes, else the codes themselves. */
    static String regionText(Data d, JsonObject st) {
        List<String> c = codes(s(st, "storeRegionCode"));
        for (JsonObject o : d.rows("stores")) if (o != st && codes(s(o, "storeRegionCode")).equals(c)) return s(o, "storeRegionStr");
        return String.join("", c);
    }
}
