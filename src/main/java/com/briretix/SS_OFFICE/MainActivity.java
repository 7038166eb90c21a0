package com.briretix.SS_OFFICE;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Launcher activity: opens the web app at base_url in a WebView whose page script reaches
 * GeocoderInterface as "Android".
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new GeocoderInterface(this), "Android");
        webView.loadUrl(getString(R.string.base_url));
    }
}
