/*
 * Drives the omnichannel code screens of a ChangeOmnichannelCodeView. It loads the user's main and
 * alternative aliases, simulates an alias change, and performs the change with or without
 * credential headers. Each entry point rejects null input, and the change calls also reject a null
 * new alias value, through a private helper that reports to the matching view failure method.
 * Otherwise the entry point stores the component tag, shows loading and starts a request on a new
 * OmnichannelCodeModel. The presenter itself listens for the alias fetch and the real change,
 * while the simulation uses its own anonymous listener, and all callbacks use the one componentTag
 * field to decide whether to hide loading.
 */
package com.obledor.android.core.features.presenters.changeOmnichannelCode;

import models.AppResources;
import app.network.models.OmnichannelCodeModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.changeOmnichannelCode.ChangeOmnichannelCodeView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.changeOmnichannelCode.ChangeOmnichannelCodeInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeOmnichannelCode.ResponseAllUserAlias;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.changeOmnichannelCode.AllUserAliasOutput;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ChangeOmnichannelCodePresenter<T extends ChangeOmnichannelCodeView> extends BasePresenter<T> implements OmnichannelCodeModel.GetAllUserAliasListener, OmnichannelCodeModel.ChangeOmnichannelCodeListener {

    public static final int CHANGE_OMNICHANNEL_CODE_TRANSACTION_ID = 3025;

    /**
     * Tag of the most recent request of any kind. The alias fetch, the change and the simulation
     * all write it, so starting one while another is running changes the tag that the earlier
     * callbacks check.
     */
    private int componentTag;

    /**
     * Returns a new empty map whatever the input, including null.
     */
    public HashMap<String, String> buildChangeOmnichannelCodeSMSHashMap(ChangeOmnichannelCodeInput input) {
        HashMap<String, String> data = new HashMap<>();
        return data;
    }

    /**
     * Like the SMS map builder, this ignores its input and returns a new empty map.
     */
    public HashMap<String, String> buildHashMapForChangeOmnichannelCodeTransactionAuthentication(ChangeOmnichannelCodeInput input) {
        HashMap<String, String> data = new HashMap<>();
        return data;
    }

    public void changeOmnichannelCode(ChangeOmnichannelCodeInput changeOmnichannelCodeInput) {
        if (changeOmnichannelCodeInput == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCode();
            return;
        }

        // A missing new alias is treated the same as missing input and is rejected before any tag
        // is stored or loading is shown.
        if (changeOmnichannelCodeInput.getNewAliasValue() == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCode();
            return;
        }

        componentTag = changeOmnichannelCodeInput.getComponentTag();

        // The presenter implements both listener interfaces, so the cast states that the model
        // receives it as a ChangeOmnichannelCodeListener.
        OmnichannelCodeModel changeOmnichannelCodeModel = new OmnichannelCodeModel((OmnichannelCodeModel.ChangeOmnichannelCodeListener) this);

        if (!BaseModel.existPendingTasks(changeOmnichannelCodeInput.getComponentTag())) {
            getViewState().showLoading();
        }

        // Credential headers hold the credential type as given and the token encrypted and
        // trimmed. Unlike ChangeAccessCodePresenter, no favorite id header is ever added.
        HashMap<String, String> headersMap = new HashMap<String, String>() {
            {
                put("OBLEDOR-ACCESSCODETYPE", changeOmnichannelCodeInput.getCredentialType());
                put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(changeOmnichannelCodeInput.getTokenValue()).trim());
            }
        };

        changeOmnichannelCodeModel.changeOmnichannelCode(headersMap, changeOmnichannelCodeInput);
    }

    public void changeOmnichannelCodeWithoutCredentials(ChangeOmnichannelCodeInput changeOmnichannelCodeInput) {
        if (changeOmnichannelCodeInput == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCode();
            return;
        }

        if (changeOmnichannelCodeInput.getNewAliasValue() == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCode();
            return;
        }

        componentTag = changeOmnichannelCodeInput.getComponentTag();

        OmnichannelCodeModel changeOmnichannelCodeModel = new OmnichannelCodeModel((OmnichannelCodeModel.ChangeOmnichannelCodeListener) this);

        if (!BaseModel.existPendingTasks(changeOmnichannelCodeInput.getComponentTag())) {
            getViewState().showLoading();
        }

        // Null headers send the change without any credential header.
        changeOmnichannelCodeModel.changeOmnichannelCode(null, changeOmnichannelCodeInput);
    }

    public void changeOmnichannelCodeSimulation(ChangeOmnichannelCodeInput changeOmnichannelCodeInput) {
        if (changeOmnichannelCodeInput == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCodeSimulation();
            return;
        }

        if (changeOmnichannelCodeInput.getNewAliasValue() == null) {
            invalidPresenterInputErrorOnChangeOmnichannelCodeSimulation();
            return;
        }

        componentTag = changeOmnichannelCodeInput.getComponentTag();

        // The anonymous listener routes results to the simulation view methods instead of the
        // change methods. It reads the componentTag field when it runs, not when it is created, so
        // a request started in the meantime changes which tag it checks.
        OmnichannelCodeModel changeOmnichannelCodeModel = new OmnichannelCodeModel(new OmnichannelCodeModel.ChangeOmnichannelCodeListener() {
            @Override
            public void onChangeOmnichannelCodeFailed(String errorMessage, ErrorObj error) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }

                getViewState().onChangeOmnichannelCodeSimulationFailed(errorMessage, error);
            }

            @Override
            public void onChangeOmnichannelCodeSuccess(Response<ResponseGeneric> response) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }

                // The same body rule as the real change applies: a non-null body is wrapped with
                // its result, even a null result.
                if (response.body() != null) {
                    getViewState().onChangeOmnichannelCodeSimulationSuccess(new GenericTransactionOutput(response.body(), response.body().getResult()));
                } else {
                    getViewState().onChangeOmnichannelCodeSimulationSuccess(null);
                }
            }
        });

        if (!BaseModel.existPendingTasks(changeOmnichannelCodeInput.getComponentTag())) {
            getViewState().showLoading();
        }

        // The simulation sends only this flag header, with no credential or token header, through
        // the same changeOmnichannelCode call used for the real change.
        HashMap<String, String> simulationHeader = new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }};

        changeOmnichannelCodeModel.changeOmnichannelCode(simulationHeader, changeOmnichannelCodeInput);
    }

    public void getAllUserAlias(BaseInput baseInput) {
        if (baseInput == null) {
            invalidPresenterInputErrorOnGetAllUserAlias();
            return;
        }

        componentTag = baseInput.getComponentTag();

        // The cast makes the model see the presenter as its GetAllUserAliasListener rather than
        // its change listener.
        OmnichannelCodeModel changeOmnichannelCodeModel = new OmnichannelCodeModel((OmnichannelCodeModel.GetAllUserAliasListener) this);

        if (!BaseModel.existPendingTasks(baseInput.getComponentTag())) {
            getViewState().showLoading();
        }

        changeOmnichannelCodeModel.fetchAllUserAliases(baseInput);
    }

    @Override
    public void onChangeOmnichannelCodeFailed(String errorMessage, ErrorObj errorObj) {
        // As in every callback here, loading is hidden only when BaseModel reports no pending task
        // for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onChangeOmnichannelCodeFailed(errorMessage, errorObj);
    }

    @Override
    public void onChangeOmnichannelCodeSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Any non-null body is wrapped together with its result, even if that result is null. Only
        // a null body yields null output.
        if (response.body() != null) {
            getViewState().onChangeOmnichannelCodeSuccess(new GenericTransactionOutput(response.body(), response.body().getResult()));
        } else {
            getViewState().onChangeOmnichannelCodeSuccess(null);
        }

    }

    @Override
    public void onGetAllUserAliasFailed(String exceptionMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetAllUserAliasFailed(exceptionMessage, error);
    }

    @Override
    public void onGetAllUserAliasSuccess(Response<ResponseAllUserAlias> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The result must also be non-null, because the extended properties and the main and
        // alternative aliases are read from it. Error, status and headers come from the body
        // itself.
        if (response.body() != null && response.body().getResult() != null) {

            getViewState().onGetAllUserAliasSuccess(new AllUserAliasOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    response.body().getResult().getMainAlias(),
                    response.body().getResult().getAlternativeAlias()));
        } else {
            getViewState().onGetAllUserAliasSuccess(null);
        }
    }

    /**
     * Each of these helpers builds the same ErrorObj, with code "5" and the invalid-input text,
     * and sends the generic server error message. They differ only in which view failure method
     * they call. None of them touches loading, because they run before loading is shown.
     */
    private void invalidPresenterInputErrorOnGetAllUserAlias() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetAllUserAliasFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnChangeOmnichannelCode() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onChangeOmnichannelCodeFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnChangeOmnichannelCodeSimulation() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onChangeOmnichannelCodeSimulationFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
    }
}
