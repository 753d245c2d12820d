/*
 * Common base for the app's activities, holding shared UI helpers and several multi-step flows
 * that advance through Moxy presenter callbacks. Requests go out through the injected presenters
 * tagged with CLASSID, and their answers come back into the view methods at the end of the class,
 * which start the next step. Cross-screen state is kept in public fields: the fragment registered
 * in currentFragment, the pending authorisation, the three device-registration listeners with the
 * cached service, and the registration security poll with its deadline. Many public methods are
 * thin aliases of one implementation, so a change in behaviour belongs in the method they forward
 * to.
 */
package za.co.melvono.africanbank;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.callback.SignupCallback;
import com.garvolor.sdk.android.activities.manager.LivenessManager;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.database.ConfigData;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationStep5MyDetailsFragment;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationStep7DoneFragment;
import za.co.melvono.africanbank.Public.Login.FirstLogin.FirstLoginConclusionFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.utils.DeviceIdentificationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.RegisterOtpView;
import app.view.callbacks.GetConsentPollView;
import app.view.callbacks.DalsalioRegisterView;
import app.view.callbacks.DalsalioSignupView;
import app.view.callbacks.LogsView;
import app.view.callbacks.MessagesListView2;
import app.view.callbacks.PlayIntegrityView;
import app.view.callbacks.PostConsentPollView;
import app.view.callbacks.ProfileDetailsClientView;
import app.view.callbacks.RegisterSecurityOtpView;
import app.view.callbacks.RegisterSecurityPollView;

import menu.MenuHost;
import menu.MenuProviderCallback;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaMyDetailsFragment;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.ComplianceFicaPhysicalAddressFragment;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentTransferFundingFragment;
import za.co.melvono.africanbank.Private.Cards.ActivatedCardPin.ActivatedCardPinConfirmationFragment;
import za.co.melvono.africanbank.Private.Cards.CardResetPin.CardResetPinConfirmationFragment;
import za.co.melvono.africanbank.Private.Cards.ChangePINCard.ChangeCardPinConfirmationFragment;
import za.co.melvono.africanbank.Private.Cards.ManageLimitCard.ManageLimitsCardFragment;
import za.co.melvono.africanbank.Private.Cards.Tokenization.CardTokenizationDetailsFragment;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.Lotto.LottoConfirmationFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherConfirmationFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendCreateVoucherConfirmationFragment;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Profile.Details.ManageLoginDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Details.MyDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Limits.MyLimitsFragment;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.presenters.DalsalioRegisterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DalsalioSignUpPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FensatiaGenericPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LogsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MessageListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PlayIntegrityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityOTPPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorPaymentValidateStatusPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SettingsVersionRequiredPresenter;

/**
 * Base of every screen: the dialogs, the loading spinner and keyboard handling, the app's log
 * reports to the bank, the extra headers sent with each request and the way into the logged-in
 * part of the app once a profile is selected. The presenters it holds are bound by Moxy through
 * BaseActivity$$PresentersBinder.
 */
