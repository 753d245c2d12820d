/*
 * Invisible activity that drives the open-banking consent flow across two separate launches. On
 * the first launch it asks the presenter for the bank's SCA redirect URL. It opens that URL in a
 * browser through ConnectToBankExternalActivity, gives that activity a PendingIntent that
 * relaunches this class, and finishes. On the second launch, the intent carries extraResponse: a
 * cancelled response just finishes; otherwise it checks the consent status and, if valid, records
 * the user's consent. Outcomes go to the listener held by ConnectBankManager, and the consent id,
 * token and bank fields are static, so they carry over between the two instances.
 */
package com.obledor.android.core.utils.openBanking.manageRequests;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.openBanking.ConnectToBankPresenter;
import com.obledor.android.core.features.views.openBanking.ConnectToBankView;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankConsentStatus;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;
import com.obledor.android.core.utils.openBanking.ConnectBankManager;
import com.obledor.android.core.utils.openBanking.externalRequests.ConnectToBankExternalActivity;
import com.obledor.android.core.utils.openBanking.externalRequests.objects.ConnectToBankResponse;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import androidx.browser.customtabs.CustomTabsIntent;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.CustomTabManager;

public class ConnectBankManagerActivity extends MvpAppCompatActivity implements ConnectToBankView {

    /**
     * Derived from the Class object's hash, so it stays the same for the whole process; it is
     * passed as the request code on each presenter input.
     */
    public static final Integer requestCode = ConnectBankManagerActivity.class.hashCode();
    /**
     * Cached by getBrowserDescriptor; if the selector finds no browser it stays null, and the next
     * call tries again.
     */
    public static BrowserDescriptor browserDescriptor;

    public ConnectToBankListener connectToBankListener;

    /**
     * Static because the instance that handles the redirect is a new one; both are written in
     * onGetUrlOpenBankingSuccess and read after the relaunch.
     */
    public static String consentId;
    public static String token;

    /**
     * Taken from the GetUrlOpenBankingInput on the first launch; bankId is kept as text and parsed
     * back with Integer.valueOf when consent is inserted.
     */
    public static String bankName;
    public static String bankId;

    /**
     * Injected by Moxy; its results arrive through the ConnectToBankView callbacks below.
     */
    @InjectPresenter
    ConnectToBankPresenter connectToBankPresenter;

    public static Intent createManagerIntent() {
        return new Intent(CoreApplicationClass.getInstance().getContext(), ConnectBankManagerActivity.class);
    }

    public static BrowserDescriptor getBrowserDescriptor() {
        if (browserDescriptor == null) {
            browserDescriptor = BrowserSelector.select(
                    CoreApplicationClass.getInstance().getContext(), AnyBrowserMatcher.INSTANCE);
        }
        return browserDescriptor;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero transition animations, so the hand-offs between this activity, the trampoline and
        // the browser show no visible screen change.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copies the status bar colour and system UI flags from the current top activity, so this
        // empty screen matches what the user was already seeing.
        Window topActivityWindow = CoreApplicationClass.getInstance().getTopActivity().getWindow();

        getWindow().setStatusBarColor(topActivityWindow.getStatusBarColor());
        getWindow().getDecorView().setSystemUiVisibility(topActivityWindow.getDecorView().getSystemUiVisibility());
        getWindow().setWindowAnimations(0);

        // Read on each launch because the second phase runs in a new instance; when it is null,
        // outcomes are not reported and the activity only finishes.
        connectToBankListener = ConnectBankManager.getInstance().getConnectToBankListener();

        // extraResponse appears only on the relaunch filled in through the pending intent, so its
        // presence selects the second phase.
        if (getIntent() != null && getIntent().hasExtra("extraResponse")) {
            ConnectToBankResponse responseData = ConnectToBankResponse.fromIntent(getIntent());

            // A response that fromIntent could not parse is reported to the listener with error
            // code 8.
            hideLoading();
            if (responseData != null && responseData.isRequestCancelled()) {
                finish();
            } else if (responseData != null) {
                showLoading();
                // Uses the static token and consentId saved before the browser was opened.
                connectToBankPresenter.getConsentStatus(new GetConsentStatusInput(requestCode, null, token, consentId, bankId, bankName));
            } else if (connectToBankListener != null) {
                ErrorObj errorObj = new ErrorObj("8", null, getString(AppResources.string.error_generic_server_error_message), null, false);
                connectToBankListener.onConnectToBankFailed(getString(AppResources.string.error_generic_server_error_message), errorObj);
                finish();
            }
        } else {
            // First phase: the request details are staged on ConnectBankManager before this
            // activity starts.
            GetUrlOpenBankingInput getUrlOpenBankingInput = ConnectBankManager.getInstance().getGetUrlOpenBankingInput();
            bankName = getUrlOpenBankingInput.getBankName();
            bankId = String.valueOf(getUrlOpenBankingInput.getBankId());

            showLoading();
            connectToBankPresenter.getUrlOpenBanking(getUrlOpenBankingInput);
        }
    }

