/*
 * Shows one fixed web address inside a WebView with JavaScript and the app cache turned on, and
 * lets the user pull down to reload or step back through the page history. onCreate finds the
 * views, starts the first load through LoadWeb, then installs the page clients. The WebViewClient
 * set last turns off the swipe spinner when a page finishes and shows a toast when a load fails.
 * The on-screen back arrow and the system back key both go through onBackPressed, which walks
 * WebView history before closing the activity.
 */
package com.telnero.tajheezotakfeen.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;

public class WebActivity extends AppCompatActivity {
    private WebView mWebview ;
    private SwipeRefreshLayout swipe ;
    ImageView menu,backActivity;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mWebview = (WebView) findViewById(R.id.webView);

        menu = (ImageView)findViewById(R.id.menu);
        backActivity = (ImageView)findViewById(R.id.backActivity);
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // INVISIBLE hides the menu icon but keeps its space in the toolbar layout.
        menu.setVisibility(View.INVISIBLE);
        mWebview  .getSettings().setJavaScriptEnabled(true);

        swipe = (SwipeRefreshLayout)findViewById(R.id.swipe);
        // LoadWeb must run after swipe is found, because it turns the refresh spinner on; called
        // earlier, swipe would still be null and the call would throw.
        LoadWeb();
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner that the pull gesture shows stays on until onPageFinished turns it
                // off.
                mWebview.reload();
            }
        });


        // Progress updates are received and ignored.
        mWebview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            }
        });
        // A WebView keeps one client, so this replaces the client set above. This client's
        // onReceivedError shows the same toast.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                // Ends both the spinner that LoadWeb starts and the one the pull gesture starts.
                swipe.setRefreshing(false);
            }

            public void onLoadResource(WebView view, String url) {
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void LoadWeb() {
        // The cache setting is applied just before the first load.
        mWebview.getSettings().setAppCacheEnabled(true);

        String CurrentURL= "https://app.example/";

        mWebview .loadUrl(CurrentURL);
        // The spinner shows from the first request until the page-finished callback.
        swipe.setRefreshing(true);
    }



    @Override
    public void onBackPressed() {
        // Each back press goes one page back while history allows, so the activity closes only
        // from the first page.
        if (mWebview .canGoBack()) {
            mWebview .goBack();
        } else {
            finish();
        }
    }
}
