/*
 * Exposes two methods to JavaScript running in an Android WebView: a reverse geocoder that turns a
 * latitude and longitude into a one-line ASCII address, and a short toast. The lookup sends an
 * HTTP GET on a new thread while the calling thread waits on a shared lock for up to ten seconds.
 * The worker stores its result in a one-element array and sets a done flag before notifying the
 * caller. If the request, the JSON reading or the wait fails or runs out, the caller gets the
 * string ERROR.
 */
package com.briretix.SS_OFFICE;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocoderInterface {

    private static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
    private final Context ctx;

    public GeocoderInterface(Context context) {
        this.ctx = context;
    }

    /**
     * Blocks the calling JS thread and returns the address as a String,
     * or "ERROR" if it could not be resolved.
     */
    @JavascriptInterface
    public String getAddressFromLatLng(double lat, double lng) {
        // One-element arrays let the worker lambda write values that this method reads afterwards,
        // since captured locals must be effectively final; ERROR stays unless a lookup succeeds.
        final String[] finalAddress = { "ERROR" };
        final Object lock = new Object();
        // Set under the lock before notifyAll, so the caller can tell the worker already finished
        // and skip waiting.
        final boolean[] done = { false };

        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                // The geocoder.url system property, if set, replaces the base endpoint; for lat
                // 12.5 and lng 77.1 the query becomes ?latlng=12.5,77.1.
                String urlStr = System.getProperty("geocoder.url",
                        "https://maps.googleapis.com/maps/api/geocode/json")
                        + "?latlng=" + lat + "," + lng
                        + "&key=" + MAPS_API_KEY + "&language=en";

                URL url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(8000);
                // A slow connect plus a slow read can outlast the caller's 10-second wait, and the
                // caller then returns whatever finalAddress holds at that moment.
                conn.setReadTimeout(8000);
                conn.connect();

                if (conn.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null)
                        sb.append(line);
                    reader.close();

                    JSONObject json = new JSONObject(sb.toString());
                    // Any status other than OK, or an empty results array, leaves ERROR; only the
                    // first result's formatted_address is used.
                    if (json.getString("status").equals("OK")) {
                        JSONArray results = json.getJSONArray("results");
                        if (results.length() > 0) {
                            String address = results.getJSONObject(0)
                                    .getString("formatted_address");

                            // Strip non-ASCII characters
                            address = address.replaceAll("[^\\x00-\\x7F]", "").trim();

                            finalAddress[0] = address;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success and after every exception, so the caller is woken when the
                // worker ends rather than after the full wait.
                if (conn != null) conn.disconnect();
                // Wake the waiting caller
                synchronized (lock) {
                    done[0] = true;
                    lock.notifyAll();
                }
            }
        }).start();

        // Block this JS thread until the network call in the HTTP thread is finished
        synchronized (lock) {
            if (!done[0]) { // Skip waiting if the worker already finished
                try {
                    lock.wait(10000); // Wait max 10 seconds
                } catch (InterruptedException e) {
                    // On interrupt the wait ends early and the current value is returned.
                    Thread.currentThread().interrupt(); // Keep interrupted status
                }
            }
        }

        // Return the result, or the default value if it failed
        return finalAddress[0];
    }

    /**
     * Shows text passed in from JavaScript as a short toast, using the Context given to the
     * constructor.
     */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(ctx, toast, Toast.LENGTH_SHORT).show();
    }
}
