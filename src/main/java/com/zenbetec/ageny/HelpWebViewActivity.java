/*
 * Help screen that passes the intent's code to WebViewActivity.load, which shows the matching help
 * page in the web view. Back steps through the page's own history before it closes the screen.
 */
package com.zenbetec.ageny;

import android.webkit.WebView;
import android.widget.TextView;

import com.zenbetec.ageny.base.BaseActivity;

/**
 * A help page chosen by the "code" extra; the code may carry further query parameters
 * ("JZHT-001&IDNum=..").
 */
public class HelpWebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_web_view;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("帮助");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        String code = getIntent().getStringExtra("code");
        // A missing extra becomes an empty code, so the URL ends at "code=" instead of ending in
        // the text "null" that string concatenation would produce.
        WebViewActivity.load((WebView) findViewById(R.id.webview), code == null ? "" : code);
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
