/*
 * Runs profile selection for the view. doSelectProfile calls SelectProfileModel, and on success
 * either hands the response straight to the view or, when ConfigData asks for it, first fetches
 * all transaction configuration and stores its items in the SessionInformation singleton before
 * reporting success. The select-profile body is kept in a field between the two network calls and
 * cleared once delivered. If doSelectProfile is called again while a body is still held, the
 * profile request is skipped and only the configuration fetch is repeated. Loading is shown or
 * hidden only when BaseModel reports no pending tasks for the stored component tag.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.LogoutModel;
import app.network.models.SelectProfileModel;
import app.network.models.TransactionConfigurationModel;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.SelectProfileView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SelectProfilePresenter<T extends SelectProfileView> extends BasePresenter<T> implements SelectProfileModel.SelectProfileListener, TransactionConfigurationModel.TransactionConfigurationListener, LogoutModel.LogoutListener {

    private static final String TAG = SelectProfilePresenter.class.getSimpleName();
    /**
     * Component tag from the latest doSelectProfile call, used by every loading check against
     * BaseModel.existPendingTasks.
     */
    private Integer componentTag;
    /**
     * Created in doSelectProfile and used in onSelectProfileSuccess, so a profile response must
     * follow a doSelectProfile call on this presenter.
     */
    private TransactionConfigurationModel transactionConfigurationModel;
    private UserProfile userProfile;

    /**
     * Select-profile body held between the profile response and the configuration response;
     * non-null means the profile step already succeeded and its result has not yet been delivered.
     */
    private ResponseSelectProfile responseSelectProfile;

    /**
     * Null input is ignored without any view callback; otherwise a new LogoutModel sends the
     * request with this presenter as its listener.
     */
    public void doLogout(BaseInput loginInput) {
        if (loginInput == null) {
            return;
        }
        LogoutModel logoutModel = new LogoutModel(this);
        logoutModel.logout(loginInput);
    }

    public void doSelectProfile(SelectProfileInput selectProfileInput) {
        if (selectProfileInput == null) {
            // Null input is reported to the view as error code "5" and no request is made.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSelectProfileFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = selectProfileInput.getComponentTag();
        userProfile = selectProfileInput.getUserProfile();

        SelectProfileModel selectProfileModel = new SelectProfileModel(this);
        transactionConfigurationModel = new TransactionConfigurationModel(this);
        // With no held body the flow starts at selectProfile; with one, the earlier profile result
        // is reused and only the configuration step runs.
        if (responseSelectProfile == null) {
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            selectProfileModel.selectProfile(selectProfileInput, false);
        } else {
            if (ConfigData.getCallAllTransactionConfigServiceAfterLogin()) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().showLoading();
                }
                TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(componentTag, null, 0);
                transactionConfigurationModel.fetchTransactionConfiguration(transactionConfigurationInput);
            } else {
                // Configuration is not required, so the held body is delivered at once and
                // cleared, making the next call start a new profile request.
                getViewState().onSelectProfileSuccess(responseSelectProfile);
                responseSelectProfile = null;
            }
        }

    }

    @Override
    public void onSelectProfileFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSelectProfileFailed(message, error);
    }

    @Override
    public void onSelectProfileSuccess(Response<ResponseSelectProfile> response) {

        // Cleared first so a null response cannot leave a body from an earlier call behind.
        responseSelectProfile = null;
        if (response != null) {
            responseSelectProfile = response.body();
        }
        if (response != null && response.body() != null) {
            if (ConfigData.getCallAllTransactionConfigServiceAfterLogin()) {
                TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(componentTag, null, 0);
                // Loading stays visible here; the configuration callbacks hide it.
                transactionConfigurationModel.fetchTransactionConfiguration(transactionConfigurationInput);
            } else {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                getViewState().onSelectProfileSuccess(responseSelectProfile);
                responseSelectProfile = null;
            }
        } else {
            // A null response or null body counts as failure and is reported with code "8" and the
            // generic server error message.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().hideLoading();
            }
            ErrorObj errorObj = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext()
                    .getResources().getString(R.string.error_generic_server_error_message), null, false);
            getViewState().onSelectProfileFailed(errorObj.getMessage(), errorObj);
        }
    }

    /**
     * Logout outcomes are not acted on.
     */
    @Override
    public void onLogoutFailed(String message, ErrorObj error) {
    }

    @Override
    public void onLogoutSuccess(Response<ResponseLogout> response) {
    }

    public void onTransactionIdAvailable() {

    }

    public void onTransactionIdNotAvailable() {
    }

    @Override
    public void onTransactionConfigurationFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().hideLoading();
            }
        }
        // responseSelectProfile is not cleared here, so the next doSelectProfile retries only the
        // configuration fetch.
        getViewState().onSelectProfileFailed(message, error);
    }

    @Override
    public void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().hideLoading();
            }
        }
        if (response != null && response.body() != null && response.body().getResult() != null
                && response.body().getResult().getItems() != null) {
            // The session gets a copy of the items; the loop then sets the cart flag on the first
            // item whose allowToCart is true and stops. The flag is only ever set to true here,
            // never reset.
            SessionInformation
                    .getSingleton()
                    .setTransactionConfigurationItems(new ArrayList<>(response.body().getResult().getItems()));
            for (TransactionConfigurationItem transactionConfigurationItem : response.body().getResult().getItems()) {
                if (transactionConfigurationItem.getAllowToCart() != null && transactionConfigurationItem.getAllowToCart()) {
                    SessionInformation.getSingleton().setShouldDisplayCart(true);
                    break;
                }
            }
        }

        // Success is reported even when the configuration body, result or items are null; the held
        // profile body is passed, then cleared.
        getViewState().onSelectProfileSuccess(responseSelectProfile);
        responseSelectProfile = null;
    }

    @Override
    public void onTransactionConfigurationSuccess(int feature) {

    }
}
