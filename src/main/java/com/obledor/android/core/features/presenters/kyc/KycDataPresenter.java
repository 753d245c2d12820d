/*
 * Loads and updates KYC data through KycModel, forwarding each result to the view state. A get
 * request and two update variants each reject a null input with error code "5", store the input's
 * component tag, and show loading only when no tasks are pending for that tag. The update with
 * credentials sends the credential type and an encrypted token as request headers. The update
 * without credentials sends an empty header map. All four callbacks hide loading only when no
 * tasks remain for the stored tag. Because every request overwrites that one shared tag, the
 * callbacks check whichever tag was set most recently.
 */
package com.obledor.android.core.features.presenters.kyc;

import models.AppResources;
import app.network.models.KycModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.kyc.KycDataView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.exportData.SendDataToWorkflowInput;
import com.obledor.android.core.model.input.kyc.KycInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.kyc.KycGetDataOutput;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import retrofit2.Response;

/**
 * The presenter implements both the get and the update listener interfaces. That is why each model
 * construction casts this to the interface the request needs.
 */
public class KycDataPresenter<T extends KycDataView> extends BasePresenter<T> implements KycModel.KycGetListener, KycModel.KycUpdateListener {
    public static final int TRANSACTION_ID = 3057;
    /**
     * Shared by every request method and callback, and overwritten on each non-null call.
     */
    private Integer componentTag;

    public HashMap<String, String> buildHashMapForTransactionAuthentication(SendDataToWorkflowInput dataToSign) {
        return new HashMap<>();
    }

    public HashMap<String, String> getHashMapForSmsToken() {
        return new HashMap<String,String>();
    }

    /**
     * Unlike InternationalCodesPresenter, the view gets the invalid-input text here, not the
     * generic server message.
     */
    public void getKycData(BaseInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onKycGetDataFailed(
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        // The cast makes the model receive this presenter with the get-listener type, which the
        // get callbacks belong to.
        KycModel model = new KycModel((KycModel.KycGetListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getKycData(input);

    }

    /**
     * A null body produces a success call with null output rather than a failure.
     */
    @Override
    public void onKycGetDataSuccess(Response<ResponseKycGetData> responseKycGetData) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (responseKycGetData.body() != null)
            getViewState().onKycGetDataSuccess(new KycGetDataOutput((responseKycGetData.body())));
        else
            getViewState().onKycGetDataSuccess(null);
    }

    @Override
    public void onKycGetDataFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onKycGetDataFailed(errorMessage, errorObj);
    }

    /**
     * A null input fails through onKycUpdateDataFailed before any header is built or token
     * encrypted.
     */
    public void updateKycDataWithCredentials(KycInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onKycUpdateDataFailed(
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        KycModel model = new KycModel((KycModel.KycUpdateListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Credential type and encrypted token go along as request headers
        HashMap<String, String> header = new HashMap<>();
        header.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        // The token is encrypted, and surrounding whitespace is trimmed from the result before it
        // is used as a header value.
        header.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim());

        model.updateKycData(header, input);
    }

    /**
     * Follows the same path as the credentialed update, except that an empty header map is passed,
     * so neither credential header is sent.
     */
    public void updateKycDataWithoutCredentials(KycInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj(
                    "5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onKycUpdateDataFailed(
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        KycModel model = new KycModel((KycModel.KycUpdateListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        model.updateKycData(new HashMap<String, String>(), input);
    }

    /**
     * Unlike the get callback, this also guards against a null Response. Retrofit's body() returns
     * the same stored object on both calls, so the result passed along comes from that body.
     */
    @Override
    public void onKycUpdateDataSuccess(Response<ResponseGeneric> responseGeneric) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (responseGeneric != null && responseGeneric.body() != null)
            getViewState().onKycUpdateDataSuccess(new GenericTransactionOutput(responseGeneric.body(), responseGeneric.body().getResult()));
        else
            getViewState().onKycUpdateDataSuccess(null);
    }

    /**
     * The failure is relayed unchanged once the pending-task check allows loading to be hidden.
     */
    @Override
    public void onKycUpdateDataFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onKycUpdateDataFailed(errorMessage, errorObj);
    }

}
