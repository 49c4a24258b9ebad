/*
 * Checks the request bodies MaptoJson builds by reading each one back through json(), which
 * requires an application/json media type and parses the written bytes with Gson. Each result is
 * compared as a parsed tree against expect(), so key order inside objects and whitespace do not
 * matter, while array order does. Across both tests, the object forms let a later duplicate key
 * override an earlier one, the device array forms keep every entry, and the caller's lists come
 * out of every build unchanged.
 */
package com.zenbetec.ageny.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;

/** The JSON bodies built from the screens' inherited keyList/valueList. */
public class MaptoJsonTest {

    private static JsonElement json(RequestBody body) throws IOException {
        // Only type and subtype are compared, so a charset parameter on the media type still
        // passes.
        assertEquals("application", body.contentType().type());
        assertEquals("json", body.contentType().subtype());
        Buffer buffer = new Buffer();
        // writeTo streams the same bytes OkHttp would send into an in-memory okio Buffer, and
        // readUtf8 decodes them for parsing.
        body.writeTo(buffer);
        return JsonParser.parseString(buffer.readUtf8());
    }

    private static JsonElement expect(String json) {
        // Single quotes become double quotes so expected JSON can be written inline without
        // escapes; an expected value therefore cannot contain an apostrophe.
        return JsonParser.parseString(json.replace('\'', '"'));
    }

    @Test
    public void objectFormsPairKeysWithValuesAndLeaveTheListsAlone() throws IOException {
        // DetailsDeployedActivity appends to keyList/valueList on every submit without clearing:
        // the second submit must send the newly typed price.
        List<String> keys = new ArrayList<>(Arrays.asList("devicePrice", "storeId", "storePriceType"));
        List<String> values = new ArrayList<>(Arrays.asList("100", "S1", "60"));
        assertEquals(expect("{'devicePrice':'100','storeId':'S1','storePriceType':'60'}"),
                json(MaptoJson.toJsonZero(keys, values)));
        // Appending the same three keys imitates a second submit: the expected body shows the
        // later 250 and 15 replacing 100 and 60.
        keys.addAll(Arrays.asList("devicePrice", "storeId", "storePriceType"));
        values.addAll(Arrays.asList("250", "S1", "15"));
        assertEquals(expect("{'devicePrice':'250','storeId':'S1','storePriceType':'15'}"),
                json(MaptoJson.toJsonZero(keys, values)));
        // The builder must neither clear nor trim the caller's lists, so both still hold 3 + 3
        // entries.
        assertEquals(6, keys.size());
        assertEquals(6, values.size());

        assertEquals(expect("{'slot':'3'}"), json(MaptoJson.toJsonTwo("slot", "3")));

        List<String> ids = new ArrayList<>(Arrays.asList("D1", "D2"));
        assertEquals(expect("{'deviceIds':['D1','D2'],'storeId':'S1'}"),
                json(MaptoJson.toJsonOne("deviceIds", ids, "storeId", "S1")));
        assertEquals(expect("{'deviceIds':['D1','D2'],'deviceId':'L1','screenId':'SC1'}"),
                json(MaptoJson.toJsonOne_1("deviceIds", ids, "deviceId", "L1", "screenId", "SC1")));
        // ids feeds both array builders and must still read D1 then D2 afterwards.
        assertEquals(Arrays.asList("D1", "D2"), ids);
    }

    @Test
    public void deviceFormsKeepRepeatedTypesAndResendTheSameBody() throws IOException {
        // Allot: one entry per scanned device; two devices of one type must both be sent.
        List<String> types = new ArrayList<>(Arrays.asList("6", "6", "POWER_BANK"));
        List<String> ids = new ArrayList<>(Arrays.asList("D1", "D2", "P1"));
        // Gson compares arrays in order, so entries must follow list order, and the two type-6
        // devices stay as two entries instead of being merged.
        assertEquals(expect("[{'deviceType':'6','deviceId':'D1'},{'deviceType':'6','deviceId':'D2'},"
                        + "{'deviceType':'POWER_BANK','deviceId':'P1'}]"),
                json(MaptoJson.toJsonFour(types, ids)));
        assertEquals(3, types.size());

        // Apply: ApplySureActivity fills the lists once and sends them again on every tap.
        List<String> codes = new ArrayList<>(Arrays.asList("6", "POWER_BANK"));
        List<String> counts = new ArrayList<>(Arrays.asList("2", "5"));
        JsonElement want = expect("{'targetId':'W1','applyTargetType':'3','devices':"
                + "[{'equipmentType':'6','count':'2'},{'equipmentType':'POWER_BANK','count':'5'}]}");
        // codes[i] pairs with counts[i], so 6 goes with 2 and POWER_BANK with 5, inside the
        // targetId and applyTargetType wrapper.
        assertEquals(want, json(MaptoJson.toJson(codes, counts, "W1", "3")));
        // Building again from the same lists must give an equal body, so toJson must not consume
        // or alter codes and counts.
        assertEquals(want, json(MaptoJson.toJson(codes, counts, "W1", "3")));
    }
}