    @Override
    public void showLoading() {
        if (connectToBankListener != null) {
            connectToBankListener.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (connectToBankListener != null) {
            connectToBankListener.hideLoading();
        }
    }

    @Override
    public void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput output) {
        // The URL opened in the browser is the value of the SCA redirect link in the output.
        Uri requestUrl = Uri.parse(output.getLinks().getScaRedirect().getValue());

        if (getBrowserDescriptor() != null) {
            Context context = CoreApplicationClass.getInstance().getContext();
            CustomTabsIntent customTabIntentsBuilder = new CustomTabManager(context)
                    .createTabBuilder().build();
            Intent connectToBankIntent;
            // Browsers without custom-tab support get a plain ACTION_VIEW intent; either way the
            // intent is pinned to the selected browser's package.
            if (!getBrowserDescriptor().useCustomTab) {
                connectToBankIntent = new Intent(Intent.ACTION_VIEW);
            } else {
                connectToBankIntent = customTabIntentsBuilder.intent;
            }
            connectToBankIntent.setPackage(getBrowserDescriptor().packageName);
            connectToBankIntent.setData(requestUrl);

            // Stored before leaving, because the relaunched instance reads them for the consent
            // status call.
            consentId = output.getConsentId();
            token = output.getToken();

            Intent completed = this.createManagerIntent();
            // The pending intent is mutable, so the recipient can fill in the relaunch intent's
            // unset fields.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, completed, PendingIntent.FLAG_MUTABLE);

            // The trampoline opens the browser on its first resume; this instance finishes at
            // once, and the flow continues in a new instance.
            startActivity(ConnectToBankExternalActivity.createStartForResultIntent(connectToBankIntent, pendingIntent));
            finish();
        } else {
            // With no browser available, the flow fails with code 30 through the same path as a
            // failed URL fetch.
            ErrorObj errorObj = new ErrorObj("30", null, getString(AppResources.string.error_generic_server_error_message), null, false);
            onGetUrlOpenBankingFailed(getString(AppResources.string.error_generic_server_error_message), errorObj);
        }
    }

    @Override
    public void onGetUrlOpenBankingFailed(String exceptionMessage, ErrorObj error) {
        if (connectToBankListener != null) {
            connectToBankListener.onConnectToBankFailed(exceptionMessage, error);
        }
        finish();
    }

    @Override
    public void onGetConsentStatusSuccess(GetConsentStatusOutput output) {
        // Valid goes on to consent insertion, Rejected finishes without telling the listener, and
        // any other status reports code 30.
        if (output.getStatus().equals(OpenBankConsentStatus.Valid)) {
            showLoading();
            // bankId was stored with String.valueOf, so a bank id of 42 becomes "42" and is parsed
            // back to 42 here.
            InsertUserConsentInput consentInput = new InsertUserConsentInput(requestCode, null, consentId, Integer.valueOf(bankId), bankName);
            connectToBankPresenter.insertUserConsentStatus(consentInput);
        } else {
            if (!output.getStatus().equals(OpenBankConsentStatus.Rejected)) {
                if (connectToBankListener != null) {
                    ErrorObj errorObj = new ErrorObj("30", null, getString(AppResources.string.error_generic_server_error_message), null, false);
                    connectToBankListener.onConnectToBankFailed(getString(AppResources.string.error_generic_server_error_message), errorObj);
                }
            }
            finish();
        }
    }

    /**
     * Presenter failures are passed to the listener unchanged, and the activity then finishes.
     */
    @Override
    public void onGetConsentStatusFailed(String exceptionMessage, ErrorObj error) {
        if (connectToBankListener != null) {
            connectToBankListener.onConnectToBankFailed(exceptionMessage, error);
        }
        finish();
    }

    @Override
    public void onInsertUserConsentSuccess(GenericOutput output) {
        // A false result is reported as failure code 30 even though the request itself completed.
        if (output.isResult()) {
            if (connectToBankListener != null) {
                connectToBankListener.onConnectToBankSuccess();
            }
        } else {
            if (connectToBankListener != null) {
                ErrorObj errorObj = new ErrorObj("30", null, getString(AppResources.string.error_generic_server_error_message), null, false);
                connectToBankListener.onConnectToBankFailed(getString(AppResources.string.error_generic_server_error_message), errorObj);
            }
        }
        finish();
    }

    @Override
    public void onInsertUserConsentFailed(String exceptionMessage, ErrorObj error) {
        if (connectToBankListener != null) {
            connectToBankListener.onConnectToBankFailed(exceptionMessage, error);
        }
        finish();
    }

}
