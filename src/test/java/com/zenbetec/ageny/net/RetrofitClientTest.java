/*
 * Checks that RetrofitClient picks up a changed stored token and a changed ageny.baseUrl system
 * property on later requests. Two loopback HttpServers record each request's method, path and
 * token header. The test changes the token and then the property between calls and compares what
 * each server saw. The finally block restores the property and stops both servers so other tests
 * keep their setting.
 */
package com.zenbetec.ageny.net;

import com.sun.net.httpserver.HttpServer;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every request carries the stored login token and goes to the configured server. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    /** A throwaway loopback server that records "METHOD path token=..." and answers success. */
    private static HttpServer server(List<String> seen) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at "/" catches every path, so every endpoint gets the same success
        // body.
        server.createContext("/", ex -> {
            // getFirst returns null when the header is absent, so a request without a token would
            // be recorded as "token=null".
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath()
                    + " token=" + ex.getRequestHeaders().getFirst("token"));
            byte[] b = "{\"code\":\"000000\",\"msg\":\"成功\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is counted in bytes, not characters, because the Chinese text takes
            // several bytes each in UTF-8.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        // getAddress reports the port actually bound, not the 0 that was requested.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void everyRequestCarriesTheCurrentTokenToTheConfiguredServer() throws Exception {
        // Synchronized lists, because the handler adds from the server's thread while the test
        // reads from its own.
        List<String> seenA = Collections.synchronizedList(new ArrayList<>());
        List<String> seenB = Collections.synchronizedList(new ArrayList<>());
        HttpServer a = server(seenA);
        HttpServer b = server(seenB);
        // The earlier value is saved so the finally block can restore it, or clear the property if
        // it was unset.
        String before = System.getProperty("ageny.baseUrl");
        try {
            SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
            sp.putSP("token", "tok-1");
            System.setProperty("ageny.baseUrl", url(a));
            // blockingFirst waits for each response, so every request has reached the server
            // before the next setting changes.
            assertEquals("000000", RetrofitClient.getInstance().getApi().getIndexBean().blockingFirst().getCode());
            RetrofitClient.getInstance().getApi()
                    .getPWDLoginData(MaptoJson.toJsonTwo("phoneNum", "13800000001")).blockingFirst();
            // A new login stores a new token; the next request sends it.
            sp.putSP("token", "tok-2");
            RetrofitClient.getInstance().getApi().getIndexBean().blockingFirst();
            // The tests and the README run move the app to another server through the setting.
            System.setProperty("ageny.baseUrl", url(b));
            RetrofitClient.getInstance().getApi().getIndexBean().blockingFirst();

            // Server a sees both tok-1 requests, then the tok-2 one; server b sees only the
            // request made after the switch.
            assertEquals(Arrays.asList(
                    "GET /ocms/agentInfo/homepage token=tok-1",
                    "POST /ocms/login/passwordLogin token=tok-1",
                    "GET /ocms/agentInfo/homepage token=tok-2"), seenA);
            assertEquals(Collections.singletonList("GET /ocms/agentInfo/homepage token=tok-2"), seenB);
        } finally {
            if (before == null) {
                System.clearProperty("ageny.baseUrl");
            } else {
                System.setProperty("ageny.baseUrl", before);
            }
            // A delay of 0 stops each server without waiting for open exchanges.
            a.stop(0);
            b.stop(0);
        }
    }
}
