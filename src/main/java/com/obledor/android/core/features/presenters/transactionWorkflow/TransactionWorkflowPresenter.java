/*
 * Presenter that drives a transaction screen flow. It checks each view request, starts the
 * matching call on TransferOptionsModel, TransactionRequests or OperationsModel with itself as the
 * listener, and relays each callback to the view state. One componentTag field is shared by all
 * requests: each request overwrites it, and every callback reads its current value to decide
 * whether to hide the loader. Alongside the calls it keeps flow state (input, output, favourite,
 * operation, cart, credentials, chosen configuration) that screens read and write through plain
 * accessors. Transaction configuration is resolved from session data, not from the network.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow;

import models.AppResources;
import app.network.models.OperationsModel;
import app.network.models.TransactionRequests;
import app.network.models.TransferOptionsModel;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transationWorkflow.TransactionWorkflowView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.operation.OperationDetailsInput;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.input.transactionWorkflow.TransactionAuthenticationServiceInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionCredential;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.transactions.ResponseTransactionAuthenticationService;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class TransactionWorkflowPresenter<T extends TransactionWorkflowView> extends BasePresenter<T> implements TransferOptionsModel.TransferPeriodicitiesListener, TransactionRequests.TransactionConfigurationListener, TransactionRequests.TransactionAuthenticationListener, TransactionRequests.MatrixTokenListener, TransactionRequests.SendOtpTokenListener, OperationsModel.OperationDetailsListener {

    /**
     * Transaction request data kept for the flow; only set and read through the accessors below.
     */
    private BaseTransactionInput transactionInput;
    private BaseTransactionOutput transactionOutput;
    private FavouriteInput favourite;
    private Operation operation;
    /**
     * Starts as an empty string, so getCartId returns a non-null value until a caller sets null.
     */
    private String cartId = "";

    /**
     * Filled by onTransactionAuthenticationServiceSuccess when the response has a result;
     * otherwise it keeps its earlier value.
     */
    private List<TransactionCredential> transactionAuthenticationServiceCredentials;

    /**
     * Replaced with a new instance on each verify, authentication, matrix or OTP request, so only
     * the newest one is held.
     */
    private TransactionRequests transactionModel;
    /**
     * Created on the first operation-details request and reused after that.
     */
    private OperationsModel operationModel;
    /**
     * The configuration item picked by getTransactionConfiguration, stored through
     * setConfiguration.
     */
    private TransactionConfigurationItem transactionConfiguration;
    private CartTransactionItem cartTransactionItem;
    /**
     * Tag of the most recent request of any kind. Loader checks for earlier requests still in
     * flight use this value, not their own tag.
     */
    private Integer componentTag;

    /**
     * Drops the cached response stored under this endpoint path, so a later configuration load is
     * not served from that cache entry.
     */
    public void cleanCacheAllTransactionConfiguration() {
        NetworkService.cleanResponseFromCache("private/allTransactionConfiguration");
    }
    /**
     * Same cache removal, keyed by the periodicities endpoint path.
     */
    public void cleanCachePeriodicityList() {
        NetworkService.cleanResponseFromCache("private/transfers/periodicities");
    }

    /**
     * Same cache removal, keyed by the operation-detail endpoint path.
     */
    public void cleanCacheOperationDetails() {
        NetworkService.cleanResponseFromCache("private/operations/operationDetail");
    }


    /**
     * Null input is reported to the view with error code "5" and no request is made.
     */
    public void getTransferPeriodicities(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetTransferPeriodicitiesFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();
        // A new model is built on every call with this presenter as its listener. Its result comes
        // back through the two periodicity callbacks below.
        TransferOptionsModel transferOptionsModel = new TransferOptionsModel(this);

        // The loader is shown only when BaseModel reports no pending task for the tag, so requests
        // that overlap on one tag share one loader.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transferOptionsModel.loadPeriodicities(baseInput);
    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj errorObj) {
        // Hides the loader only when no task is pending for the current tag, which mirrors the
        // check made before the request.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetTransferPeriodicitiesFailed(message, errorObj);
    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Passes on the response body. The response itself is used without a null check here.
        getViewState().onGetTransferPeriodicitiesSuccess(response.body());
    }

    /**
     * Finds a configuration in the session's stored list, with no network call. Result and failure
     * callbacks therefore fire before this method returns, and it never shows the loader.
     */
    public void getTransactionConfiguration(TransactionConfigurationInput transactionConfigurationInput) {
        if (transactionConfigurationInput == null) {

            // A null input goes to the view's transaction-id failure callback with code "5".
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onTransactionIdValidationFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        List<TransactionConfigurationItem> transactionConfigurations = SessionInformation.getSingleton().getTransactionConfigurationItems();
        TransactionConfigurationItem requestTransactionconfiguration = null;

        if (transactionConfigurations != null) {
            int transactionId = transactionConfigurationInput.getTransactionId();
            int actualStatus = TransactionRequests.defaultStatus;
            for (TransactionConfigurationItem item : transactionConfigurations) {
                // The null check comes first because comparing the int id to the boxed ID unboxes
                // it, and unboxing a null would throw. The first matching item wins, for example
                // id 12 against items with IDs null, 7 and 12 selects the third.
                if (item.getContactTransactionID() != null && transactionId == item.getContactTransactionID()) {
                    requestTransactionconfiguration = item;
                    break;
                }
            }
            // If the list exists but holds no match, the failure callback fires with the same
            // error as a missing session list.
            if (requestTransactionconfiguration != null) {
                onTransactionConfigurationSuccess(requestTransactionconfiguration);
            } else {
                // Code "8" carries the generic server error text. Here it is read through the
                // application context's resources, while the other errors use AppResources.
                ErrorObj errorObj = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message), null, false);
                onTransactionConfigurationFailed(errorObj.getMessage(), errorObj);
            }
        } else {
            // A missing session list gives the same code "8" error as a list with no match.
            ErrorObj errorObj = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message), null, false);
            onTransactionConfigurationFailed(errorObj.getMessage(), errorObj);
        }

    }

    public void getOperationDetails(OperationDetailsInput operationDetailsInput) {
        if (operationDetailsInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationDetailsFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // Stored before the model call so the loader checks in the callbacks use this tag.
        componentTag = operationDetailsInput.getComponentTag();

        // The model is built once and kept, unlike the other request types, which each get a new
        // model per call.
        if(operationModel == null){
            operationModel = new OperationsModel(this);
        }

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        operationModel.getOperationDetails(operationDetailsInput);
    }

    @Override
    public void onGetOperationDetailsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetOperationDetailsFailed(message, errorObj);
    }

    @Override
    public void onGetOperationDetailsSuccess(Response<ResponseOperationDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response reaches the view as a null body rather than as a failure.
        if(response != null) {
            getViewState().onGetOperationDetailsSuccess(response.body());
        }else{
            getViewState().onGetOperationDetailsSuccess(null);
        }
    }

    /**
     * Verifies the id through a network configuration request. The outcome arrives as
     * onTransactionIdAvailable, onTransactionIdNotAvailable or onTransactionConfigurationFailed.
     */
    public void verifyTransactionIdOperation(TransactionConfigurationInput transactionConfigurationInput) {
        if (transactionConfigurationInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onTransactionIdValidationFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = transactionConfigurationInput.getComponentTag();
        // The cast sets the argument's static type, so the TransactionRequests constructor that
        // takes a configuration listener is chosen even though this presenter implements several
        // listener interfaces.
        transactionModel = new TransactionRequests((TransactionRequests.TransactionConfigurationListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transactionModel.getTransactionConfiguration(transactionConfigurationInput);
    }

    @Override
    public void onTransactionIdAvailable() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionIdAvailable();
    }

    @Override
    public void onTransactionIdNotAvailable() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionIdNotAvailable();
    }

    /**
     * Relays straight to the view. getTransactionConfiguration calls it directly, and that path
     * never showed a loader.
     */
    @Override
    public void onTransactionConfigurationFailed(String message, ErrorObj error) {
        getViewState().onTransactionConfigurationFailed(message, error);
    }

    /**
     * Not a listener override; getTransactionConfiguration calls it. The item is stored first, so
     * getConfiguration already returns it when the view callback runs.
     */
    public void onTransactionConfigurationSuccess(TransactionConfigurationItem transactionconfiguration) {
        setConfiguration(transactionconfiguration);
        getViewState().onTransactionConfigurationSuccess(transactionconfiguration);
    }

    /**
     * Null input is reported through the view's OTP-token failure callback with code "5".
     */
    public void getTransactionAuthenticationService(TransactionAuthenticationServiceInput transactionAuthenticationServiceInput) {

        if (transactionAuthenticationServiceInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendOtpTokenFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = transactionAuthenticationServiceInput.getComponentTag();
        // The cast selects the constructor that takes the authentication listener, so results come
        // back to the two authentication callbacks below.
        transactionModel = new TransactionRequests((TransactionRequests.TransactionAuthenticationListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transactionModel.transactionAuthenticationService(transactionAuthenticationServiceInput);
    }

    @Override
    public void onTransactionAuthenticationServiceFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionAuthenticationServiceFailed(message, errorObj);
    }

    @Override
    public void onTransactionAuthenticationServiceSuccess(Response<ResponseTransactionAuthenticationService> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Credentials are replaced only when both body and result exist. The output object is
        // still built from the body, which may be null.
        if (response.body() != null && response.body().getResult() != null) {
            transactionAuthenticationServiceCredentials = response.body().getResult().getRequestedCredentials();
        }
        TransactionAuthenticationServiceOutput transactionAuthenticationServiceOutput = new TransactionAuthenticationServiceOutput(response.body());
        getViewState().onTransactionAuthenticationServiceSuccess(transactionAuthenticationServiceOutput);
    }

    /**
     * Asks for the matrix-token positions the user must enter; these come back through
     * onMatrixTokenRequiredPositionsSuccess.
     */
    public void getMatrixTokenRequiredPositions(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onMatrixTokenRequiredPositionsFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();
        // The presenter is passed for both listener parameters, so one model instance can report
        // to several of its callback interfaces.
        transactionModel = new TransactionRequests(this, this);//setup request
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transactionModel.requestMatrixChallenge(baseInput);
    }

    @Override
    public void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onMatrixTokenRequiredPositionsFailed(message, errorObj);
    }

    @Override
    public void onMatrixTokenRequiredPositionsSuccess(Response<ResponseChallenge> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Stays null when the response itself is null, and the view then receives null.
        ArrayList<String> positions = null;
        if (response != null) {
            // When the body is null the loader may already be hidden, but the view gets no
            // callback.
            if (response.body() == null) {
                return;
            }
            // The result string is split on hyphens, for example "3-7-12" becomes the list "3",
            // "7", "12". Both result levels are read without null checks.
            positions = new ArrayList<>(Arrays.asList(response.body().getResult().getResult().split("-")));
            getViewState().onMatrixTokenRequiredPositionsSuccess(positions);
        } else {
            getViewState().onMatrixTokenRequiredPositionsSuccess(null);
        }

    }

    /**
     * Null input is reported to the view's OTP failure callback with code "5" before any request
     * is made.
     */
    public void sendOtpToken(SendOtpTokenInput sendOtpTokenInput) {
        if (sendOtpTokenInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendOtpTokenFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = sendOtpTokenInput.getComponentTag();
        // As with the matrix request, the presenter fills both listener slots of the new model.
        transactionModel = new TransactionRequests(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transactionModel.sendOtpToken(sendOtpTokenInput);
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendOtpTokenFailed(message, errorObj);
    }

    @Override
    public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is passed on as a null body, so the view must handle null on success.
        if(response != null){
            getViewState().onSendOtpTokenSuccess(response.body());
        }else{
            getViewState().onSendOtpTokenSuccess(null);
        }
    }

    public TransactionConfigurationItem getConfiguration() {
        return transactionConfiguration;
    }

    /**
     * Also called by onTransactionConfigurationSuccess, so a later lookup overwrites a value set
     * here.
     */
    public void setConfiguration(TransactionConfigurationItem transactionConfiguration) {
        this.transactionConfiguration = transactionConfiguration;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public CartTransactionItem getCartTransactionItem() {
        return cartTransactionItem;
    }

    public void setCartTransactionItem(CartTransactionItem cartTransactionItem) {
        this.cartTransactionItem = cartTransactionItem;
    }

    public List<TransactionCredential> getTransactionAuthenticationServiceCredentials() {
        return transactionAuthenticationServiceCredentials;
    }

    /**
     * Lets a screen replace or clear the credentials that the authentication service callback
     * stored.
     */
    public void setTransactionAuthenticationServiceCredentials(List<TransactionCredential> transactionAuthenticationServiceCredentials) {
        this.transactionAuthenticationServiceCredentials = transactionAuthenticationServiceCredentials;
    }

    public FavouriteInput getFavourite() {
        return favourite;
    }

    public void setFavourite(FavouriteInput favourite) {
        this.favourite = favourite;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public BaseTransactionInput getTransactionInput() {
        return transactionInput;
    }

    public void setTransactionInput(BaseTransactionInput transactionInput) {
        this.transactionInput = transactionInput;
    }

    public BaseTransactionOutput getTransactionOutput() {
        return transactionOutput;
    }

    public void setTransactionOutput(BaseTransactionOutput transactionOutput) {
        this.transactionOutput = transactionOutput;
    }
}
