/*
 * Tests MainActivity and the GeocoderInterface it registers as "Android" by running the activity
 * under Robolectric and calling the bridge the way page script would. For lookups, bridgeAgainst
 * starts a local HTTP server that returns a fixed status code and body, points the geocoder.url
 * system property at it, and then starts the activity. tearDown stops the server and clears the
 * property so the next test starts fresh.
 */
package com.briretix.SS_OFFICE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, so volatile makes the
     * latest request's query visible to the assertion.
     */
    private volatile String query;

    /** Starts MainActivity as the launcher does and returns its WebView. */
    static WebView start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.webview);
    }

    /** The object that page script reaches as "Android". */
    static GeocoderInterface bridge(WebView webView) {
        return (GeocoderInterface) shadowOf(webView).getJavascriptInterface("Android");
    }

    @After
    public void tearDown() {
        // Tests that never call bridgeAgainst leave server null.
        if (server != null) server.stop(0);
        System.clearProperty("geocoder.url");
    }

    @Test
    public void startLoadsBaseUrlWithBridge() {
        WebView webView = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("http://localhost:8080/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof GeocoderInterface);
    }

    @Test
    public void showToastFromPageShowsText() {
        bridge(start()).showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /** Points geocoder.url at a server that answers every request with code and body. */
    private GeocoderInterface bridgeAgainst(int code, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("geocoder.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/geocode/json");
        return bridge(start());
    }

    @Test
    public void addressIsFirstResultWithoutNonAscii() throws Exception {
        GeocoderInterface bridge = bridgeAgainst(200, "{\"status\":\"OK\",\"results\":["
                + "{\"formatted_address\":\"N\u0101nded, India\"},{\"formatted_address\":\"Other\"}]}");
        assertEquals("Nnded, India", bridge.getAddressFromLatLng(19.1383, 77.321));
        // The query should start with the coordinates as given, followed by further parameters
        // after the "&".
        assertTrue(query, query.startsWith("latlng=19.1383,77.321&"));
    }

    @Test
    public void failedLookupsGiveError() throws Exception {
        String ok = "{\"status\":\"OK\",\"results\":[{\"formatted_address\":\"Pune, India\"}]}";
        assertEquals("ERROR", bridgeAgainst(200, "{\"status\":\"ZERO_RESULTS\",\"results\":[]}")
                .getAddressFromLatLng(18.5204, 73.8567));
        // This stop is needed because bridgeAgainst overwrites server, and tearDown would then
        // stop only the second one.
        server.stop(0);
        GeocoderInterface bridge = bridgeAgainst(500, ok);
        assertEquals("ERROR", bridge.getAddressFromLatLng(18.5204, 73.8567));
        server.stop(0); // nothing listens at geocoder.url now
        long begin = System.currentTimeMillis();
        // The lookup must fail with "ERROR" in under 5000 ms rather than hang on the refused
        // connection.
        assertEquals("ERROR", bridge.getAddressFromLatLng(18.5204, 73.8567));
        assertTrue(System.currentTimeMillis() - begin < 5000);
    }
}
