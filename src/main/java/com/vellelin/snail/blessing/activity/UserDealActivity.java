/*
 * Displays the hosted user agreement page in a WebView that bypasses the cache, so each visit
 * fetches the page anew, with a progress bar tracking the load until it completes.
 */
package com.vellelin.snail.blessing.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.blessing.R;

public class UserDealActivity extends BaseActivity {
    private static final String USER_DEAL_HTML = "https://app.snail.example/blessing_user_deal.html";
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_deal;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id.user_deal_back);
        back.setOnClickListener(view -> UserDealActivity.this.finish());
        webView = findViewById(R.id.user_deal_webview);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        progressBar = findViewById(R.id.user_deal_progress);
        showWebViewContent();
    }

    private void showWebViewContent() {
        webView.loadUrl(USER_DEAL_HTML);
        // Keeps navigation inside this WebView: any link URL is reloaded here, and true is
        // returned so the system does not open it elsewhere.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100 and not made visible again, so loads triggered
                // by links inside the page show no bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

}
