package com.zenbetec.ageny.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON request bodies. The given lists are only read, never changed; a key given twice keeps its
 * last value.
 */
public class MaptoJson {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static RequestBody body(Object o) {
        return RequestBody.create(JSON, new Gson().toJson(o));
    }

    /** {keys[i]: values[i], ...} */
    public static RequestBody toJsonZero(List<String> keys, List<String> values) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.size() && i < values.size(); i++) {
            map.put(keys.get(i), values.get(i));
        }
        return body(map);
    }

    /** {key: value} */
    public static RequestBody toJsonTwo(String key, String value) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(key, value);
        return body(map);
    }

    /** {arrKey: [..], key: value} */
    public static RequestBody toJsonOne(String arrKey, List<String> arr, String key, String value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(arrKey, new ArrayList<>(arr));
        map.put(key, value);
        return body(map);
    }

    /** {arrKey: [..], key2: value2, key3: value3} */
    public static RequestBody toJsonOne_1(String arrKey, List<String> arr, String key2, String value2,
                                          String key3, String value3) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(arrKey, new ArrayList<>(arr));
        map.put(key2, value2);
        map.put(key3, value3);
        return body(map);
    }

    /** Device types paired with ids by position: [{"deviceType": t, "deviceId": id}, ...]. */
    public static RequestBody toJsonFour(List<String> types, List<String> ids) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < types.size() && i < ids.size(); i++) {
            Map<String, String> pair = new LinkedHashMap<>();
            pair.put("deviceType", types.get(i));
            pair.put("deviceId", ids.get(i));
            list.add(pair);
        }
        return body(list);
    }

    /**
     * An apply or return-to-stock request: {"targetId": id, "applyTargetType": type,
     * "devices": [{"equipmentType": types[i], "count": counts[i]}, ...]}, named as in the stock
     * query (targetId, applyTargetType) and the screens that count devices per equipmentType.
     */
    public static RequestBody toJson(List<String> types, List<String> counts, String targetId, String targetType) {
        List<Map<String, String>> devices = new ArrayList<>();
        for (int i = 0; i < types.size() && i < counts.size(); i++) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("equipmentType", types.get(i));
            d.put("count", counts.get(i));
            devices.add(d);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("targetId", targetId);
        map.put("applyTargetType", targetType);
        map.put("devices", devices);
        return body(map);
    }
}
