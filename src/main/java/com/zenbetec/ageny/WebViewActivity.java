/*
 * Shows the divide explanation page in a WebView. It also holds the loader that
 * HelpWebViewActivity uses to show a help page by code. Back goes through the web history first
 * and closes the screen only when there is nothing to go back to.
 */
package com.zenbetec.ageny;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.net.APIService;
import com.zenbetec.ageny.net.RetrofitClient;

/**
 * The fixed explanation page of the divide screens, a help page with its own code.
 */
public class WebViewActivity extends BaseActivity {

    static final String CODE = "JZHZ-004";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("分成说明");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        load((WebView) findViewById(R.id.webview), CODE);
    }

    /** Shows RetrofitClient's host + "ocms/StoresDescription?code=" + code in the web view. */
    static void load(WebView webView, String code) {
        // JavaScript is turned on, and a plain WebViewClient keeps followed links inside this
        // WebView instead of passing them to an outside browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The code is appended without escaping, so any "&key=value" pairs it carries reach the
        // server as further query parameters.
        webView.loadUrl(RetrofitClient.baseUrl() + APIService.baseUrl + APIService.webUrl + code);
    }

    @Override
    public void onBackPressed() {
        WebView webView = findViewById(R.id.webview);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
