/*
 * Shows a web page whose URL comes from the fragment arguments. newInstance stores the URL,
 * onCreate reads it back and sets the toolbar title, and onViewCreated loads it. The loading
 * callbacks show and hide the inherited loading view.
 */
package web;

import webview.WebViewFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.R;

public class WebPageFragment extends WebViewFragments {

    public static final Integer CLASS_ID = ((Class<?>) WebPageFragment.class).hashCode();
    public String url = "";

    /**
     * Create a new instance of this fragment showing the given URL.
     *
     * @param contentUrl
     * @return A new instance of fragment WebPageFragment.
     */
    public static WebPageFragment newInstance(String contentUrl) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read in onCreate with getString under the same key.
        args.putSerializable("ISIKO_URL", contentUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        loadingView.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL stays the empty string, and that empty string is what gets
        // loaded.
        if (getArguments() != null) {
            url = getArguments().getString("ISIKO_URL");
        }
        showToolbarTitle(getString(R.string.isiko_isizwe_ss));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass sets up the view, so loading starts only once the view exists.
        loadUrl(url);
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }
}
