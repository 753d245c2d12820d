/*
 * Shows a benefits web page inside a BenefitsHostFragment. A URL held by the host is loaded
 * directly; otherwise the page asks GetBenefitsUrlPresenter for one and loads whatever URL comes
 * back. Any failure shows a retry dialog that requests the URL again. The toolbar title is left
 * empty only when the URL came from the host.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import webview.WebViewFragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.BenefitsUrlView;

import benefits2.BenefitsHostFragment;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Private.WealthAssistant.WealthAssistantFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;

public class ManageBenefitsUrlWebViewFragment extends WebViewFragments implements BenefitsUrlView {
    public static final Integer REQUEST_TAG = WealthAssistantFragment.class.hashCode();
    public String benefitsUrl;
    @InjectPresenter
    GetBenefitsUrlPresenter getBenefitsUrlPresenter;
    public BenefitsHostFragment navigator;

    @Override
    public void showError(String str, ErrorObj errorObj) {
        // The message is resolved from the error text and object. The dialog offers retry and
        // close, and retry goes through createRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(str, errorObj), true, createRetryListener());
    }

    @Override
    public void hideLoading() {
        this.loadingView.hide();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getParentFragment() instanceof BenefitsHostFragment) {
            this.navigator = (BenefitsHostFragment) getParentFragment();
        }
        // benefitsUrl is set here, before the view exists, so onViewCreated can choose between
        // loading it directly and requesting a URL.
        if (!TextUtils.isEmpty(this.navigator.getUrl())) {
            this.benefitsUrl = this.navigator.getUrl();
        }
        hideToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a URL from the host sets benefitsUrl. A URL fetched through the presenter is loaded
        // without being stored, so that page keeps the benefits toolbar title.
        if (!TextUtils.isEmpty(this.benefitsUrl)) {
            this.navigator.updateViewState(this, false, true, true, "");
        } else {
            this.navigator.updateViewState(this, false, true, true, getString(R.string.benefits_tool_bar_title));
        }
    }

    @Override
    public void showLoading() {
        this.loadingView.show();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!TextUtils.isEmpty(this.benefitsUrl)) {
            loadUrl(this.benefitsUrl);
        } else {
            requestBenefitsUrl();
        }
    }

    @Override
    public void showBenefitsUrl(ResponseGetBenefitsUrl responseGetBenefitsUrl) {
        // An OK status with a non-null result loads the returned URL. Anything else opens the same
        // retry dialog as a network error.
        if (MessageResolver.getInstance().isStatusOk(responseGetBenefitsUrl) && responseGetBenefitsUrl.getResult() != null) {
            loadUrl(responseGetBenefitsUrl.getResult().getUrl());
        } else {
            showError(null, null);
        }
    }

    public final void requestBenefitsUrl() {
        this.getBenefitsUrlPresenter.loadBenefitsUrl(REQUEST_TAG);
    }

    /**
     * Retry calls requestBenefitsUrl even when the page first loaded a URL from the host.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean z, int i) {
            }

            @Override
            public void onRetryCloseRequested(int i) {
                ManageBenefitsUrlWebViewFragment.this.requestBenefitsUrl();
            }

            @Override
            public void onHomeRequested(int i) {
            }
        };
    }
}
