/*
 * Shows a web page whose address comes from a token request. Once the view exists, requestToken
 * asks the injected presenter to load a token under REQUEST_CODE, and the presenter answers
 * through showLoading, hideLoading, onResponseReceived or onRequestFailed. A good response loads
 * the returned URL into the inherited web view. Any failure shows a dialog whose retry button
 * sends the same request again.
 */
package za.co.melvono.africanbank.Private.WealthAssistant;

import webview.WebViewFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.WealthAssistantTokenView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;
import za.co.melvono.africanbank.customnetwork.presenters.WealthAssistantTokenPresenter;

public class WealthAssistantFragment extends WebViewFragments implements WealthAssistantTokenView {

    /**
     * Class.hashCode is an identity hash, so this code stays fixed within one process but can
     * differ between launches.
     */
    public static final Integer REQUEST_CODE = WealthAssistantFragment.class.hashCode();

    @InjectPresenter
    WealthAssistantTokenPresenter wealthAssistantTokenPresenter;

    public static WealthAssistantFragment newInstance() {
        return new WealthAssistantFragment();
    }

    public static void retryTokenRequest(WealthAssistantFragment fragment) {
        fragment.requestToken();
    }

    @Override
    public void onRequestFailed(String apiMessage, ErrorObj errorObj) {
        // The dialog offers retry and home, but only retry does anything, through the listener
        // built by createRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(apiMessage, errorObj),
                true, createRetryListener());
    }

    @Override
    public void hideLoading() {
        loadingView.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.wealth_assistant_header_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token is requested each time the view is created, so recreating the view fetches a
        // fresh URL.
        requestToken();
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void onResponseReceived(ResponseWealthAssistantToken response) {
        // A non-OK status and an OK status with no result both fall through to the failure dialog,
        // with no message or error object passed.
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            loadUrl(response.getResult().getUrl());
        } else {
            onRequestFailed(null, null);
        }
    }

    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogCode) {

            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {
                // Retry re-runs requestToken, so a failed load can be repeated from the dialog any
                // number of times.
                WealthAssistantFragment.retryTokenRequest(WealthAssistantFragment.this);
            }
        };
    }

    public final void requestToken() {
        wealthAssistantTokenPresenter.loadToken(REQUEST_CODE);
    }
}
