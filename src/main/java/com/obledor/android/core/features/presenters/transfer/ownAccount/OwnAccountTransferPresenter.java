/*
 * Presents transfers between the user's own accounts. Each request method validates its input,
 * records the component tag, shows loading unless a task is pending under that tag, and builds a
 * mode-specific header map. It then passes the map and input to a new OwnAccountTransferModel. The
 * model reports through onOnwAccountTransferSuccess or onOwnAccountTransferFailed, which hide
 * loading under the same check and forward to the view state. The SMS and authentication map
 * builders read the input stored through setOwnAccountTransferInput, which must be set before they
 * are called.
 */
package com.obledor.android.core.features.presenters.transfer.ownAccount;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.OwnAccountTransferModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OwnAccountTransferPresenter<T extends OwnAccountTransferView> extends BasePresenter<T> implements
        OwnAccountTransferModel.OwnAccountTransferListener {


    public static final int TRANSACTION_ID = 4;

    /**
     * Replaced on every request, so the presenter holds a reference only to the model of the
     * latest call.
     */
    private OwnAccountTransferModel ownAccountTransferExecutionModel;

    /**
     * Tag of the latest request, checked by both callbacks. A newer request overwrites it before
     * older callbacks arrive.
     */
    private Integer componentTag;

    /**
     * Read only by the two map builders. The request methods never assign it.
     */
    private OwnAccountTransferInput ownAccountTransferInput;

    public OwnAccountTransferInput getOwnAccountTransferInput() {
        return ownAccountTransferInput;
    }

    public void setOwnAccountTransferInput(OwnAccountTransferInput ownAccountTransferInput) {
        this.ownAccountTransferInput = ownAccountTransferInput;
    }

    /**
     * A present body is wrapped in BaseTransactionOutput. A missing body still yields a
     * BaseTransactionOutput built from null, so the view never receives a null output here.
     */
    @Override
    public void onOnwAccountTransferSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).hideLoading();
        }
        if (response.body() != null) {
            BaseTransactionOutput baseTransfersOutput = new BaseTransactionOutput(response.body());
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferSuccess(baseTransfersOutput);
        } else {
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferSuccess(new BaseTransactionOutput(null));
        }
    }


    /**
     * Hides loading only when nothing else is pending under componentTag, then passes the message
     * and ErrorObj to the view unchanged.
     */
    @Override
    public void onOwnAccountTransferFailed(String error, ErrorObj errErrorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).hideLoading();
        }
        ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(error, errErrorObj);
    }

    /**
     * Sends a transfer with credentials: the credential type, the trimmed encrypted token, and the
     * favorite id when it is non-empty. A null input is reported through
     * onOwnAccountTransferFailed, and no model is created.
     */
    public void makeOwnAccountTransfer(OwnAccountTransferInput ownAccountTransferInput) {
        if (ownAccountTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        componentTag = ownAccountTransferInput.getComponentTag();
        ownAccountTransferExecutionModel = new OwnAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = new HashMap<>();
        headerParameters.put("OBLEDOR-ACCESSCODETYPE", ownAccountTransferInput.getCredentialType());
        headerParameters.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(ownAccountTransferInput.getTokenValue()).trim());

        if (ownAccountTransferInput.getFavoriteId() != null && !ownAccountTransferInput.getFavoriteId().isEmpty()) {
            headerParameters.put("ITSAPP-FAVID", ownAccountTransferInput.getFavoriteId());
        }

        ownAccountTransferExecutionModel.performOwnAccountTransfer(headerParameters, ownAccountTransferInput);
    }

    /**
     * Same as makeOwnAccountTransfer without the credential headers. With no favorite id, the
     * model receives an empty header map.
     */
    public void makeOwnAccountTransferWithoutCredentials(OwnAccountTransferInput ownAccountTransferInput) {
        if (ownAccountTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        componentTag = ownAccountTransferInput.getComponentTag();
        ownAccountTransferExecutionModel = new OwnAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = new HashMap<>();

        if (ownAccountTransferInput.getFavoriteId() != null && !ownAccountTransferInput.getFavoriteId().isEmpty()) {
            headerParameters.put("ITSAPP-FAVID", ownAccountTransferInput.getFavoriteId());
        }

        ownAccountTransferExecutionModel.performOwnAccountTransfer(headerParameters, ownAccountTransferInput);
    }

    /**
     * Adds the transfer to the cart, with a header map holding only the cart entry, set to "2".
     */
    public void addToCart(OwnAccountTransferInput ownAccountTransferInput) {
        if (ownAccountTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = ownAccountTransferInput.getComponentTag();
        ownAccountTransferExecutionModel = new OwnAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-CART", "2");

        ownAccountTransferExecutionModel.performOwnAccountTransfer(headerParameters, ownAccountTransferInput);
    }

    /**
     * Edits a cart entry: the same cart header as addToCart, plus the id from getEditCartId.
     */
    public void editCart(OwnAccountTransferInput ownAccountTransferInput) {
        if (ownAccountTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = ownAccountTransferInput.getComponentTag();
        ownAccountTransferExecutionModel = new OwnAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-CART", "2");
        headerParameters.put("ITSAPP-CARTID", ownAccountTransferInput.getEditCartId());

        ownAccountTransferExecutionModel.performOwnAccountTransfer(headerParameters, ownAccountTransferInput);
    }

    /**
     * Sends the transfer as store-and-forward, always with the operation id. The date header is
     * added only when a store-and-forward date exists, converted by
     * DateUtils.getDateStringToServer.
     */
    public void addToStoreAndForward(OwnAccountTransferInput ownAccountTransferInput) {
        if (ownAccountTransferInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((OwnAccountTransferView) getViewState()).onOwnAccountTransferFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = ownAccountTransferInput.getComponentTag();
        ownAccountTransferExecutionModel = new OwnAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((OwnAccountTransferView) getViewState()).showLoading();
        }

        HashMap<String, String> headerParameters = MapFactory.createMap("ITSAPP-SF", "true");
        headerParameters.put("ITSAPP-OPERID", ownAccountTransferInput.getOperationId());

        if (ownAccountTransferInput.getStoreAndForwardDate() != null) {
            headerParameters.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(ownAccountTransferInput.getStoreAndForwardDate()));
        }

        ownAccountTransferExecutionModel.performOwnAccountTransfer(headerParameters, ownAccountTransferInput);
    }

    /**
     * Builds the SMS map from the stored input. Key "2" always takes the destination account
     * number, with no IBAN fallback; keys "5" and "6" take amount and currency.
     */
    public HashMap<String, String> buildOwnAccountTransferSMSHashMap() {
        HashMap<String, String> mapParameters = new HashMap<>();
        mapParameters.put("2", ownAccountTransferInput.getDestinationAccountNumber());
        mapParameters.put("5", ownAccountTransferInput.getAmount());
        mapParameters.put("6", ownAccountTransferInput.getCurrency());

        return mapParameters;
    }

    /**
     * Builds the authentication map. It adds the branch, the recipient email and the own-account
     * flag to the account and amount fields. getOwnAccount must be non-null, because toString is
     * called on it and a null throws NullPointerException.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        HashMap<String, String> mapParameters = new HashMap<>();
        mapParameters.put("AccountNumber", ownAccountTransferInput.getAccountNumber());
        mapParameters.put("BranchId", ownAccountTransferInput.getBranchId());
        mapParameters.put("DestinationAccountNumber", ownAccountTransferInput.getDestinationAccountNumber());
        mapParameters.put("Amount", ownAccountTransferInput.getAmount());
        mapParameters.put("Currency", ownAccountTransferInput.getCurrency());
        mapParameters.put("RecipientEmail", ownAccountTransferInput.getRecipientEmail());
        mapParameters.put("IsOwnAccount", ownAccountTransferInput.getOwnAccount().toString());

        return mapParameters;
    }
}
