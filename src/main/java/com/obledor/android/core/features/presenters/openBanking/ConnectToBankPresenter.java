/*
 * Drives the open-banking bank connection steps: fetching the connection URL, reading consent
 * status and inserting a user's consent. Each of the three public entry points first validates its
 * input with a matching check; on failure that check reports to the view's failure callback and
 * the entry point stops. Otherwise it creates an OpenBankingModel bound to this presenter through
 * the listener interface for that step, records the component tag and starts the call. The model
 * answers through the paired Success or Failed callback, which hides loading only when BaseModel
 * reports no pending tasks for the stored tag, then converts the response into an output object or
 * forwards the error.
 */
package com.obledor.android.core.features.presenters.openBanking;

import app.network.models.AppResources;
import app.network.models.OpenBankingModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.ConnectToBankView;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ConnectToBankPresenter<T extends ConnectToBankView> extends BasePresenter<T> implements OpenBankingModel.UrlOpenBankingListener, OpenBankingModel.ConsentStatusListener, OpenBankingModel.InsertUserConsentListener {

    /**
     * One tag shared by all three operations; each request overwrites it, so callbacks check
     * pending tasks against whichever request started last.
     */
    private int componentTag;

    /**
     * Needs a bank id, a token and a bank name; on failure the view gets the generic server error
     * text as its message, while the ErrorObj carries the invalid-input text.
     */
    private boolean getConsentStatusInputIsValid(GetConsentStatusInput input) {
        if (input == null || input.getBankId() == null || input.getToken() == null || input.getBankName() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetConsentStatusFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), error);
            return false;
        }
        return true;
    }

    /**
     * Unlike the consent-status check, no token is required here, only a bank id and a bank name.
     */
    private boolean getInsertUserConsentInputIsValid(InsertUserConsentInput input) {
        if (input == null || input.getBankId() == null || input.getBankName() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onInsertUserConsentFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), error);
            return false;
        }
        return true;
    }

    /**
     * Requires a bank id, a corporation id and a bank name, and reports failures in the same
     * two-string form as the other checks.
     */
    private boolean getUrlOpenBankingInputIsValid(GetUrlOpenBankingInput input) {
        if (input == null || input.getBankId() == null || input.getCorporationId() == null || input.getBankName() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUrlOpenBankingFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), error);
            return false;
        }
        return true;
    }

    public void getConsentStatus(GetConsentStatusInput input) {
        if (getConsentStatusInputIsValid(input)) {
            // The cast selects which listener interface the model receives, since this presenter
            // implements all three.
            OpenBankingModel model = new OpenBankingModel((OpenBankingModel.ConsentStatusListener) this);
            componentTag = input.getComponentTag();
            model.fetchConsentStatus(input);
        }
    }

    /**
     * Validation runs before the tag is stored, so a rejected input leaves the previous tag in
     * place.
     */
    public void getUrlOpenBanking(GetUrlOpenBankingInput input) {
        if (getUrlOpenBankingInputIsValid(input)) {
            OpenBankingModel model = new OpenBankingModel((OpenBankingModel.UrlOpenBankingListener) this);
            componentTag = input.getComponentTag();
            model.fetchUrlOpenBanking(input);
        }
    }

    public void insertUserConsentStatus(InsertUserConsentInput input) {
        if (getInsertUserConsentInputIsValid(input)) {
            OpenBankingModel model = new OpenBankingModel((OpenBankingModel.InsertUserConsentListener) this);
            componentTag = input.getComponentTag();
            model.insertUserConsent(input);
        }
    }

    @Override
    public void onGetConsentStatusFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetConsentStatusFailed(message, error);
    }

    @Override
    public void onGetConsentStatusSuccess(Response<ResponseGetConsentStatus> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        GetConsentStatusOutput output = null;
        // An output is built only when both the body and its result are present; otherwise the
        // view receives null, for example when Retrofit gives no body for an unsuccessful
        // response.
        if (response.body() != null && response.body().getResult() != null) {
            output = new GetConsentStatusOutput(response.body());
        }
        getViewState().onGetConsentStatusSuccess(output);
    }

    @Override
    public void onGetUrlOpenBankingFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetUrlOpenBankingFailed(message, error);
    }

    @Override
    public void onGetUrlOpenBankingSuccess(Response<ResponseGetUrlOpenBanking> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        GetUrlOpenBankingOutput output = null;
        // Same rule as for consent status: a body without a result reaches the view as null.
        if (response.body() != null && response.body().getResult() != null) {
            output = new GetUrlOpenBankingOutput(response.body());
        }
        getViewState().onGetUrlOpenBankingSuccess(output);
    }

    @Override
    public void onInsertUserConsentFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onInsertUserConsentFailed(message, error);
    }

    @Override
    public void onInsertUserConsentSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        GenericOutput output = null;
        if (response.body() != null) {
            // The result object goes in as the last argument, and no extended properties are
            // supplied.
            output = new GenericOutput(response.body().getError(), response.body().getStatus(), null, response.body().getHeaders(), response.body().getResult());
        }
        getViewState().onInsertUserConsentSuccess(output);
    }
}
