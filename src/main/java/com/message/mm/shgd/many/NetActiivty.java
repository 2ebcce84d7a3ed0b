package com.message.mm.shgd.many;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class NetActiivty extends BaseActivity {

    private ProgressBar progressBar;
    private WebView webView;
    private FrameLayout adContainer;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as a service.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, NetActiivty.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdCacSer.load(30);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Dump failures are printed and ignored so the screen still builds.
        try {
            Logger.log("tag", "" + AppPreferences.dump());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout is built in code. A vertical column holds the progress bar above the WebView,
        // and the ad container is overlaid at the bottom of the FrameLayout.
        FrameLayout rootView = new FrameLayout(getApplicationContext());
        String url = getIntent().getStringExtra("url");
        LinearLayout webviewContainer = new LinearLayout(getApplicationContext());
        webviewContainer.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(getApplicationContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setBackgroundColor(Color.WHITE);
        // The height of 20 is in pixels, not dp, so the bar's size varies with screen density.
        webviewContainer.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));

        webView = new WebView(getApplicationContext());
        configureWebView(webView);
        webviewContainer.addView(webView);

        rootView.addView(webviewContainer);
        adContainer = new FrameLayout(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        rootView.addView(adContainer, layoutParams);
        setContentView(rootView);
        webView.loadUrl(url);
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

    private void configureWebView(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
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
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The activity title follows each page title as it arrives.
                NetActiivty.this.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden when a page finishes and shown again when the next one starts, so every
                // navigation reuses the same bar.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this WebView. Empty URLs and other schemes get the
                // default handling.
                if (!TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"))) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only when there is nothing to
        // go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCacSer.show(30, adContainer);
        // The dump is logged twice on resume: once in try and again in finally, which runs even
        // when the first call throws. An exception from the finally call is not caught.
        try {
            Logger.log("tag", "" + AppPreferences.dump());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger.log("tag", "" + AppPreferences.dump());
        }
    }

    @Override
    protected void onDestroy() {
        // Id 30 and the WebView are released before super.onDestroy runs.
        AdCacSer.destroy(30);
        Logger.log("tag", "" + AppPreferences.dump());
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
