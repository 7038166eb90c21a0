package com.briretix.SS_OFFICE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the launcher does and returns its WebView. */
    static WebView start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.webview);
    }

    /** The object that page script reaches as "Android". */
    static GeocoderInterface bridge(WebView webView) {
        return (GeocoderInterface) shadowOf(webView).getJavascriptInterface("Android");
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
}
