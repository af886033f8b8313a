/*
 * Shows a law page in a WebView, loaded only while the device is online. onCreate builds a
 * progress dialog and runs init, which looks up the views and then either opens the
 * connection-error screen or shows a Snackbar and the internet notice with the WebView hidden. The
 * page load starts from onWindowFocusChanged, not onCreate. Two flags make it run at most once:
 * isUrlLoading blocks overlapping loads and isUrlLoaded blocks any reload after the first page
 * finishes.
 */
package ixnevio.com.unosirajsnet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixnevio.com.unosirajsnet.config.InternetConnection;

import com.google.android.material.snackbar.Snackbar;

public class childmarriageLaw extends AppCompatActivity {

    /**
     * Set in onPageFinished; once true, later focus changes never trigger another load.
     */
    private boolean isUrlLoaded = false;
    /**
     * Set in renderWebPage before loadUrl, so a focus change that arrives before onPageStarted
     * cannot start a second load.
     */
    private boolean isUrlLoading = false;
    private ProgressDialog progressDialog;

    private RelativeLayout rlRoot;
    private WebView webView;
    private TextView tvInternetNotice;

    private InternetConnection internetConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childmarriage_law);


        // Created here but shown only when the WebViewClient reports that a page has started.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("বাল্যবিবাহ নিরোধ আইন ২০১৭ লোড নিচ্ছে...");
        progressDialog.setTitle("একটু অপেক্ষা করুন");

        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back often, for example when the progress dialog closes, so the flags keep
        // this from reloading; connectivity is checked again because it may have changed since
        // init.
        if (hasFocus && !isUrlLoading && !isUrlLoaded && internetConnection.isOnline()) {
            String url = "https://fullstopchildmarriagesadar.gov.bd/childmarriageLaw";
            renderWebPage(url);
        }

    }

    private void init() {
        initViews();
        // internetConnection is created inside initViews, so initViews must run before this check.
        if (!internetConnection.isOnline()) {

            Intent openErrorActivity = new Intent(this, errorOnConnection.class);
            startActivity(openErrorActivity);

        } else {

            String message = "যতক্ষণ বাল্যবিবাহ নিরোধ আইন ২০১৭ পেজে থাকবেন ততক্ষণ ইন্টারনেট সংযোগটি চালু রাখবেন, প্লিজ !!";
            Snackbar.make(rlRoot, message, Snackbar.LENGTH_LONG).show();
            tvInternetNotice.setVisibility(View.VISIBLE);
            // The WebView stays hidden until renderWebPage swaps it with the notice.
            webView.setVisibility(View.GONE);
        }


    }

    private void initViews() {

        rlRoot = findViewById(R.id.rl_root);
        webView = findViewById(R.id.webView);
        tvInternetNotice = findViewById(R.id.tv_internet_warning);
        internetConnection = new InternetConnection(this);

    }

    //Check the provide URL and render, show on webview----------------------------------->>>
    protected void renderWebPage(String urlToRender) {
        isUrlLoading = true;

        tvInternetNotice.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for every navigation in this WebView, so the dialog reappears if a link
                // inside the page is followed, and onPageFinished closes it again.
                progressDialog.show();
                isUrlLoading = true;
            }

            public void onPageFinished(WebView view, String url) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                isUrlLoaded = true;
                isUrlLoading = false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {

            }
        });

        webView.loadUrl(urlToRender);


        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setUseWideViewPort(true);
        // JavaScript is enabled and may open windows without a user gesture; wide viewport with
        // overview mode fits the page width to the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

    }

    @Override
    public void finish() {
        super.finish();
        // Dismissing here keeps a dialog that is still showing from outliving the closing
        // activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
