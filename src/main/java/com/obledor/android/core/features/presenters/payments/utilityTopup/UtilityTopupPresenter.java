/*
 * Runs utility top-ups plus the lookups of payment entities and their options for a Moxy view.
 * Each request method rejects null input with an invalid-input error and stores the input's
 * component tag. It shows the loading indicator unless that tag has pending tasks, then passes a
 * variant-specific header map or lookup input to a newly built model. The models reply through the
 * listener callbacks here, which hide the indicator under the same check and hand the body or
 * error to the view state. The two map builders only convert values to string maps.
 */
package com.obledor.android.core.features.presenters.payments.utilityTopup;

import app.network.models.MapFactory;
import app.network.models.PaymentEntitiesModel;
import app.network.models.UtilityTopupModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.utilityTopup.UtilityTopupView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponseUtilityTopup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Generic over the view type T. Implementing three listener interfaces lets this presenter receive
 * top-up, entity-list and entity-option results itself.
 */
@InjectViewState
public class UtilityTopupPresenter<T extends UtilityTopupView> extends BasePresenter<T>
        implements UtilityTopupModel.UtilityTopupListener, PaymentEntitiesModel.PaymentEntitiesListener, PaymentEntitiesModel.PaymentEntitiesOptionsListener {

    public static final int TRANSACTION_ID = 168;
    public static final int PAYMENT_ID = 2;

    private UtilityTopupModel utilityTopupExecutionModel;
    /**
     * Every request overwrites this tag, including entity and option lookups. Each callback
     * therefore checks pending tasks for the most recent tag.
     */
    private Integer componentTag;

    public void makeUtilityTopup(UtilityTopupInput input) {
        // A null input produces an ErrorObj with code "5" and the localized invalid-input message.
        // It is reported before any loading indicator is shown, so nothing is left to hide.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = input.getComponentTag();
        this.utilityTopupExecutionModel = new UtilityTopupModel(this);
        // The indicator is shown only when the tag has no pending tasks, which keeps a single
        // indicator across overlapping requests on one component.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        // The token header holds EncryptionHelper's output with surrounding whitespace trimmed.
        // The favorite header below is skipped for null or empty ids.
        headers.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim());
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        utilityTopupExecutionModel.performUtilityTopup(headers, input);

    }

    /**
     * Differs from makeUtilityTopup only in sending no access-code-type or token header. With no
     * favorite id, the header map is empty.
     */
    public void makeUtilityTopupWithoutCredentials(UtilityTopupInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityTopupExecutionModel = new UtilityTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        utilityTopupExecutionModel.performUtilityTopup(headers, input);
    }

    public void addToCart(UtilityTopupInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityTopupExecutionModel = new UtilityTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Cart requests add only the cart header with value "2"; editCart sends the same value
        // plus the cart id.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");
        utilityTopupExecutionModel.performUtilityTopup(headers, input);
    }

    public void addToStoreAndForward(UtilityTopupInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityTopupExecutionModel = new UtilityTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The flag and operation id headers are always set. The date header is added only when a
        // store-and-forward date exists, formatted by DateUtils for the server.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null){
            headers.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(input.getStoreAndForwardDate()));
        }
        utilityTopupExecutionModel.performUtilityTopup(headers, input);
    }

    public void editCart(UtilityTopupInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityTopupFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityTopupExecutionModel = new UtilityTopupModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());
        utilityTopupExecutionModel.performUtilityTopup(headers, input);
    }

    /**
     * Builds the authentication fields from the input without sending anything. It dereferences
     * getEntity() and getAmount(), so a null entity or amount throws NullPointerException. It
     * stores the entity's abbreviation, the amount's base value, a custom amount and the account
     * currency, and has no reference field.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(UtilityTopupInput input){
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("accountNumber", input.getAccountNumber());
        hashMap.put("entity", input.getEntity().getAbbreviation());

        hashMap.put("amount", input.getAmount().getBaseValue());
        hashMap.put("customAmount", input.getCustomAmount());
        hashMap.put("currency", input.getAccountCurrency());

        return hashMap;
    }

    /**
     * Hides the indicator under the pending-task check, then wraps the top-up response body in a
     * BaseTransactionOutput for the view.
     */
    @Override
    public void onUtilityTopupSuccess(Response<ResponseUtilityTopup> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUtilityTopupSuccess(new BaseTransactionOutput(response.body()));
    }

    /**
     * Forwards the model's message and ErrorObj unchanged after the same check.
     */
    @Override
    public void onUtilityTopupFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUtilityTopupFailed(errorMessage, error);
    }

    public void getPaymentEntities(PaymentEntitiesInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        // The presenter is passed twice so the model can report both entity-list and option
        // results to it; the payment presenter passes itself once.
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this, this);

        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        paymentEntitiesModel.getPaymentEntities(input);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(errorMessage, error);
    }

    /**
     * Uses the same validation and loading flow as the entities lookup. Failures, including a null
     * input, go to onGetPaymentEntitiesOptionsFailed instead.
     */
    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput input){
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this, this);

        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        paymentEntitiesModel.getPaymentEntitiesOptions(10, input);
    }

    /**
     * Hides the indicator under the pending-task check and forwards the options body unwrapped.
     */
    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsSuccess(response.body());
    }

    /**
     * Failure counterpart of the options success callback; the message and ErrorObj reach the view
     * as given.
     */
    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsFailed(errorMessage, error);
    }

    /**
     * Drops the stored response for the entities path. cleanCachePaymentEntitiesOptions does the
     * same for the options path, so each list can be cleared on its own.
     */
    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }

    public void cleanCachePaymentEntitiesOptions() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }


    // Keys are the numeric transaction parameter ids
    public HashMap<String, String> getTransfersHashMap(String sourceAccountPublicId,
                                                       String destinationAccountPublicId,
                                                       String amount,
                                                       String currencyId) {
        // Takes the same four inputs as the payment presenter's version but under other ids. For
        // example, ("A", "B", "5", "1") gives {"12"="A", "16"="B", "9"="5", "10"="1"}, so "16"
        // here holds the destination while there it holds the source.
        HashMap<String, String> result = new HashMap<>();
        result.put("12", sourceAccountPublicId);
        result.put("16", destinationAccountPublicId);
        result.put("9", amount);
        result.put("10", currencyId);

        return result;
    }
}
