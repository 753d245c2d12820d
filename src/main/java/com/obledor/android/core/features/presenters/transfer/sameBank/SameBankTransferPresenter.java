/*
 * Submits same-bank transfers in several modes: cart add, cart edit, store-and-forward, with
 * credentials and without credentials. Each mode builds its own header map and passes it, with the
 * input, to a newly created SameBankTransferModel. That model reports back through
 * onSameBankTransferSuccess or onSameBankTransferFailed on this presenter, and the presenter
 * forwards the result to the view state. The componentTag field is shared state: every submit
 * method sets it, and both callbacks read it, so a submit must come before its callback. Two
 * helper methods build string maps from the input without any network call.
 */
package com.obledor.android.core.features.presenters.transfer.sameBank;

import app.network.models.MapFactory;
import app.network.models.SameBankTransferModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.sameBank.SameBankTransferView;
import com.obledor.android.core.model.input.transfers.SameBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SameBankTransferPresenter<T extends SameBankTransferView> extends BasePresenter<T> implements SameBankTransferModel.SameBankTransferListener {

    public static final int TRANSACTION_ID = 5;
    /**
     * Overwritten by every submit call. If submissions overlap, both callbacks check pending tasks
     * for the latest tag only.
     */
    private Integer componentTag;
    /**
     * Replaced on every submit, and each new model gets this presenter as its listener.
     */
    private SameBankTransferModel sameBankTransferExecutionModel;

    public void addToCart(SameBankTransferInput sameBankTransferInput) {
        componentTag = sameBankTransferInput.getComponentTag();
        sameBankTransferExecutionModel = new SameBankTransferModel(this);
        // The loading indicator is shown only when BaseModel reports no pending tasks for this
        // tag. The callbacks apply the same check before hiding it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // This map carries only the cart header. Unlike store-and-forward, no operation ID is
        // attached.
        HashMap headers = MapFactory.createMap("ITSAPP-CART", "2");
        sameBankTransferExecutionModel.performSameBankTransfer(headers, sameBankTransferInput);
    }

    public void addToStoreAndForward(SameBankTransferInput sameBankTransferInput) {
        componentTag = sameBankTransferInput.getComponentTag();
        sameBankTransferExecutionModel = new SameBankTransferModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Store-and-forward also sends the operation ID. The date header is added only when a date
        // is set and is formatted by DateUtils; with a null date it is left out entirely.
        HashMap headers = MapFactory.createMap("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", sameBankTransferInput.getOperationId());
        if (sameBankTransferInput.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(sameBankTransferInput.getStoreAndForwardDate()));
        }
        sameBankTransferExecutionModel.performSameBankTransfer(headers, sameBankTransferInput);
    }

    /**
     * getOwnAccount() must be non-null because toString() is called on it. The other values are
     * stored exactly as the getters return them, and HashMap accepts nulls.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(SameBankTransferInput sameBankTransferInput) {
        HashMap<String, String> transferDataHash = new HashMap<>();
        transferDataHash.put("AccountNumber", sameBankTransferInput.getAccountNumber());
        transferDataHash.put("BranchId", sameBankTransferInput.getBranchId());
        transferDataHash.put("DestinationAccountNumber", sameBankTransferInput.getDestinationAccountNumber());
        transferDataHash.put("Amount", sameBankTransferInput.getAmount());
        transferDataHash.put("Currency", sameBankTransferInput.getCurrency());
        transferDataHash.put("RecipientEmail", sameBankTransferInput.getRecipientEmail());
        transferDataHash.put("IsOwnAccount", sameBankTransferInput.getOwnAccount().toString());
        return transferDataHash;
    }

    /**
     * Uses the same cart header as addToCart plus the cart ID of the entry being edited.
     */
    public void editCart(SameBankTransferInput sameBankTransferInput) {
        componentTag = sameBankTransferInput.getComponentTag();
        sameBankTransferExecutionModel = new SameBankTransferModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap headers = MapFactory.createMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", sameBankTransferInput.getEditCartId());
        sameBankTransferExecutionModel.performSameBankTransfer(headers, sameBankTransferInput);
    }

    /**
     * Stores the three arguments under the numeric string keys as given, without validating them.
     */
    public HashMap<String, String> getTransfersHashMap(String originAccountNumber, String destinationName, String amount) {
        HashMap<String, String> transferDataHash = new HashMap<>();
        transferDataHash.put("2", originAccountNumber);
        transferDataHash.put("5", destinationName);
        transferDataHash.put("6", amount);
        return transferDataHash;
    }

    public void makeSameBankTransfer(SameBankTransferInput sameBankTransferInput) {
        componentTag = sameBankTransferInput.getComponentTag();
        sameBankTransferExecutionModel = new SameBankTransferModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The credential type and the encrypted token go in as headers. The token is trimmed after
        // encryption, not before.
        HashMap<String, String> authenticationHash = new HashMap<>();
        authenticationHash.put("OBLEDOR-ACCESSCODETYPE", sameBankTransferInput.getCredentialType());
        authenticationHash.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(sameBankTransferInput.getTokenValue()).trim());

        // The favorite ID header is added only for a non-null, non-empty value, so an ID of "" is
        // omitted.
        if (sameBankTransferInput.getFavoriteId() != null && !sameBankTransferInput.getFavoriteId().isEmpty()) {
            authenticationHash.put("ITSAPP-FAVID", sameBankTransferInput.getFavoriteId());
        }

        sameBankTransferExecutionModel.performSameBankTransfer(authenticationHash, sameBankTransferInput);
    }

    public void makeSameBankTransferWithoutCredentials(SameBankTransferInput sameBankTransferInput) {
        componentTag = sameBankTransferInput.getComponentTag();
        sameBankTransferExecutionModel = new SameBankTransferModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Sends no credential headers. Without a favorite ID the map passed to the model is empty.
        HashMap<String, String> authenticationHash = new HashMap<>();

        if (sameBankTransferInput.getFavoriteId() != null && !sameBankTransferInput.getFavoriteId().isEmpty()) {
            authenticationHash.put("ITSAPP-FAVID", sameBankTransferInput.getFavoriteId());
        }

        sameBankTransferExecutionModel.performSameBankTransfer(authenticationHash, sameBankTransferInput);
    }

    @Override
    public void onSameBankTransferFailed(String tag, ErrorObj error) {
        // Hides loading only when no tasks remain pending for the stored tag. The tag and error
        // are then forwarded to the view unchanged.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSameBankTransferFailed(tag, error);
    }

    @Override
    public void onSameBankTransferSuccess(Response<ResponseGenericTransfer> responseBase) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Wraps the parsed response body in a BaseTransactionOutput before handing it to the view.
        BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(responseBase.body());
        getViewState().onSameBankTransferSuccess(baseTransactionOutput);
    }

}
