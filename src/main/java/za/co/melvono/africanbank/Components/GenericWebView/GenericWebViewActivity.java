package za.co.melvono.africanbank.Components.GenericWebView;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;

/**
 * Shows one web page inside the app: the title and the address come in the extras
 * GENERIC_WEBVIEW_TITLE and GENERIC_WEBVIEW_URL; links open in the same view, and back steps
 * back through the pages before it closes the screen.
 */
public class GenericWebViewActivity extends BaseActivity {

    public static final String TITLE_KEY = "GENERIC_WEBVIEW_TITLE";
    public static final String URL_KEY = "GENERIC_WEBVIEW_URL";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra(TITLE_KEY));
        root.addView(titleView);
        webView = new WebView(this);
        // Without a client of its own the WebView would hand followed links to another app; this
        // keeps them in this view, so back can step through them.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 gives the page all the height the title leaves.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String url = getIntent().getStringExtra(URL_KEY);
        // With no address extra the page stays blank and only the title shows.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
