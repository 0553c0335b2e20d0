/*
 * Displays the hosted privacy policy page in a WebView with the cache turned off, so every visit
 * loads the page from the network. A progress bar fills as the page loads and disappears once
 * loading reaches 100.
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

public class PrivacyPolicyActivity extends BaseActivity {

    private static final String PRIVACY_POLICY = "https://app.snail.example/blessing_privacy.html";
    private WebView privacyWebView;
    private ProgressBar progressBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id.privacy_back);
        back.setOnClickListener(view -> PrivacyPolicyActivity.this.finish());
        privacyWebView = findViewById(R.id.privacy_webview);
        privacyWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        progressBar = findViewById(R.id.privacy_progress);
        showWebViewContent();
    }

    private void showWebViewContent() {
        privacyWebView.loadUrl(PRIVACY_POLICY);
        // Links tapped inside the page load into this same WebView; returning true tells the
        // WebView the navigation has been handled here.
        privacyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        privacyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and never shown again, so later navigations from links
                // in the page load without a visible progress bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

}
