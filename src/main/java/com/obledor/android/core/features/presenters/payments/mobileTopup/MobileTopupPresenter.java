/*
 * Drives a mobile top-up screen in a Moxy MVP setup: it loads payment entities and their options,
 * then submits one top-up in one of several modes (plain, with credentials, store-and-forward, new
 * cart item or edited cart item). Each request method records a component tag, builds a fresh
 * model with this presenter as its listener, shows loading and starts the call. The model answers
 * through the listener overrides, which hide loading and forward the result to the view state. All
 * five submit methods send the same MobileTopUpInput through MobileTopupModel.mobileTopup and
 * differ only in the extra headers they attach, so setTopUpInput must run before any of them or
 * before either map builder.
 */
package com.obledor.android.core.features.presenters.payments.mobileTopup;

import org.joda.time.DateTime;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.MobileTopupModel;
import app.network.models.PaymentEntitiesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.mobileTopup.MobileTopUpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponseMobileTopup;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.output.payments.MobileTopUpOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MobileTopupPresenter<T extends MobileTopUpView> extends BasePresenter<T>
        implements PaymentEntitiesModel.PaymentEntitiesOptionsListener, PaymentEntitiesModel.PaymentEntitiesListener, MobileTopupModel.MobileTopupListener {

    //region TAGS


    public static final int PAYMENT_ID = 8;
    public static final int TRANSACTION_ID = 974;

    //endregion

    //region FIELDS
    private Integer componentTag;
    /**
     * Set only through setTopUpInput; every submit method checks it for null, but the two map
     * builders read it without a check.
     */
    private MobileTopUpInput mobileTopUpInput;

    //endregion

    //region CONSTRUCTORS

    public MobileTopupPresenter() {
    }

    //endregion

    //region PRESENTER METHODS


    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput input) {

        // A null input is reported to the view as a failure instead of reaching the model, and
        // loading is never shown, so no hideLoading is needed.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onGetPaymentEntitiesOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        PaymentEntitiesModel model = new PaymentEntitiesModel(null, this);
        // Loading is shown only when no task is already pending for this tag, so overlapping
        // requests on one component do not stack spinners.
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        model.getPaymentEntitiesOptions(10, input);
    }

    public void getEntities(PaymentEntitiesInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onGetPaymentEntitiesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        // Unlike getPaymentEntitiesOptions, which passes null as the first constructor argument,
        // this passes the presenter in both positions.
        PaymentEntitiesModel model = new PaymentEntitiesModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        model.getPaymentEntities(input);
    }

    /**
     * Each cleanCache method drops the response NetworkService has stored for one fixed endpoint
     * path, so the next matching request is not answered from that cached entry.
     */
    public void cleanCachePeriodicityList(){
        NetworkService.cleanResponseFromCache("private/transfers/periodicities");
    }

    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }

    public void cleanCachePaymentEntitiesOptions() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }

    public void setTopUpInput(MobileTopUpInput mobileTopUpInput) {
        this.mobileTopUpInput = mobileTopUpInput;
    }

    /**
     * Requires setTopUpInput with an input whose entity and payment option are set, otherwise a
     * NullPointerException is thrown. "amount" takes the payment option's base value, while
     * "customAmount" takes the amount on the input itself.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication() {
        HashMap<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("accountNumber", mobileTopUpInput.getAccountNumber());
        additionalHeaders.put("entity", mobileTopUpInput.getEntity().getAbbreviation());
        additionalHeaders.put("amount", mobileTopUpInput.getPaymentOption().getBaseValue());
        additionalHeaders.put("customAmount", mobileTopUpInput.getAmount());
        additionalHeaders.put("reference", mobileTopUpInput.getReference());
        additionalHeaders.put("currency",  mobileTopUpInput.getCurrency());
        return additionalHeaders;
    }

    /**
     * Submits the top-up with no credential headers; the only header that can be sent is the
     * favourite id.
     */
    public void makeMobileTopupWithoutCredentials() {

        if (mobileTopUpInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onMobileTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = mobileTopUpInput.getComponentTag();

        MobileTopupModel model = new MobileTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        // Stays null when there is no favourite, so the model receives a null header map rather
        // than an empty one.
        HashMap<String, String> additionalHeaders = null;
        String favoriteId = mobileTopUpInput.getFavoriteId();
        // An empty favourite id is treated like a missing one, so no header is added for it.
        if (favoriteId != null && !favoriteId.isEmpty()) {
            additionalHeaders = MapFactory.createMap("ITSAPP-FAVID", favoriteId);
        }

        model.mobileTopup(additionalHeaders, mobileTopUpInput);
    }

    /**
     * Keys are fixed numeric strings paired with entity name, reference, amount and currency; like
     * the method above, this throws if the input or its entity is null.
     */
    public HashMap<String, String> buildHashMapForSmsToken() {
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.put("14", mobileTopUpInput.getEntity().getName());
        mapToken.put("7", mobileTopUpInput.getReference());
        mapToken.put("10", mobileTopUpInput.getAmount());
        mapToken.put("11", mobileTopUpInput.getCurrency());
        return mapToken;
    }

    /**
     * Same flow as makeMobileTopupWithoutCredentials, but always sends the credential type and the
     * encrypted token, and adds the favourite id when present.
     */
    public void makeMobileTopupWithCredentials() {
        if (mobileTopUpInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onMobileTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = mobileTopUpInput.getComponentTag();

        String accessCodeType = mobileTopUpInput.getCredentialType();
        MobileTopupModel model = new MobileTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        // Double-brace initialisation creates an anonymous HashMap subclass whose initialiser
        // reads the captured accessCodeType and the presenter's mobileTopUpInput.
        HashMap<String, String> additionalHeaders = new HashMap<String, String>() {{
            put("OBLEDOR-ACCESSCODETYPE", accessCodeType);
            // The token value is passed through EncryptionHelper and the result is trimmed of
            // surrounding whitespace before it becomes the header value.
            put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(mobileTopUpInput.getTokenValue()).trim());
        }};
        String favoriteId = mobileTopUpInput.getFavoriteId();
        if (favoriteId != null && !favoriteId.isEmpty()) {
            additionalHeaders.put("ITSAPP-FAVID", favoriteId);
        }
        model.mobileTopup(additionalHeaders, mobileTopUpInput);
    }

    /**
     * Marks the top-up as store-and-forward with the workflow's operation id; a null transactions
     * object makes the header initialiser throw.
     */
    public void addToStoreAndForward(TransactionWorkflowObject transactions, Date storeAndForwardDate) {
        if (mobileTopUpInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onMobileTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = mobileTopUpInput.getComponentTag();

        MobileTopupModel model = new MobileTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<String, String>() {{
            put("ITSAPP-SF", "true");
            put("ITSAPP-OPERID", transactions.getOperationId());
        }};
        // The date header is optional: with a null date only the flag and the operation id are
        // sent.
        if (storeAndForwardDate != null) {
            // Converts the java.util.Date through its epoch milliseconds into a Joda DateTime,
            // which DateUtils then formats for the server.
            DateTime dateTime = new DateTime(storeAndForwardDate.getTime());
            additionalHeaders.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(dateTime));
        }
        model.mobileTopup(additionalHeaders, mobileTopUpInput);
    }

    /**
     * Sends the top-up with the cart header set to "2" and nothing else, whether or not a
     * favourite id is present.
     */
    public void addToCart() {
        if (mobileTopUpInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onMobileTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = mobileTopUpInput.getComponentTag();
        MobileTopupModel model = new MobileTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<String, String>() {{
            put("ITSAPP-CART", "2");
        }};
        model.mobileTopup(additionalHeaders, mobileTopUpInput);
    }

    /**
     * Same cart header as addToCart plus the id of the cart entry; a null cartId is stored as a
     * null header value.
     */
    public void editCart(String cartId) {
        if (mobileTopUpInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((MobileTopUpView) getViewState()).onMobileTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = mobileTopUpInput.getComponentTag();

        MobileTopupModel model = new MobileTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<String, String>() {{
            put("ITSAPP-CART", "2");
            put("ITSAPP-CARTID", cartId);
        }};
        model.mobileTopup(additionalHeaders, mobileTopUpInput);
    }
    //endregion

    //region LISTENERS CALL METHODS

    @Override
    public void onGetPaymentEntitiesFailed(String message, ErrorObj error) {
        // Each callback hides loading only when no tasks for the current tag remain, which pairs
        // with the guarded showLoading in the request methods.
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        ((MobileTopUpView) getViewState()).onGetPaymentEntitiesFailed(message, error);
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        ((MobileTopUpView) getViewState()).onGetPaymentEntitiesOptionsFailed(message, error);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {
        // The raw Retrofit body is passed on unchanged; the entity callbacks do not wrap it in an
        // output type.
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        ((MobileTopUpView) getViewState()).onGetPaymentEntitiesOptionsSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        ((MobileTopUpView) getViewState()).onGetPaymentEntitiesSuccess(response.body());
    }

    @Override
    public void onMobileTopupFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        ((MobileTopUpView) getViewState()).onMobileTopupFailed(message, error);
    }

    @Override
    public void onMobileTopupSuccess(Response<ResponseMobileTopup> response) {
        // Loading is hidden before the null check, so it also happens when the response is null.
        if (!BaseModel.existPendingTasks(componentTag))
            ((MobileTopUpView) getViewState()).hideLoading();
        // With a response present, its body is wrapped in MobileTopUpOutput; a null response
        // reaches the view as a null output instead.
        if (response != null){
            ((MobileTopUpView) getViewState()).onMobileTopupSuccess(new MobileTopUpOutput(response.body()));
        }else {
            ((MobileTopUpView) getViewState()).onMobileTopupSuccess(null);
        }
    }

    //endregion

}
