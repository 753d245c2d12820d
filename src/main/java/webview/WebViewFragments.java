/*
 * Builds its view in code rather than from a layout: a FrameLayout holding a web view that fills
 * it, with a centred ContentLoadingProgressBar on top that starts hidden. loadUrl and loadWebPage
 * both set up the page's client and show the indicator before loading, and that client hides the
 * indicator when the page finishes. onCreateView must run before either load call, because
 * pageView and loadingView are only made there.
 */
package webview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * Base for screens that show a web page: a full-size web view with a loading indicator over it.
 */
public class WebViewFragments extends BaseFragment {

    /**
     * Holds the same FrameLayout that onCreateView returns.
     */
    public View rootView;
    public ContentLoadingProgressBar loadingView;
    private WebView pageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        pageView = new WebView(inflater.getContext());
        // Gives the web view the rewardsStoreWebView id, so lookups by that id in this fragment's
        // tree find it.
        pageView.setId(R.id.rewardsStoreWebView);
        layout.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ContentLoadingProgressBar(inflater.getContext());
        loadingView.setVisibility(View.GONE);
        layout.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Touches are dropped while another window covers this layout.
        layout.setFilterTouchesWhenObscured(true);
        rootView = layout;
        return rootView;
    }

    public void showLoading() {
        // ContentLoadingProgressBar waits briefly before it appears and, once shown, stays up for
        // a minimum time, so a fast page may never show the bar.
        loadingView.show();
    }

    public void hideLoading() {
        loadingView.hide();
    }

    public void loadUrl(String url) {
        loadWebPage(url);
    }

    /**
     * Loads the page with scripts on; the loading indicator stays until the page has finished.
     */
    public void loadWebPage(String url) {
        WebSettings settings = pageView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Each call installs a fresh client, so the hideLoading call comes from the client set by
        // the latest load.
        pageView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                hideLoading();
            }
        });
        showLoading();
        pageView.loadUrl(url);
    }
}
