package com.message.mm.shgd.many;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class MeAppActivity extends BaseActivity {

    private FrameLayout adContainer;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context.
     */
    public static void start(Context context, String url, String appLabel, int logo) {
        Intent intent = new Intent(context, MeAppActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("applabel", appLabel);
        intent.putExtra("logo", logo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appwebview);
        // Id 30 is loaded here, shown in onResume and released in onDestroy before super.
        AdCacSer.load(30);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        WebView mWebView = (WebView) findViewById(R.id.app_webview);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // The theme must supply an action bar, since the result of getSupportActionBar() is used
        // without a null check.
        actionBar.setDisplayHomeAsUpEnabled(true);
        WebSettings settings = mWebView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            // The app cache is enabled only when there is a cache directory to point it at.
            if (getCacheDir() != null) {
                settings.setAppCachePath(getCacheDir().getAbsolutePath());
                settings.setAppCacheEnabled(true);
            }
            settings.setDomStorageEnabled(true);
            settings.setDisplayZoomControls(false);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setAllowContentAccess(false);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load inside this same WebView. Empty URLs and other schemes
                // get the default handling.
                if (!TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"))) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Every error reported through this callback shows the same toast, whatever the
                // error code.
                Toast.makeText(MeAppActivity.this, "Failed to open web page", Toast.LENGTH_SHORT).show();
            }
        });
        String appUrl = getIntent().getStringExtra("url");
        mWebView.loadUrl(appUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCacSer.show(30, adContainer);
    }

    @Override
    protected void onDestroy() {
        AdCacSer.destroy(30);
        super.onDestroy();
    }
}