public class BaseActivity extends MvpAppCompatActivity implements ProfileDetailsClientView, DalsalioSignupView,
        DalsalioRegisterView, RegisterSecurityOtpView, RegisterSecurityPollView, MessagesListView2, LogoutView,
        LogsView, PostConsentPollView, GetConsentPollView, PlayIntegrityView, RegisterOtpView, MenuHost {

    public static final String TAG = "BaseActivity";
    /**
     * Class does not override hashCode, so this is the identity hash of BaseActivity.class. Every
     * instance, and every subclass, therefore passes the same id, and the value can differ between
     * process runs. It tags each request this class sends through its presenters (sign-up,
     * register, logs, logout, messages).
     */
    public static final Integer CLASSID = BaseActivity.class.hashCode();

    @InjectPresenter
    ProfileDetailsClientPresenter profileDetailsClientPresenter;

    @InjectPresenter
    DalsalioSignUpPresenter dalsalioSignUpPresenter;

    @InjectPresenter
    DalsalioRegisterPresenter dalsalioRegisterPresenter;

    @InjectPresenter
    FensatiaGenericPresenter fensatiaGenericPresenter;

    @InjectPresenter
    RegisterSecurityOTPPresenter registerSecurityOTPPresenter;

    @InjectPresenter
    RegisterSecurityPollPresenter registerSecurityPollPresenter;

    @InjectPresenter
    MessageListPresenter messagesListPresenter;

    @InjectPresenter
    LogoutPresenter logoutPresenter;

    @InjectPresenter
    LogsPresenter logsPresenter;

    @InjectPresenter
    SettingsVersionRequiredPresenter settingsVersionRequiredPresenter;

    @InjectPresenter
    PostConsentPollPresenter postConsentPollPresenter;

    @InjectPresenter
    GetConsentPollPresenter getConsentPollPresenter;

    @InjectPresenter
    SelvoNorPaymentValidateStatusPresenter selvoNorPaymentValidateStatusPresenter;

    @InjectPresenter
    PlayIntegrityPresenter playIntegrityPresenter;

    @InjectPresenter
    RegisterOtpPresenter registerOtpPresenter;

    /**
     * The instance last fetched by showLoading; hideLoading dismisses this one. It stays null
     * until the first showLoading.
     */
    public LoadingDialogFragment loadingDialog;

    /**
     * The fragment of this screen that waits for a result handed back through the activity.
     */
    public Fragment currentFragment;

    /**
     * The login screen waiting for this device to be registered, and the service being registered.
     */
    public boolean backEnabled = true;

    /**
     * Each requestDeviceRegistration overload fills one of these three fields.
     * onDalsalioRegisterReceived calls every one that is set and clears none of them, so a
     * listener left from an earlier flow is called again on the next registration.
     */
    public BaseAuthFragment deviceRegistrationListener;
    public RegistrationStep7DoneFragment registrationDoneListener;
    public FirstLoginConclusionFragment firstLoginDoneListener;
    /**
     * Set by getDeviceRegistration and reused by openDeviceRegistration and by the sign-up answer.
     * The SDK sign-up runs on this object, so it must be set before onDalsalioSignupReceived
     * arrives.
     */
    public Service deviceRegistrationService;

    /**
     * The first startup step after the splash delay: records whether the app was opened from a
     * push notification, so the screens after login can route to it.
     */
    public class StartupTask extends AsyncTask<String, Void, Boolean> {

        public final boolean isPushNotification;

        public StartupTask(boolean isPushNotification) {
            this.isPushNotification = isPushNotification;
        }

        /**
         * Runs on AsyncTask's worker thread, so the singleton is written off the main thread. The
         * same flag is returned as the task's result.
         */
        @Override
        public Boolean doInBackground(String... params) {
            SessionInformation.getSingleton().setOpenFromPushNotifications(isPushNotification);
            return isPushNotification;
        }
    }

    //region keyboard, loading and dialogs
    public void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens and the keyboard stays as it is.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showLoading() {
        // The instance is fetched again on every call and remembered, so hideLoading dismisses
        // whatever the last showLoading fetched.
        loadingDialog = LoadingDialogFragment.getInstance();
        // Showing a DialogFragment that is already added throws IllegalStateException, so a second
        // showLoading while the spinner is up does nothing.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        // The field is null before any showLoading, so an early hideLoading does nothing;
        // showError calls it first for this reason.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void closeKeyboard() {
        hideKeyboard();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void hideProgressDialog() {
        hideLoading();
    }

    public void showErrorDialog(String message) {
        MessageDialogFragment dialog = MessageDialogFragment.createAlert(getString(R.string.message_header_error), message, true);
        dialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * A message with the given buttons; the listener, when given, hears which one was pressed.
     */
    public void showMessageDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                                  String message, ActionDialogFragment.DialogListener listener) {
        // The header is left empty; only the message and the buttons chosen by navigationType are
        // filled in.
        ActionDialogFragment dialog = ActionDialogFragment.newRegisterDialog(dialogType, navigationType, "", message);
        // A null listener is never set, so no result reaches the caller.
        if (listener != null) {
            dialog.setDialogListener(listener);
        }
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    public void showActionDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                                 String message, boolean cancelable, ActionDialogFragment.DialogListener listener, Integer requestId) {
        ActionDialogFragment dialog = ActionDialogFragment.newRegisterDialog(dialogType, navigationType, "", message);
        // This overload sets cancelable explicitly, so passing false keeps the dialog up on back
        // presses and outside touches.
        dialog.setCancelable(cancelable);
        if (listener != null) {
            dialog.setDialogListener(listener);
        }
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    public void showMessageDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                                  String message, boolean cancelable, ActionDialogFragment.DialogListener listener) {
        // Builds an error dialog with the error header and no button texts. Unlike the
        // four-argument form, it sets the listener even when it is null.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(dialogType, navigationType, getString(R.string.message_header_error), message, null, null, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A titled message with one button of the given text.
     */
    public void showMessageDialog(ActionDialogFragment.DialogType dialogType, String title, String message, boolean cancelable,
                                  ActionDialogFragment.DialogListener listener, String buttonText) {
        // The button text comes from buttonText, and the second text slot is passed as null.
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, title, message, buttonText, null);
        dialog.setCancelable(cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    public void showMessageDialog(String title, String message, ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.GENERIC, title, message);
        // the info dialog names no buttons, which the generic dialog needs: it closes with Close
        dialog.getArguments().putSerializable("dialogNavigationType", ActionDialogFragment.DialogNavigationType.ONLY_CLOSE);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A titled message the screen shows the customer (its status, an error, the result of a step);
     * the listener, when given, hears how the dialog was closed. The two flags are the ones the
     * bank's log report takes (see reportLoginFailure).
     */
    public void showMessageDialog(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        // Every five-argument variant below, whatever its name, shows the same info dialog through
        // the three-argument showMessageDialog.
        showMessageDialog(title, message, listener);
    }

    public void showStatusScreen(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showStatusMessage(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showErrorMessage(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showErrorScreen(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showFeedbackDialog(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showInfoDialog(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showMessageScreen(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showResultMessage(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showSnackMessage(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showMessage(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    public void showGenericAPPStatusError(String title, boolean registered, boolean connected, String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(title, message, listener);
    }

    /**
     * Forwards to the four-argument showMessageDialog, which sets the listener only when it is
     * non-null.
     */
    public void showActionDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                                 String message, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(dialogType, navigationType, message, listener);
    }

    /**
     * This method and showDialog below both forward to the error-style showMessageDialog, so the
     * dialog carries the error header.
     */
    public void showActionDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                                 String message, boolean cancelable, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(dialogType, navigationType, message, cancelable, listener);
    }

    public void showDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType navigationType,
                           String message, boolean cancelable, ActionDialogFragment.DialogListener listener) {
        showMessageDialog(dialogType, navigationType, message, cancelable, listener);
    }

    /**
     * A message with one button that carries the given text (as RegistrationManager's dialog of
     * the same form).
     */
    public void showDialog(ActionDialogFragment.DialogType dialogType, String message, boolean cancelable,
                           ActionDialogFragment.DialogListener listener, String title) {
        // The parameter named title fills the same button-text slot that showCustomDialog fills
        // with buttonText, and the header is passed as null.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, null, message, title, null, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A message with one button of the given text.
     */
    public void showCustomDialog(ActionDialogFragment.DialogType dialogType, String message, boolean cancelable,
                                 ActionDialogFragment.DialogListener listener, String buttonText) {
        // Same dialog as the showDialog overload above, but with the default title as its header.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getString(R.string.dialog_title_default), message, buttonText, null, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A message with two buttons of the given texts.
     */
    public void showDialogWithListener(ActionDialogFragment.DialogType dialogType, String message, boolean cancelable,
                                       ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.dialog_title_default), message, positiveText, negativeText, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Shows the empty view (R.id.empty_view) of the given layout in the state of the given variant
     * (the product type whose details could not be shown, 99 for a rewards challenge), with the
     * results text as its title; the listener, when given, is its retry.
     */
    public void setupEmptyView(View rootView, String results, int variant, CustomEmptyView.Severity severity, View.OnClickListener retryListener) {
        // rootView must contain R.id.empty_view. Otherwise findViewById returns null and the next
        // line throws NullPointerException.
        CustomEmptyView emptyView = rootView.findViewById(R.id.empty_view);
        // The view is made visible before its content is set, and nothing in this method hides it
        // again.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStateContent(results, variant, severity, retryListener);
    }

    /**
     * Asks the customer to confirm leaving an investment calculation: the message with two buttons
     * of the given texts; the listener hears which one was pressed.
     */
    public void InvestmentDialog(ActionDialogFragment.DialogType dialogType, String message, ActionDialogFragment.DialogListener listener,
                                 String positiveText, String negativeText) {
        // The cancelable flag is left at the dialog's default here, unlike the showMessageDialog
        // overloads that take one.
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getString(R.string.dialog_title_default), message, positiveText, negativeText);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }
    //endregion

    /**
     * Sets the height of the screen's toolbar: a size in dp, or a layout constant such as
     * WRAP_CONTENT (-2). Screens that hide part of the toolbar set it on resume and put back 55dp
     * when they stop.
     */
    public void applyScreenConfiguration(int toolbarHeight) {
        // Screens without R.id.custom_toolbar_layout, or whose toolbar has no layout params yet,
        // are left unchanged.
        View toolbarLayout = findViewById(R.id.custom_toolbar_layout);
        if (toolbarLayout == null || toolbarLayout.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = toolbarLayout.getLayoutParams();
        // Negative values are LayoutParams constants (MATCH_PARENT -1, WRAP_CONTENT -2) and pass
        // through as they are; any other value is taken as dp, converted to pixels and rounded.
        // For example, 55 at density 2.75 gives 151.25, which becomes 151 px, and 0 gives a
        // zero-height bar.
        params.height = toolbarHeight < 0 ? toolbarHeight : Math.round(toolbarHeight * getResources().getDisplayMetrics().density);
        // setLayoutParams triggers a new layout pass; changing the height field alone would not be
        // applied until then.
        toolbarLayout.setLayoutParams(params);
    }

    public void setScreenState(int toolbarHeight) {
        applyScreenConfiguration(toolbarHeight);
    }

    public void setScreenMode(int toolbarHeight) {
        applyScreenConfiguration(toolbarHeight);
    }

    public void ub(int toolbarHeight) {
        applyScreenConfiguration(toolbarHeight);
    }

    //region toolbar
    /**
     * The screen's toolbar (R.id.toolbar) becomes its action bar, with the home button shown.
     */
    public void setupToolbar() {
        // findViewById returns any View, so the instanceof check prevents casting a view with this
        // id that is not an androidx Toolbar.
        View toolbar = findViewById(R.id.toolbar);
        // An existing action bar is kept, so a second call does not install the toolbar again.
        // AppCompat throws when a Toolbar is set over an action bar supplied by the window decor.
        if (getSupportActionBar() == null && toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
        }
        if (getSupportActionBar() != null) {
            // The up arrow is shown whenever some action bar exists, even when no Toolbar was
            // installed by this call.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupScreen() {
        setupToolbar();
    }

    /**
     * The toolbar's menu is built again.
     */
    public void refreshToolbar() {
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which asks every
        // registered menu provider in turn.
        invalidateOptionsMenu();
    }

    /**
     * The toolbar's title, in the given colour.
     */
    public void replaceToolbar(String title, int colorRes) {
        if (getSupportActionBar() != null) {
            SpannableString text = new SpannableString(title);
            // The span covers the whole title, from 0 to its length, with no flags. colorRes is
            // resolved by ContextCompat.getColor, so it must be a colour resource id, not a colour
            // value.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, colorRes)), 0, text.length(), 0);
            getSupportActionBar().setTitle(text);
        }
    }

    /**
     * The toolbar's home button leaves the screen.
     */
    public void handleHomeNavigation() {
        finish();
    }

    public void beforeHomeNavigation() {
        hideKeyboard();
    }

    public void onUpNavigation() {
        hideKeyboard();
    }

    public void onScreenResumed() {
        // Every resume restarts the inactivity count, so returning to the screen counts as
        // activity.
        resetInactivityTimer();
    }

    /**
     * A fragment of this screen has been created: the loading shown while it was on its way goes.
     */
    public void onFragmentCreated() {
        // Dismisses the spinner from the last showLoading; if none was shown, this does nothing.
        hideLoading();
    }

    public void onChildFragmentCreated() {
        onFragmentCreated();
    }

    public void onFragmentViewCreated() {
        onFragmentCreated();
    }

    public void yf() {
        onFragmentCreated();
    }
    //endregion

    //region actions the bank asks the customer to authorise
    /**
     * The action the bank answered a simulated request with: its type, the result that carried it
     * and the user it is for. Kept until the flow closes.
     */
    public String pendingActionType;
    public Object pendingActionResult;
    public String pendingActionUser;
    /**
     * Set by setResetPinFlow; it decides whether an authorised CardResetPinConfirmationFragment
     * sends a reset or a PIN change. closeActionFlow does not clear it, so its value carries into
     * the next flow.
     */
    public boolean resetPinFlow = false;

    /**
     * Request code of the identity check started by startIdentityCheck; the answer is forwarded
     * through onActivityResult to the fragments under R.id.main_content.
     */
    public static final int ACTION_FLOW_REQUEST = 777;

    /**
     * The bank needs the customer to authorise the action: the screen says so, and Continue has the
     * fragment that asked send the request that follows (continueActionFlow); Cancel sends nothing.
     */
    public void startActionFlow(String actionType, Object result, String userName) {
        // These three fields are overwritten by each new request, so only the latest pending
        // action is kept until closeActionFlow clears it.
        pendingActionType = actionType;
        pendingActionResult = result;
        pendingActionUser = userName;
        // the dialog crosses its texts: the second one goes on the button that answers positive
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.authorisation_required), "",
                getString(R.string.dialog_cancel_button), getString(R.string.continue_title));
        // Only a positive answer continues. A negative answer, a retry-close or a home request all
        // cancel the flow and clear the pending fields.
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int requestCode) {
                if (isPositive) {
                    continueActionFlow();
                } else {
                    cancelActionFlow();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                cancelActionFlow();
            }

            @Override
            public void onHomeRequested(int requestCode) {
                cancelActionFlow();
            }
        });
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * The customer did not authorise the action: its request is not sent, and My details loads
     * again the contacts the bank keeps, which lets the change asked for lapse.
     */
    public void cancelActionFlow() {
        // Clears the pending action first. Then every MyDetailsFragment at the top level of the
        // support manager reloads its contacts; fragments nested in child managers are not
        // visited.
        closeActionFlow();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyDetailsFragment) {
                MyDetailsFragment.retryContactsLoad((MyDetailsFragment) fragment);
            }
        }
    }

    /**
     * The customer has authorised the action: the fragment that asked for it (the one registered
     * on this screen, else one that this screen shows) sends the request that follows.
     */
    public void continueActionFlow() {
        // Copied into a new list so currentFragment can be inserted first, which lets the
        // registered fragment take priority over any other shown fragment that could also
        // continue.
        List<Fragment> fragments = new ArrayList<>(getSupportFragmentManager().getFragments());
        // currentFragment may be null, which the check below skips, or it may also appear later in
        // the list, where a second try gives the same answer.
        fragments.add(0, currentFragment);
        for (Fragment fragment : fragments) {
            // Only one fragment acts: the first that is added and recognised by continueAction.
            // When none matches, nothing is sent and the pending fields stay set.
            if (fragment != null && fragment.isAdded() && continueAction(fragment)) {
                return;
            }
        }
    }

    /**
     * Sends the fragment's request that follows the authorisation, as each screen holds it; false
     * for a fragment that has none.
     */
    public boolean continueAction(Fragment fragment) {
        // The first branch whose type matches decides, so a subclass is caught by the earliest
        // instanceof it fits. True is returned once a type matches, whether or not that branch
        // sent anything.
        if (fragment instanceof MyLimitsFragment) {
            ((MyLimitsFragment) fragment).updateDailyLimits();
        } else if (fragment instanceof ManageLoginDetailsFragment) {
            // pinMode and passwordMode are checked separately: if both are true both requests go
            // out, if neither is true none does, and true is returned in either case.
            ManageLoginDetailsFragment loginDetails = (ManageLoginDetailsFragment) fragment;
            if (loginDetails.pinMode)
                loginDetails.requestChangePin();
            if (loginDetails.passwordMode)
                loginDetails.requestChangePassword();
        } else if (fragment instanceof MyDetailsFragment) {
            // the change goes again, now authorised; its answer shows it saved (showProfileUpdateResult)
            ((MyDetailsFragment) fragment).submitProfileUpdate();
        } else if (fragment instanceof ManageLimitsCardFragment) {
            ((ManageLimitsCardFragment) fragment).submitChangeRequest();
        } else if (fragment instanceof ChangeCardPinConfirmationFragment) {
            ((ChangeCardPinConfirmationFragment) fragment).sendChangePinRequest(false);
        } else if (fragment instanceof CardResetPinConfirmationFragment) {
            // the reset is sent for real after a reset, the PIN change after a change
            if (resetPinFlow)
                ((CardResetPinConfirmationFragment) fragment).requestResetPin(false);
            else
                ((CardResetPinConfirmationFragment) fragment).requestChangePin(false);
        } else if (fragment instanceof ActivatedCardPinConfirmationFragment) {
            ((ActivatedCardPinConfirmationFragment) fragment).requestCardAccept();
        } else if (fragment instanceof CardTokenizationDetailsFragment) {
            ((CardTokenizationDetailsFragment) fragment).handleTokenResponse();
        } else if (fragment instanceof MoneySendCreateVoucherConfirmationFragment) {
            ((MoneySendCreateVoucherConfirmationFragment) fragment).proceedToConclusion();
        } else if (fragment instanceof LottoConfirmationFragment) {
            ((LottoConfirmationFragment) fragment).requestToken();
        } else if (fragment instanceof BuyBluVoucherConfirmationFragment) {
            ((BuyBluVoucherConfirmationFragment) fragment).resumePendingBuy();
        } else if (fragment instanceof PendingInvestmentTransferFundingFragment) {
            ((PendingInvestmentTransferFundingFragment) fragment).toggleDisbursementMode(true);
        } else if (fragment instanceof ComplianceFicaMyDetailsFragment) {
            ((ComplianceFicaMyDetailsFragment) fragment).navigateToStepThree();
        } else if (fragment instanceof ComplianceFicaPhysicalAddressFragment) {
            ((ComplianceFicaPhysicalAddressFragment) fragment).retryAccountsSearch();
        } else {
            return false;
        }
        return true;
    }

    public void handleActionType(String actionType, Object result, String userName) {
        // Forwards unchanged to startActionFlow.
        startActionFlow(actionType, result, userName);
    }

    public void handleActionType(String actionType, Object result, Object details, Object extras, boolean fromConfirmation) {
        // The pending user is read from ConfigData.getConfigUsername(), which openProfile sets at
        // login.
        startActionFlow(actionType, result, ConfigData.getConfigUsername());
    }

    public void startAuthorization(String actionType, Object result, String userName) {
        startActionFlow(actionType, result, userName);
    }

    public void startActionAuthentication(String actionType, Object result, String userName) {
        startActionFlow(actionType, result, userName);
    }

    public void startActionConfirmation(String actionType, Object details, Object extras, Object result, boolean fromConfirmation) {
        startActionFlow(actionType, result, ConfigData.getConfigUsername());
    }

    public void openActionPage(String actionType, Object result, boolean showHeader, boolean fromConfirmation) {
        startActionFlow(actionType, result, ConfigData.getConfigUsername());
    }

    public void showTransactionResult(String actionType, Object result, String userName) {
        startActionFlow(actionType, result, userName);
    }

    public void showProfileUpdateResult(String actionType, Object result, String userName) {
        // the change asked for waits for the authorisation; once authorised it comes back saved
        if (!((ResponseProfileDetailsManage.ResponseProfileDetailsManageResult) result).getContacts().isSaved()) {
            startActionFlow(actionType, result, userName);
            return;
        }
        // A saved answer ends the flow and tells each top-level MyDetailsFragment that the save
        // went through.
        closeActionFlow();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyDetailsFragment) {
                ((MyDetailsFragment) fragment).onSaveSuccess();
            }
        }
    }

    /**
     * The authorised action is done with: nothing is pending any more.
     */
    public void closeActionFlow() {
        pendingActionType = null;
        pendingActionResult = null;
        pendingActionUser = null;
    }

    /**
     * Ends the flow; once it is done, the screen is left with its result.
     */
    public void finishFlow(boolean done) {
        // With done false only the pending action is dropped and the screen stays open. With done
        // true the caller receives RESULT_OK with no data Intent.
        closeActionFlow();
        if (done) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void setResetPinFlow(boolean resetPinFlow) {
        this.resetPinFlow = resetPinFlow;
    }

    /**
     * The credit application's identity check (the selfie), for the fragment registered for its
     * result; the application is the one this screen was opened with.
     */
    public void startIdentityCheck(boolean fromStart) {
        Bundle bundle = new Bundle();
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_CREDIT");
        // The pending application is copied from this activity's own intent, so a screen opened
        // without "pendingapp" passes null on.
        bundle.putSerializable("pendingapp", getIntent().getSerializableExtra("pendingapp"));
        // Started with ACTION_FLOW_REQUEST and no extra flags; the answer arrives in
        // onActivityResult.
        WorkflowRouter.startActivityForResultWithFlags(this, ACTION_FLOW_REQUEST, IdentifiiActivity.class, bundle, null);
    }

    /**
     * The customer picked a profile after logging in: the private part of the app opens.
     */
    public void onProfileSelected(boolean loginDone) {
        // The session values are read back and passed to openProfile, which writes them again and
        // opens the private area, so the session must already hold the chosen profile.
        openProfile(SessionInformation.getSingleton().getCustomerName(), SessionInformation.getSingleton().getCustomerId(),
                SessionInformation.getSingleton().getUsername());
    }

    /**
     * Asks once whether the customer wants the app's notifications.
     */
    public void showNotificationsPrompt() {
        showInfoDialog(getString(R.string.dialog_title_default), false, false, getString(R.string.notifications_prompt_message), null);
    }

    /**
     * Tells once that a newer version of the app is available.
     */
    public void showUpdatePrompt() {
        showInfoDialog(getString(R.string.dialog_title_default), false, false, getString(R.string.update_prompt_message), null);
    }
    //endregion

    //region toolbar menu
    /**
     * The menu items the screen's fragments add to its toolbar, each until its fragment's view goes.
     */
    public final ArrayList<MenuProviderCallback> menuProviders = new ArrayList<>();

    @Override
    public void addMenuProvider(MenuProviderCallback provider, LifecycleOwner owner) {
        // Adding the same provider twice keeps two entries, and its items are built twice;
        // removeMenuProvider removes one entry per call.
        menuProviders.add(provider);
        // Removal happens on ON_DESTROY of whatever owner is passed. A view lifecycle owner drops
        // the items along with the view, while the fragment itself as owner drops them only when
        // the fragment is destroyed.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            }
        });
        // Rebuilds the menu at once so the new items appear.
        invalidateOptionsMenu();
    }

    @Override
    public void removeMenuProvider(MenuProviderCallback provider) {
        // Only a successful removal rebuilds the menu, so removing a provider that is not
        // registered does nothing.
        if (menuProviders.remove(provider)) {
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        // Iterates over a copy, so a provider that adds or removes providers from inside its
        // callback cannot cause ConcurrentModificationException.
        for (MenuProviderCallback provider : new ArrayList<>(menuProviders)) {
            provider.onCreateMenu(menu, getMenuInflater());
        }
        // Returns true when any provider is registered, so the menu is shown even when the
        // activity itself adds nothing.
        return shown || !menuProviders.isEmpty();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean shown = super.onPrepareOptionsMenu(menu);
        for (MenuProviderCallback provider : new ArrayList<>(menuProviders)) {
            provider.onPrepareMenu(menu);
        }
        // Providers cannot change here whether the menu is shown; only the answer from super is
        // returned.
        return shown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (MenuProviderCallback provider : new ArrayList<>(menuProviders)) {
            // Providers are asked in registration order, and the first that returns true consumes
            // the click; if none does, the click goes to super.
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region selfie support    //region selfie support
    /**
     * Identifii takes the selfie with the front camera: devices without one go through the
     * self-verification screens instead.
     */
    public static boolean isIdentifiiAvailable(Context context) {
        // Both conditions must hold: LivenessManager reports support and PackageManager reports a
        // front camera. If either is false, the answer is false.
        return LivenessManager.isSupported() && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public static boolean isIdentifiiEnabled(Context context) {
        // isIdentifiiEnabled, isIdentifiiSupported, isSelfieSupported and
        // isAuthenticationMethodRequired all return this same answer.
        return isIdentifiiAvailable(context);
    }

    public static boolean isIdentifiiSupported(Context context) {
        return isIdentifiiAvailable(context);
    }

    public static boolean isSelfieSupported(Context context) {
        return isIdentifiiAvailable(context);
    }

    //region registration's security step
    public RegistrationStep5MyDetailsFragment securityCallbackFragment;
    /**
     * Built by startSecurityAction and reused for every repeat poll and, once approved, for
     * createOmniAccount.
     */
    public RequestRegisterSecurityPoll securityPoll;
    /**
     * Wall-clock time in milliseconds after which an unapproved poll answer ends in an error
     * instead of another poll.
     */
    public long securityPollDeadline;

    public void setSecurityCallbackFragment(RegistrationStep5MyDetailsFragment fragment) {
        // Must be set before startSecurityAction. Poll answers are acted on only while this is
        // non-null; with it null, polling stops without any message.
        securityCallbackFragment = fragment;
    }

    /**
     * Polls the approval of the new client's registration, named by the session and transaction of
     * the register-core answer; the approved poll goes back to the fragment set as the callback.
     */
    public void startSecurityAction(String actionType, ResponseRegisterCore.ResponseRegisterCoreResult result, String username) {
        // The poll is identified by the register-core answer's transaction id and session id.
        securityPoll = new RequestRegisterSecurityPoll(null, result.getUniqueTransactionID(), result.getSessionID());
        // 60 * 1000 = 60000 ms, so repeats stop one minute after this call.
        // System.currentTimeMillis() follows the wall clock, so changing the device clock also
        // moves the deadline.
        securityPollDeadline = System.currentTimeMillis() + 60 * 1000;
        // The answer comes back in onRegisterSecurityPollLoaded, or in onRegisterSecurityPollError
        // on failure.
        registerSecurityPollPresenter.startSecurityPoll(RegistrationStep5MyDetailsFragment.REQUEST_TAG, securityPoll, null);
    }

    public void finishSecurityAction() {
        // Clearing the fragment stops the loop: a delayed repeat checks this field before polling
        // again, and later answers are ignored.
        securityCallbackFragment = null;
    }
    //endregion

    public static boolean isAuthenticationMethodRequired(Context context) {
        return isIdentifiiAvailable(context);
    }
    //endregion

    //region fragments waiting on this screen
    public void setCurrentFragment(Fragment fragment) {
        // Every register and set alias below ends here. The field holds one fragment, so a later
        // registration replaces the earlier one.
        currentFragment = fragment;
    }

    public void setActiveFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerResultFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setResultFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setPendingFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setPendingActionFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setResponseListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setAuthorizationRequester(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void attachFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    /**
     * The step-by-step flow that registered itself on this screen, or null when there is none.
     */
    public StepsFragment getStepsFragment() {
        Fragment fragment = currentFragment;
        // a page that registered itself may be a step of the flow that hosts it
        while (fragment != null && fragment.getParentFragment() instanceof StepsFragment) {
            fragment = fragment.getParentFragment();
        }
        // The climb stops at the first parent that is not a StepsFragment, and the result is the
        // fragment reached if it is one itself. A page inside a StepsFragment gives that
        // StepsFragment; a plain fragment gives null.
        return fragment instanceof StepsFragment ? (StepsFragment) fragment : null;
    }

    public void releaseFragment(Fragment fragment) {
        // Fragments are compared by identity, so a fragment released after another has registered
        // leaves the newer registration in place.
        if (currentFragment == fragment) {
            currentFragment = null;
        }
    }

    /**
     * Goes back through the screen's steps to the one of the given class and, when the step after
     * it failed, says why.
     */
    public void navigateBackWithError(Class<? extends BaseFragment> fragmentClass, String error, ErrorObj errorObj) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate is synchronous, so isShowing sees the new state on the next check.
        // The loop stops when the target is showing or the back stack is empty, so a class that
        // was never on the stack causes every entry to be popped.
        while (fragmentManager.getBackStackEntryCount() > 0 && !isShowing(fragmentClass)) {
            fragmentManager.popBackStackImmediate();
        }
        // a step-by-step flow on this screen keeps its steps as its own pages
        StepsFragment steps = getStepsFragment();
        // Used only when popping did not reach the class; openPageClass is called only if the
        // class is among the flow's page classes.
        if (!isShowing(fragmentClass) && steps != null && steps.getPageClasses().contains(fragmentClass)) {
            steps.openPageClass(fragmentClass);
        }
        // The dialog is skipped only when both error and errorObj are null; otherwise
        // MessageResolver builds one message from whichever values are given.
        if (error != null || errorObj != null) {
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(error, errorObj));
        }
    }

    private boolean isShowing(Class<? extends BaseFragment> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // isInstance also accepts subclasses. Only fragments at the top level of the support
            // manager are checked, and a hidden fragment counts as not showing.
            if (fragmentClass.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The given fragment waits on this screen no more; it stays shown, for the step that follows.
     */
    public void closeFragment(Fragment fragment) {
        releaseFragment(fragment);
    }

    /**
     * A screen started from this one for a result (WorkflowRouter.startActivityForResultWithFlags
     * with this activity) answers here: the answer goes on to the fragments that this screen shows
     * in its content (R.id.main_content, and the container inside it), one of which started it;
     * each checks the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looked up once; in a layout without R.id.main_content, no fragment receives the result.
        View content = findViewById(R.id.main_content);
        // A copy of the list is walked, so a fragment handling the result can add or remove
        // fragments without disturbing the loop.
        for (Fragment fragment : new ArrayList<>(getSupportFragmentManager().getFragments())) {
            View view = fragment.getView();
            // Climbs the parent chain from the fragment's root view until it reaches main_content
            // or runs out of parents. A fragment whose getView() is null is skipped.
            while (content != null && view != null && view != content) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (content != null && view == content) {
                // Fragments outside main_content, such as dialogs, get nothing, while every
                // fragment inside it is called with the same result.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    //endregion

    //region device registration
    /**
     * The device-registration service of the customer who has just logged in on this screen: one
     * service a customer, named by the client number of the profile the login goes on with.
     */
    public Service getDeviceRegistration() {
        String serviceId = null;
        // The list grows while the loop runs: each fragment's children are appended and visited
        // later, because fragments.size() is read on every pass. Nested fragments at any depth are
        // therefore reached, breadth first.
        List<Fragment> fragments = new ArrayList<>(getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // a login step may sit inside the screen that hosts it, as the registration pages do
            fragments.addAll(fragment.getChildFragmentManager().getFragments());
            // There is no early exit, so when several login fragments hold profiles, the last one
            // visited decides. The first profile's customer id names the service.
            if (fragment instanceof BaseAuthFragment && ((BaseAuthFragment) fragment).userProfiles != null
                    && !((BaseAuthFragment) fragment).userProfiles.isEmpty()) {
                serviceId = ((BaseAuthFragment) fragment).userProfiles.get(0).getCustomerId();
            }
        }
        // serviceId stays null when no BaseAuthFragment with profiles is found. The result is
        // cached in deviceRegistrationService in every case.
        deviceRegistrationService = MobileApplicationClass.getCurrentInstance().getSdkManager().getSdk().getService(serviceId);
        return deviceRegistrationService;
    }

    /**
     * The login screen that goes on to profile selection once the device is registered.
     */
    public void requestDeviceRegistration(BaseAuthFragment listener) {
        // Only stores the listener; nothing is sent until openDeviceRegistration is called.
        deviceRegistrationListener = listener;
    }

    /**
     * The last registration screen, which logs the new customer in and goes on to profile
     * selection the same way once the device is registered.
     */
    public void requestDeviceRegistration(RegistrationStep7DoneFragment listener) {
        registrationDoneListener = listener;
    }

    /**
     * The end of the first login, which logs the customer in with the new credentials and goes on
     * to profile selection once the device is registered.
     */
    public void requestDeviceRegistration(FirstLoginConclusionFragment listener) {
        firstLoginDoneListener = listener;
    }

    /**
     * Asks the bank for a sign-up code for this device; onDalsalioSignupReceived signs the service
     * up with it.
     */
    public void openDeviceRegistration(boolean forceRegistration) {
        // The service is looked up only on the first call. Later calls reuse the cached service
        // even if another profile is now on screen; getDeviceRegistration looks it up again.
        if (deviceRegistrationService == null) {
            getDeviceRegistration();
        }
        // The request carries the service id and a generated device id. The answer is used with
        // the same cached service.
        RequestDalsalioSignup request = new RequestDalsalioSignup(null, deviceRegistrationService.getServiceId(),
                DeviceIdentificationUtils.generateUniqueDeviceId());
        // Tagged with CLASSID; the answer arrives in onDalsalioSignupReceived.
        dalsalioSignUpPresenter.requestSignUp(CLASSID, request);
    }
    //endregion

    //region reports sent to the bank's log service
    public final void sendLog(String functionality, String description) {
        // The pattern gives local date and time to the second, with a literal T, in the device's
        // default zone and with no zone suffix. A new SimpleDateFormat is built per call, so no
        // instance is shared; the class is not thread-safe.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        // The report names the platform as Android and carries the device name, the app's
        // versionCode, the OS release, the timestamp, the description and the generated device id.
        RequestLogs request = new RequestLogs(null, null, functionality, "Android", DeviceIdentificationUtils.getDeviceName(),
                getAppVersion(this), Build.VERSION.RELEASE, null, null, timestamp, description,
                DeviceIdentificationUtils.generateUniqueDeviceId());
        // The answer comes back in showLogs, which takes no action on it.
        logsPresenter.loadLogs(CLASSID, request);
    }

    public void reportError(String functionality, String message, String details) {
        // Details are appended after " | " only when they are non-empty: ("Sign up failed",
        // "timeout") gives "Sign up failed | timeout", and null or empty details send the message
        // alone.
        sendLog(functionality, TextUtils.isEmpty(details) ? message : message + " | " + details);
    }

    public void reportLoginFailure(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        // Only functionality and details reach sendLog; every five-argument logging alias below
        // ends here.
        sendLog(functionality, details);
    }

    public void logSdkIssue(String functionality, String message, String details) {
        // logSdkIssue, storeException, and the three-string logEvent and logError all produce the
        // same report as reportError.
        reportError(functionality, message, details);
    }

    public void storeException(String functionality, String message, String details) {
        reportError(functionality, message, details);
    }

    public void logEvent(String functionality, String message, String details) {
        reportError(functionality, message, details);
    }

    public void logEvent(String functionality, String message) {
        // Sends the message as given, with no separator added.
        sendLog(functionality, message);
    }

    /**
     * The same report as reportLoginFailure: the flow's step (functionality), the two flags and what
     * happened, sent to the bank's log.
     */
    public void logEvent(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, details, serialNumber);
    }

    public void logError(String functionality, String message, String details) {
        reportError(functionality, message, details);
    }

    /**
     * The same report as reportLoginFailure, under the names the screens use.
     */
    public void reportError(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, details, serialNumber);
    }

    public void logError(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, details, serialNumber);
    }

    public void reportMessage(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, details, serialNumber);
    }

    public void Rd(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String details, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, details, serialNumber);
    }

    /**
     * Records which screen of a flow (functionality) the customer is taken to.
     */
    public void navigateTo(String functionality, Boolean fensatiaRegistered, boolean fensatiaConnected, String screen, String serialNumber) {
        reportLoginFailure(functionality, fensatiaRegistered, fensatiaConnected, screen, serialNumber);
    }

    /**
     * The id the fraud checks send for this device.
     */
    public String getFraudToken() {
        // Calls generateUniqueDeviceId each time; getFraudNetDeviceData and getSessionId return
        // the same value.
        return DeviceIdentificationUtils.generateUniqueDeviceId();
    }

    public String getFraudNetDeviceData() {
        return getFraudToken();
    }

    public String getSessionId() {
        return getFraudToken();
    }
    //endregion

    //region request headers
    private static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package data; the lookup is of this app's own package.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is an int, and concatenating it with "" gives its decimal text: 412
            // becomes "412".
            return "" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package is not found, so headers and logs then
            // carry no version.
            return "";
        }
    }

    /**
     * The headers every request carries: the app's version, build, environment and the device's
     * model and OS.
     */
    public static HashMap<String, String> buildExtraHeaders(Context context) {
        // A new map is built on every call, so a caller can add to it or change it without
        // affecting other requests.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ABVersion", "4.3.0");
        headers.put("ABBuild", getAppVersion(context) + ".25.6.06");
        headers.put("ABEnv", "PROD");
        // The device name is sent wrapped in parentheses: a name X is sent as (X).
        headers.put("ABModel", "(" + DeviceIdentificationUtils.getDeviceName() + ")");
        // Build.VERSION.RELEASE is the user-visible Android version string.
        headers.put("ABOS", Build.VERSION.RELEASE);
        return headers;
    }
    //endregion

    //region login and session
    /**
     * Called once the profile is selected: the session takes the customer, and the private part of
     * the app opens on its dashboard in a new task.
     */
    public void openProfile(String name, String customerId, String userName) {
        // The session singleton and ConfigData are written before the private activity is started
        // and this one finishes.
        SessionInformation.getSingleton().setCustomerName(name);
        SessionInformation.getSingleton().setCustomerId(customerId);
        SessionInformation.getSingleton().setUsername(userName);
        SessionInformation.getSingleton().setIsUserLogged(true);
        ConfigData.setConfigUsername(userName);

        Bundle bundle = new Bundle();
        bundle.putInt("gotoAction", 0);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_NEW_TASK);
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK empties the task first, so pressing back from the dashboard
        // cannot reach the login screens.
        WorkflowRouter.startActivityWithFlags(this, PrivateActivity.class, bundle, flags);
        finish();
    }

    /**
     * Back to the login screen, leaving nothing of this flow behind it.
     */
    public void returnToLogin() {
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP reuses a LoginActivity already in the task and closes every activity above it;
        // if there is none, a new LoginActivity is started.
        WorkflowRouter.startActivityForResultWithFlags(this, 641, LoginActivity.class, null, flags);
        finish();
    }

    /**
     * Starts the app again from the splash screen in a new task.
     */
    public void resetToStart() {
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_NEW_TASK);
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same flags as openProfile: the task is emptied and the splash screen becomes its only
        // activity.
        WorkflowRouter.startActivityWithFlags(this, SplashScreenActivity.class, null, flags);
        finish();
    }

    /**
     * Called by WorkflowRouter before it swaps the screen's fragment: the keyboard of the screen
     * being left is closed, the bar it hid shows again (the dashboard's bottom bar, which the bank
     * account's apply menu hides), and a fragment shown in a container inside main_content goes
     * with the swap, as one shown in main_content itself does.
     */
    public void onBeforeFragmentReplace() {
        hideKeyboard();
        if (getSupportActionBar() != null) {
            // The action bar is shown again whatever hid it; screens without an action bar skip
            // this step.
            getSupportActionBar().show();
        }
        View content = findViewById(R.id.main_content);
        // Without main_content nothing is removed; only the keyboard and the bar are handled.
        if (content == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction removal = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            // Fragments with no container id, or added directly into main_content, are skipped.
            // The container is found by the fragment's id through findViewById, which returns the
            // first matching view in the activity.
            View container = fragment.getId() == 0 || fragment.getId() == R.id.main_content ? null : findViewById(fragment.getId());
            // Climbs from the container towards the root; reaching main_content on the way means
            // the container sits inside it, so the fragment is queued for removal.
            for (View view = container; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view == content) {
                    removal.remove(fragment);
                    break;
                }
            }
        }
        // An empty transaction is not committed. commitAllowingStateLoss lets the removal run
        // after state has been saved without throwing IllegalStateException, but the removal is
        // then not part of the saved state.
        if (!removal.isEmpty()) {
            removal.commitAllowingStateLoss();
        }
    }

    /**
     * A fragment of this screen has closed or handed back; its keyboard goes with it.
     */
    public void onFragmentClosed() {
        hideKeyboard();
    }

    /**
     * The user is active (typing, say): the session's inactivity count starts again.
     */
    public void resetInactivityTimer() {
        // markStartTime on the shared SessionState restarts the count from now.
        SessionState.getInstance().markStartTime();
    }

    /**
     * While a flow can't be left halfway (a contract being signed, say), back does nothing.
     */
    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        // While back is disabled, super is not called, so fragment back-stack pops through back
        // are blocked as well.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    public void onBackgroundRequested() {
    }

    public void doLogout() {
        // The result arrives in onLogoutSuccess or onLogoutFailed. Both clear the logged-in flag
        // and return to login, so the customer is logged out locally even when the server call
        // fails.
        logoutPresenter.doLogout(new LogoutInput(CLASSID, null, null));
    }

    /**
     * Asks for the customer's messages without showing them; the unread count is kept for the
     * screens' badges.
     */
    public void refreshMessages() {
        messagesListPresenter.loadMessages(CLASSID, false);
    }
    //endregion

    //region presenter views
    /**
     * The device's sign-up or registration failed: the customer stays on the login screen.
     */
    @Override
    public void showError(String message, ErrorObj error) {
        // Hides any spinner before showing the dialog. message and error may both be null, as the
        // device-registration steps pass them.
        hideLoading();
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    /**
     * The log answer is not acted on.
     */
    @Override
    public void showLogs(ResponseLogs responseLogs) {
    }

    @Override
    public void onMessagesListLoaded(ResponseMessagesList response) {
        MobileApplicationClass.getCurrentInstance().showResponseMessages(response);
    }

    /**
     * A failed message load shows nothing to the customer.
     */
    @Override
    public void onMessagesListFailed(String errorMsg, ErrorObj reason) {
    }

    @Override
    public void onLogoutSuccess(ResponseLogout responseLogout) {
        // The same two steps run on failure below: the session flag is cleared, then the app
        // returns to login.
        SessionInformation.getSingleton().setIsUserLogged(false);
        returnToLogin();
    }

    @Override
    public void onLogoutFailed(String errorMessage, ErrorObj errorObj) {
        SessionInformation.getSingleton().setIsUserLogged(false);
        returnToLogin();
    }

    @Override
    public void onProfileDetailsClient(ResponseProfileDetailsClient client) {
    }

    @Override
    public void onProfileDetailsClientFailed(String message, ErrorObj error) {
    }

    /**
     * The bank's sign-up code is handed to the SDK, which signs this device up for the service;
     * the bank then records the registration.
     */
    @Override
    public void onDalsalioSignupReceived(ResponseDalsalioSignup response) {
        // A missing response, result or sign-up code ends with the generic error, and the SDK is
        // not called.
        if (response == null || response.getResult() == null || TextUtils.isEmpty(response.getResult().getSignUpCode())) {
            showError(null, null);
            return;
        }
        Signup signup = new Signup();
        signup.setSignupCode(response.getResult().getSignUpCode());
        // deviceRegistrationService must already be set by getDeviceRegistration or
        // openDeviceRegistration, or this line throws NullPointerException.
        deviceRegistrationService.signup(signup, new SignupCallback() {
            @Override
            public void onSuccess(Service service) {
                // runOnUiThread moves the register request to the UI thread whichever thread the
                // SDK calls back on. It uses the service id the SDK hands back and a newly
                // generated device id.
                runOnUiThread(() -> dalsalioRegisterPresenter.requestRegister(CLASSID,
                        new RequestDalsalioRegister(null, service.getServiceId(), DeviceIdentificationUtils.generateUniqueDeviceId())));
            }

            @Override
            public void onError(Service service, com.fensatia.sdk.Error error) {
                // The log report and the error dialog both run on the UI thread. The SDK error is
                // logged through String.valueOf, so a null error is logged as the text null.
                runOnUiThread(() -> {
                    reportError("DeviceRegistration", "Sign up failed", String.valueOf(error));
                    showError(null, null);
                });
            }
        });
    }

    /**
     * The device is registered: the login goes on to profile selection.
     */
    @Override
    public void onDalsalioRegisterReceived(ResponseDalsalioRegister response) {
        // Any non-null result counts as registered; its content is not checked.
        if (response == null || response.getResult() == null) {
            showError(null, null);
            return;
        }
        if (deviceRegistrationListener != null) {
            deviceRegistrationListener.selectDefaultProfile();
        }
        if (registrationDoneListener != null) {
            registrationDoneListener.selectProfile();
        }
        if (firstLoginDoneListener != null) {
            firstLoginDoneListener.requestSelectProfile();
        }
    }

    @Override
    public void onRegisterSecurityOtpLoaded(ResponseRegisterSecurityOTP response) {
    }

    @Override
    public void onRegisterSecurityOtpError(String message, ErrorObj error) {
    }

    @Override
    public void onRegisterSecurityPollLoaded(ResponseRegisterSecurityPoll response) {
        // Registration's security step: once the customer has approved the request, the waiting
        // fragment creates the online account with the poll that was approved; until then the
        // poll repeats, for at most a minute.
        if (securityCallbackFragment != null && MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Boolean.TRUE.equals treats a null flag as not approved instead of throwing on
            // unboxing.
            if (Boolean.TRUE.equals(response.getResult().getRequestAutenticated())) {
                // The approved poll is sent on together with ConfigData's interaction id.
                securityCallbackFragment.createOmniAccount(securityPoll, ConfigData.getInteractionId(), null);
            } else if (System.currentTimeMillis() < securityPollDeadline) {
                // new Handler() binds to the calling thread's Looper. The wait between polls is
                // Configs.splashDelayMs.
                new Handler().postDelayed(() -> {
                    // Checked again after the delay, so a finishSecurityAction during the wait
                    // stops the repeat.
                    if (securityCallbackFragment != null) {
                        registerSecurityPollPresenter.startSecurityPoll(RegistrationStep5MyDetailsFragment.REQUEST_TAG, securityPoll, null);
                    }
                }, Configs.splashDelayMs);
            } else {
                showError(null, null);
            }
        } else if (securityCallbackFragment != null) {
            // A failed status or a missing result ends the poll with the generic error, but only
            // while a fragment is still waiting.
            showError(null, null);
        }
    }

    @Override
    public void onRegisterSecurityPollError(String message, ErrorObj error) {
        // Errors that arrive after finishSecurityAction are dropped without any message.
        if (securityCallbackFragment != null) {
            showError(message, error);
        }
    }

    @Override
    public void onPostConsentPollReceived(ResponsePostConsentPoll poll) {
    }

    @Override
    public void onPostConsentPollFailed(String message, ErrorObj error) {
    }

    /**
     * Consent poll answers and failures are received and ignored here.
     */
    @Override
    public void showConsentPoll(ResponseGetConsentPoll response) {
    }

    @Override
    public void onConsentPollLoaded(ResponseGetConsentPoll response) {
    }

    @Override
    public void onConsentPollFailed(String errorMsg, ErrorObj message) {
    }

    /**
     * Play integrity answers and errors are received and ignored here.
     */
    @Override
    public void onPlayIntegrityLoaded(ResponsePlayIntegrity integrity) {
    }

    @Override
    public void onPlayIntegrityError(String message, ErrorObj error) {
    }
    //endregion
}
