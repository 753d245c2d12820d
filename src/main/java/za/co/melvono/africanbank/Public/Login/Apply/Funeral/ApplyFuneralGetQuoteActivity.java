/*
 * On first creation, asks the presenter for a quote token. onInsuranceQuoteTokenLoaded checks the
 * answer. It either opens GenericWebViewActivity with the token and closes this screen, or it
 * passes to onInsuranceQuoteTokenFailed, which shows an error dialog and keeps the screen open.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Funeral;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.LocaleUtils;

import app.network.api.MessageResolver;
import app.view.callbacks.InsuranceQuoteTokenView;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceGetQuoteTokenPresenter;

/**
 * Funeral "get a quote": fetches the quote token and opens it in the web view, as the dashboard
 * does with the insurance apply token (the token is the page's address).
 */
public class ApplyFuneralGetQuoteActivity extends PublicActivity implements InsuranceQuoteTokenView {
    /**
     * Request key passed as the first argument of loadQuoteToken.
     */
    public static final Integer CLASS_HASH = ApplyFuneralGetQuoteActivity.class.hashCode();

    @InjectPresenter
    InsuranceGetQuoteTokenPresenter insuranceGetQuoteTokenPresenter;

    /**
     * Falls back to the base context unchanged when the locale configuration cannot be applied.
     */
    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        try {
            context = context.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Guarded so a recreated activity, for example after rotation, does not send a second
        // request.
        if (savedInstanceState == null) {
            // The request is built with no fields set on the builder.
            insuranceGetQuoteTokenPresenter.loadQuoteToken(CLASS_HASH, RequestInsuranceGetQuoteToken.RequestInsuranceGetQuoteTokenBuilder.Builder().build());
        }
    }

    @Override
    public void onInsuranceQuoteTokenLoaded(ResponseInsuranceGetQuoteToken response) {
        // All three must hold: an OK status, a result, and a non-empty token. A null or "" token
        // takes the failure path even when the status is OK.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getToken())) {
            Bundle bundle = new Bundle();
            bundle.putString("GENERIC_WEBVIEW_TITLE", getString(R.string.apply_funeral));
            bundle.putString("GENERIC_WEBVIEW_URL", response.getResult().getToken());
            WorkflowRouter.startActivityWithFlags(this, GenericWebViewActivity.class, bundle, null);
            // Closing after the start means Back from the web view does not land on this blank
            // screen.
            finish();
        } else {
            // Passing a null message makes the dialog fall back to funeral_quote_failed unless the
            // response error has its own message.
            onInsuranceQuoteTokenFailed(null, response != null ? response.getError() : null);
        }
    }

    @Override
    public void onInsuranceQuoteTokenFailed(String errorMsg, ErrorObj reason) {
        showErrorDialog(reason != null && reason.getMessage() != null ? reason.getMessage() : getString(R.string.funeral_quote_failed));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
