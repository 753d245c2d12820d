/*
 * Changes the user's access code and reports the outcome to a ChangeAccessCodeView.
 * changeAccessCode sends the request with headers built from the input's credential type, its
 * encrypted token and, when present, a favorite id. changeAccessCodeWithoutCredentials sends the
 * same input with no headers. Both validate the input, store its component tag, show loading and
 * hand the input to a new ChangeAccessCodeModel with this presenter as its listener.
 * onChangeAccessFailed and onChangeAccessResult then hide loading and forward to the view. Two
 * helpers build data maps from the input, the configured username and the session's customer id.
 */
package com.obledor.android.core.features.presenters.changeAccessCode;

import models.AppResources;
import app.network.models.ChangeAccessCodeModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.changeAccessCode.ChangeAccessCodeView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.changeAccessCode.ChangeAccessCodeInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseChangeAccessCode;
import com.obledor.android.core.model.output.changeAccessCode.ChangeAccessCodeOutput;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ChangeAccessCodePresenter<T extends ChangeAccessCodeView> extends BasePresenter<T> implements ChangeAccessCodeModel.ChangeAccessListener {

    public static int TRANSACTION_ID = 2064;
    /**
     * Boxed Integer set from the last request's input and read by both callbacks. It stays null
     * until a request with non-null input has been made.
     */
    private Integer componentTag;

    /**
     * Builds the authentication data from the configured username and from the input's old code,
     * new code and code type id, with the id turned into its decimal string. The input must not be
     * null, because its getters are called directly.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ChangeAccessCodeInput input) {
        HashMap<String, String> data = new HashMap<>();
        data.put("Alias", ConfigData.getConfigUsername());
        data.put("OldAcessCode", input.getOldAccessCode());
        data.put("NewAcessCode", input.getNewAccessCode());
        data.put("AccessCodeTypeId", String.valueOf(input.getAccessCodeId()));
        return data;
    }

    public void changeAccessCode(ChangeAccessCodeInput changeAccessCodeInput) {
        if (changeAccessCodeInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            // Here both the message and the ErrorObj carry the invalid-input text, and loading is
            // neither shown nor hidden.
            getViewState().onChangeAccessFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = changeAccessCodeInput.getComponentTag();

        ChangeAccessCodeModel changeAccessCodeModel = new ChangeAccessCodeModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The headers are filled in the instance initializer of an anonymous HashMap subclass,
        // which as an inner class keeps a reference to this presenter. The token goes out
        // encrypted and trimmed, never in plain form.
        HashMap<String, String> headersMap = new HashMap<String, String>() {
            {
                put("OBLEDOR-ACCESSCODETYPE", changeAccessCodeInput.getCredentialType());
                put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(changeAccessCodeInput.getTokenValue()).trim());
            }
        };

        // The favorite id header is added only for a non-null, non-empty id, so an empty string
        // sends no such header.
        String favoriteId = changeAccessCodeInput.getFavoriteId();
        if (favoriteId != null && !favoriteId.isEmpty()) {
            headersMap.put("ITSAPP-FAVID", favoriteId);
        }

        changeAccessCodeModel.changeAccessCode(headersMap, changeAccessCodeInput);
    }

    public void changeAccessCodeWithoutCredentials(ChangeAccessCodeInput changeAccessCodeInput) {
        if (changeAccessCodeInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeAccessFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = changeAccessCodeInput.getComponentTag();

        ChangeAccessCodeModel changeAccessCodeModel = new ChangeAccessCodeModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Passing null headers is the only difference from changeAccessCode. Validation, the tag
        // and loading are handled the same way.
        changeAccessCodeModel.changeAccessCode(null, changeAccessCodeInput);
    }

    /**
     * Returns a one-entry map keyed "1" that holds the customer id of the current session
     * singleton.
     */
    public HashMap<String, String> getHashMapForSmsToken() {
        HashMap<String, String> metaData1 = new HashMap<>();
        metaData1.put("1", SessionInformation.getSingleton().getCustomerId());
        return metaData1;
    }

    @Override
    public void onChangeAccessFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onChangeAccessFailed(errorMessage, error);
    }

    @Override
    public void onChangeAccessResult(Response<ResponseChangeAccessCode> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Only a null response yields null output. A response with a null body is still wrapped in
        // ChangeAccessCodeOutput, unlike the access code pattern flow, which checks the body.
        if (response != null) {
            getViewState().onChangeAccessResult(new ChangeAccessCodeOutput(response.body()));
        } else {
            getViewState().onChangeAccessResult(null);
        }
    }
}
