// Stand-in for the app's backend server: detail screens (my and subordinates' order details,
// allotted device details with their transfer chain, purchase notes, offline indirect devices).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Data.*;

class DetailsApi {
    static void register(BackendServer s) {
        s.route("GET", "ocms/agentCenter/agent/Orderdetails", r -> {
            JsonObject o = order(r, r.need("orderid"));
            if (!r.ownerId().equals(s(o, "agentId"))) throw new BackendServer.Refused("不是您的订单");
            return orderDetail(r.d, o);
        });
        s.route("GET", "ocms/agentCenter/agent/lower/ordersDetails", r -> {
            JsonObject o = order(r, r.need("orderid"));
            String lower = r.opt("agentid") == null ? s(o, "agentId") : r.opt("agentid");
            if (!r.d.tree(lower).contains(s(o, "agentId"))) throw new BackendServer.Refused("该订单不属于该代理");
            JsonObject d = orderDetail(r.d, o), holder = r.d.agent(s(o, "agentId"));
            // The direct agent is the caller's sub-agent whose tree holds the order.
            JsonObject direct = holder;
            while (direct != null && !r.ownerId().equals(s(direct, "parentId"))) direct = r.d.agent(s(direct, "parentId"));
            d.addProperty("zhishuName", s(direct, "name"));
            d.addProperty("zhishuTel", s(direct, "phone"));
            d.addProperty("suoshuName", s(holder, "name"));
            d.addProperty("suoshuLevel", s(holder, "agentLevel"));
            return d;
        });
        s.route("GET", "ocms/storageTerminal/allocated/device/details", r -> allotted(r));
        s.route("GET", "ocms/agentInfo/allocated/deviceDetails", r -> allotted(r));
        s.route("GET", "ocms/agentInfo/records/details", r -> {
            JsonObject ap = ApprovalApi.visible(r, r.need("receiptId"));
            JsonObject a = r.d.agent(s(ap, "agentId")), c = ap.has("counts") ? ap.getAsJsonObject("counts") : new JsonObject();
            List<JsonObject> sent = r.d.devicesIn(ap.get("deviceIds"));
            long small = 0, big = 0, smallSent = 0, bigSent = 0;
            for (String k : c.keySet()) { if (k.equals("6") || k.equals("POWER_BANK") || k.equals("CHARGING_LINE")) small += n(c, k); else big += n(c, k); }
            for (JsonObject dv : sent) { String t = s(dv, "deviceType"); if (t.equals("6") || t.equals("POWER_BANK") || t.equals("CHARGING_LINE")) smallSent++; else bigSent++; }
            JsonObject target = ApprovalApi.row(r.d, ap).getAsJsonObject("target");
            return obj("receiptId", s(ap, "applyId"), "name", s(a, "name"), "tel", s(a, "phone"), "address", s(target, "name"), "times", s(ap, "applyDate"),
                    "smallFahuo", String.valueOf(smallSent), "bigFahuo", String.valueOf(bigSent),
                    "smallWeifahuo", String.valueOf(Math.max(0, small - smallSent)), "bigWeifahuo", String.valueOf(Math.max(0, big - bigSent)),
                    "payType", "线下支付", "remark", s(ap, "remark"));
        });
        s.route("GET", "ocms/agentCenter/device/info", r -> {
            JsonObject dv = DeviceApi.mineDevice(r, DeviceApi.device(r, r.need("deviceid")));
            JsonObject st = r.d.store(s(dv, "storeId")), b = st == null ? null : r.d.business(s(st, "businessId")), a = r.d.agent(s(dv, "agentId"));
            List<JsonObject> ok = r.d.where("orders", o -> s(dv, "deviceId").equals(s(o, "deviceid")) && paid(o));
            long all = sum(ok, "realPayment"), month = Long.parseLong(AccountApi.sumPay(ok, today().substring(0, 7)));
            long freeze = n(dv, "freezeMoney");
            JsonObject o = obj("boxId", s(dv, "deviceId"), "boxdetails", s(st, "storeRegionStr"), "boxaddress", s(st, "storeRegionStr") + s(st, "storeAddress"),
                    "boxlatitude", s(st, "storeLatitude"), "boxlongitude", s(st, "storeLongitude"), "boxsellerreward", s(a, "agentReward"),
                    "boxslot", s(dv, "deviceType"), "boxstate", s(dv, "state"), "countMoney", String.valueOf(all),
                    "monthMoney", String.valueOf(month), "monthlyMoney", String.valueOf(ok.isEmpty() ? 0 : all / Math.max(1, (daysSince(s(dv, "deployTime")) + 29) / 30)),
                    "freeze_money", String.valueOf(freeze), "unfreeze_money", String.valueOf(Math.max(0, all - freeze)),
                    "installname", s(a, "name"), "installLinkTel", s(a, "phone"), "installTime", s(dv, "deployTime"),
                    "sellername", s(st, "storeName"), "sellerLinkman", s(st, "storePersonName"), "sellerLinkTel", s(st, "storePhone"), "linkTel", s(b, "contactPhone"),
                    "sellerbindTime", s(st, "createTime"), "lixianTime", "0".equals(s(dv, "state")) ? s(dv, "statusTime") : "",
                    "sybox", String.valueOf(StoreApi.terminals(dv)), "updtime", s(dv, "statusTime"));
            JsonObject env = BackendServer.envelope("000000", "成功", o);
            env.addProperty("message", "成功");
            return env;
        });
        s.route("GET", "ocms/agentCenter/nodirecte/quipment/details", r -> {
            JsonObject dv = DeviceApi.mineDevice(r, DeviceApi.device(r, r.need("deviceid")));
            JsonObject st = r.d.store(s(dv, "storeId")), a = r.d.agent(s(dv, "agentId"));
            return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "state", s(dv, "state"), "storeName", s(st, "storeName"),
                    "storeAddress", s(st, "storeRegionStr") + s(st, "storeAddress"), "storePhone", s(st, "storePhone"), "storePersonName", s(st, "storePersonName"),
                    "agentName", s(a, "name"), "agentPhone", s(a, "phone"), "agentLevel", s(a, "agentLevel"), "installTime", s(dv, "deployTime"),
                    "offLineTime", s(dv, "statusTime"), "offlineDays", String.valueOf(daysSince(s(dv, "statusTime"))), "msgid", r.opt("msgid") == null ? "" : r.opt("msgid"));
        });
    }

    static JsonObject order(BackendServer.Req r, String id) {
        JsonObject o = r.d.find("orders", "orderid", id);
        if (o == null || !r.d.tree(r.ownerId()).contains(s(o, "agentId"))) throw new BackendServer.Refused("没有该订单");
        return o;
    }

    static JsonObject orderDetail(Data d, JsonObject o) {
        JsonObject row = DeviceApi.orderRow(d, o), a = d.agent(s(o, "agentId"));
        long pay = n(o, "realPayment");
        long earn = pay * n(a, "agentReward") / 100;
        return obj("orderId", s(o, "orderid"), "orderState", s(o, "orderstate"), "earn", String.valueOf(earn),
                "rentName", s(row, "storeName"), "rentTime", s(o, "renttime"), "rentAddress", s(row, "rentaddress"), "rentDeviceId", s(o, "deviceid"),
                "returnName", s(row, "returnStoreName"), "returnTime", s(o, "updatetime"), "returnAddress", s(row, "returnaddress"),
                "returnDeviceId", s(o, "returnStoreId").isEmpty() ? "" : s(o, "deviceid"), "rentDuration", s(o, "rentHour"),
                "rentMoney", s(o, "rentprice"), "discounts", String.valueOf(pay == 0 ? 0 : Math.max(0, n(o, "rentprice") * Math.max(1, n(o, "rentHour")) - pay)),
                "pay", String.valueOf(pay), "createTime", s(o, "renttime"), "payTime", s(o, "payTime"), "isRefund", s(o, "isRefund"));
    }

    /** An allotted device: its holder, state and the chain of agents it passed through. */
    static JsonObject allotted(BackendServer.Req r) {
        JsonObject dv = DeviceApi.mineDevice(r, DeviceApi.device(r, r.need("deviceid")));
        JsonObject a = r.d.agent(s(dv, "agentId"));
        JsonArray chain = new JsonArray();
        for (JsonObject x = a; x != null; x = r.d.agent(s(x, "parentId"))) {
            chain.add(obj("realname", s(x, "name"), "agentlevel", s(x, "agentLevel"), "agentId", s(x, "agentId")));
            if (x == r.owner()) break;
        }
        JsonObject st = r.d.store(s(dv, "storeId"));
        if (st != null) {
            JsonObject b = r.d.business(s(st, "businessId"));
            if (b != null) chain.add(obj("realname", s(b, "name"), "agentlevel", "9", "agentId", ""));
        }
        return obj("deviceId", s(dv, "deviceId"), "deviceType", s(dv, "deviceType"), "getName", s(a, "name"), "tel", s(a, "phone"),
                "time", s(dv, "getTime"), "deviceState", s(dv, "state"), "stopTime", daysSince(s(dv, "getTime")) + "天",
                "storeName", s(st, "storeName"), "list", chain);
    }
}
