/*
 * Presents other-bank transfers: each request method checks its input, records the input's
 * component tag, and shows loading only when no task is pending under that tag. It then builds a
 * header map for the chosen mode and hands it, with the input, to a fresh OtherBankTransferModel.
 * The model answers through the listener callbacks below, which hide loading under the same
 * pending-task check and forward the outcome to the view state. Transfer categories load the same
 * way through TransferOptionsModel. The two map builders read the stored input, so
 * setOtherBankTransferInput must run before either is called.
 */
package com.obledor.android.core.features.presenters.transfer.otherBank;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.OtherBankTransferModel;
import app.network.models.TransferOptionsModel;

import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.otherBank.OtherBankTransferView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.io.Serializable;
import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OtherBankTransferPresenter<T extends OtherBankTransferView> extends BasePresenter<T> implements
        OtherBankTransferModel.OtherBankTransferListener,
        TransferOptionsModel.TransferCategoriesListener,
        Serializable {

    public static final int TRANSACTION_ID = 6;

    private OtherBankTransferModel otherBankTransferExecutionModel;
    /**
     * Tag of the most recent request. Every callback checks pending tasks under this value, so
     * starting a new request changes the tag that callbacks from earlier requests will check.
     */
    private Integer componentTag;

    /**
     * Input read by the SMS and authentication map builders. Only the setter assigns it; the
     * request methods use their own argument and leave this field untouched.
     */
    private OtherBankTransferInput otherBankTransferInput;

    public OtherBankTransferInput getOtherBankTransferInput() {
        return otherBankTransferInput;
    }

    public void setOtherBankTransferInput(OtherBankTransferInput otherBankTransferInput) {
        this.otherBankTransferInput = otherBankTransferInput;
    }

    /**
     * Loads transfer categories. A null input is reported to the view as a category failure, with
     * an ErrorObj built from the invalid-input string resource, and no request is made.
     */
    public void getTransfersCategories(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onGetTransferCategoriesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        componentTag = baseInput.getComponentTag();

        // The presenter is the listener, so the result comes back through
        // onGetTransferCategoriesSuccess or onGetTransferCategoriesFailed.
        TransferOptionsModel transferOptionsModel = new TransferOptionsModel(this);

        // Loading is shown only when nothing is pending under this tag, so a component with a task
        // already in flight is not asked to show loading again.
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        transferOptionsModel.loadCategories(baseInput);
    }

    /**
     * Drops any cached response kept under the categories endpoint path; the string must match the
     * path the response was cached under, or nothing is removed.
     */
    public void cleanCacheTransferCategories() {
        NetworkService.cleanResponseFromCache("private/transfers/categories");
    }

    /**
     * Sends a transfer with credentials. The headers carry the credential type and the encrypted
     * token value, plus the favorite id when one is set. A null input goes to
     * onOtherBankTransferFailed instead, with no request.
     */
    public void makeOtherBankTransfer(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = new HashMap<>();
        headerParameters.put("OBLEDOR-ACCESSCODETYPE", otherBankTransferInput.getCredentialType());
        // The encrypted token is trimmed so no leading or trailing whitespace from the encrypted
        // string ends up in the header value.
        headerParameters.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(otherBankTransferInput.getTokenValue()).trim());

        // A null or empty favorite id adds no header, so the request goes out without one.
        if (otherBankTransferInput.getFavoriteId() != null && !otherBankTransferInput.getFavoriteId().isEmpty()) {
            headerParameters.put("ITSAPP-FAVID", otherBankTransferInput.getFavoriteId());
        }

        otherBankTransferExecutionModel.transferOtherBank(headerParameters, otherBankTransferInput);
    }

    /**
     * Same flow as makeOtherBankTransfer but with no credential headers. When no favorite id is
     * set, the header map sent to the model is empty.
     */
    public void makeOtherBankTransferWithoutCredentials(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = new HashMap<>();

        if (otherBankTransferInput.getFavoriteId() != null && !otherBankTransferInput.getFavoriteId().isEmpty()) {
            headerParameters.put("ITSAPP-FAVID", otherBankTransferInput.getFavoriteId());
        }

        otherBankTransferExecutionModel.transferOtherBank(headerParameters, otherBankTransferInput);
    }

    /**
     * Adds the transfer to the cart. The header map holds only the cart entry, set to "2", and no
     * credential or favorite headers.
     */
    public void addToCart(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-CART", "2");

        otherBankTransferExecutionModel.transferOtherBank(headerParameters, otherBankTransferInput);
    }

    /**
     * Edits a cart entry: the same cart header as addToCart, plus the cart id from getEditCartId.
     */
    public void editCart(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-CART", "2");
        headerParameters.put("ITSAPP-CARTID", otherBankTransferInput.getEditCartId());

        otherBankTransferExecutionModel.transferOtherBank(headerParameters, otherBankTransferInput);
    }

    /**
     * Sends the transfer as store-and-forward. The flag header is "true" and the operation id is
     * always added. The date header is added only when a store-and-forward date is set, formatted
     * by DateUtils.getDateStringToServer.
     */
    public void addToStoreAndForward(OtherBankTransferInput otherBankTransferInput) {
        if (otherBankTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = otherBankTransferInput.getComponentTag();
        otherBankTransferExecutionModel = new OtherBankTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-SF", "true");
        headerParameters.put("ITSAPP-OPERID", otherBankTransferInput.getOperationId());
        if (otherBankTransferInput.getStoreAndForwardDate() != null) {
            headerParameters.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(otherBankTransferInput.getStoreAndForwardDate()));
        }

        otherBankTransferExecutionModel.transferOtherBank(headerParameters, otherBankTransferInput);
    }

    /**
     * Builds the SMS parameter map from the stored input, keyed by numeric strings. Under key "2",
     * the IBAN is used when it is non-empty, otherwise the destination account number. Example: an
     * empty IBAN with account 12345 gives "2" mapped to 12345.
     */
    public HashMap<String, String> buildOtherBankTransferSMSHashMap() {
        HashMap<String, String> mapParameters = new HashMap<>();
        mapParameters.put("2", TextUtils.isEmpty(otherBankTransferInput.getDestinationIban()) ? otherBankTransferInput.getDestinationAccountNumber() : otherBankTransferInput.getDestinationIban());
        mapParameters.put("5", otherBankTransferInput.getAmount());
        mapParameters.put("6", otherBankTransferInput.getCurrency());

        return mapParameters;
    }

    /**
     * Builds the authentication map from the stored input. It always uses the destination account
     * number, never the IBAN, unlike the SMS map.
     */
    public HashMap<String, String> buildOtherBankTransferTransactionAuthenticationHashMap() {
        HashMap<String, String> mapParameters = new HashMap<>();
        mapParameters.put("AccountNumber", otherBankTransferInput.getAccountNumber());
        mapParameters.put("DestinationAccountNumber", otherBankTransferInput.getDestinationAccountNumber());
        mapParameters.put("Amount", otherBankTransferInput.getAmount());
        mapParameters.put("Currency", otherBankTransferInput.getCurrency());

        return mapParameters;
    }


    /**
     * Each callback hides loading only if no other task is pending under componentTag, then
     * forwards the result to the view state.
     */
    @Override
    public void onGetTransferCategoriesFailed(String error, ErrorObj errError) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).hideLoading();
        }
        ((OtherBankTransferView) getViewState()).onGetTransferCategoriesFailed(error, errError);
    }

    /**
     * The raw body is passed on, so the view gets null when the response has no body.
     */
    @Override
    public void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).hideLoading();
        }
        ((OtherBankTransferView) getViewState()).onGetTransferCategoriesSuccess(response.body());
    }

    @Override
    public void onOtherBankTransferFailed(String error, ErrorObj errError) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).hideLoading();
        }
        ((OtherBankTransferView) getViewState()).onOtherBankTransferFailed(error, errError);
    }

    /**
     * A present body is wrapped in BaseTransactionOutput. A missing body reaches the view as null,
     * so the view's success handler must accept null.
     */
    @Override
    public void onOtherBankTransferSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OtherBankTransferView) getViewState()).hideLoading();
        }
        if (response.body() != null) {
            BaseTransactionOutput baseTransfersOutput = new BaseTransactionOutput(response.body());
            ((OtherBankTransferView) getViewState()).onOtherBankTransferSuccess(baseTransfersOutput);
        } else {
            ((OtherBankTransferView) getViewState()).onOtherBankTransferSuccess(null);
        }
    }
}
