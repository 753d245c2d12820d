/*
 * Runs utility bill payments and the payment entities lookup for a Moxy view. Each request method
 * rejects null input, records the input's component tag, and shows the loading indicator unless
 * that tag already has pending tasks. It then hands a header map for its variant, together with
 * the input, to a newly built model. The models answer through the listener callbacks here, which
 * hide the indicator under the same check and pass the result or error to the view state. The two
 * map builders only turn values into string maps and send nothing.
 */
package com.obledor.android.core.features.presenters.payments.utilityPayments;

import app.network.models.MapFactory;
import app.network.models.PaymentEntitiesModel;
import app.network.models.UtilityPaymentModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.utilityPayments.UtilityPaymentsView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.utilityPayments.UtilityPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponseEntityPayment;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * getViewState() calls reach the attached view of type T through Moxy's injected view state. The
 * presenter is its own listener for both the payment model and the entities model, so their
 * results return through the overridden callbacks below.
 */
@InjectViewState
public class UtilityPaymentsPresenter<T extends UtilityPaymentsView> extends BasePresenter<T>
        implements UtilityPaymentModel.UtilityPaymentListener, PaymentEntitiesModel.PaymentEntitiesListener {

    public static final int TRANSACTION_ID = 3;
    public static final int PAYMENT_ID = 1;

    private UtilityPaymentModel utilityPaymentsExecutionModel;
    /**
     * Every request overwrites this tag, including the entities lookup. When requests overlap,
     * each callback therefore tests pending tasks for the tag of the latest call, not necessarily
     * its own.
     */
    private Integer componentTag;

    public void makeUtilityPayment(UtilityPaymentInput input) {
        // A null input never reaches the model. The view gets the invalid-input message both as
        // text and inside an ErrorObj with code "5". No loading indicator was shown, so none needs
        // hiding.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityPaymentsExecutionModel = new UtilityPaymentModel(this);

        // The indicator is skipped when the tag already has pending tasks, so overlapping requests
        // on one component show it once. The callbacks apply the same test before hiding it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        // The token header holds EncryptionHelper's output with surrounding whitespace trimmed. A
        // null credential type is still put, because HashMap accepts null values.
        headers.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim());
        // The favorite header is sent only for a non-null, non-empty id; both null and "" leave it
        // out.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        utilityPaymentsExecutionModel.payUtility(headers, input);
    }

    /**
     * This follows the same flow as makeUtilityPayment but sends neither the access-code-type nor
     * the token header. The only possible header is the favorite id, so the map may be empty.
     */
    public void makeUtilityPaymentWithoutCredentials(UtilityPaymentInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityPaymentsExecutionModel = new UtilityPaymentModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()){
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        utilityPaymentsExecutionModel.payUtility(headers, input);
    }

    public void addToCart(UtilityPaymentInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityPaymentsExecutionModel = new UtilityPaymentModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Only the cart header with value "2" is added; no credential, token or favorite headers
        // are set here.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");
        utilityPaymentsExecutionModel.payUtility(headers, input);
    }

    public void addToStoreAndForward(UtilityPaymentInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityPaymentsExecutionModel = new UtilityPaymentModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Store-and-forward requests always carry the flag and operation id headers. The date
        // header is added only when a date is set, converted by DateUtils into the server's string
        // form.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(input.getStoreAndForwardDate()));
        }
        utilityPaymentsExecutionModel.payUtility(headers, input);
    }

    public void editCart(UtilityPaymentInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUtilityPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.utilityPaymentsExecutionModel = new UtilityPaymentModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // This uses the same cart header value as addToCart. The extra cart id header is the only
        // header difference from adding a new item.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());
        utilityPaymentsExecutionModel.payUtility(headers, input);
    }

    /**
     * Copies five payment fields under fixed string keys for the caller's transaction
     * authentication; nothing is sent. A null input throws NullPointerException, and null field
     * values are stored as null.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(UtilityPaymentInput input){
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("accountNumber", input.getAccountNumber());
        hashMap.put("entity", input.getEntity());
        hashMap.put("reference", input.getReference());
        hashMap.put("amount", input.getAmount());
        hashMap.put("currency", input.getAmountCurrency());

        return hashMap;

    }

    /**
     * The indicator is hidden only when no tasks remain for componentTag. The response body is
     * then wrapped in a BaseTransactionOutput for the view; the entities success path instead
     * forwards its body unwrapped.
     */
    @Override
    public void onUtilityPaymentSuccess(Response<ResponseEntityPayment> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUtilityPaymentSuccess(new BaseTransactionOutput(response.body()));
    }

    @Override
    public void onUtilityPaymentFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUtilityPaymentFailed(errorMessage, error);
    }

    /**
     * This builds a local PaymentEntitiesModel rather than using the payment model field. It still
     * overwrites the shared componentTag.
     */
    public void getPaymentEntities(PaymentEntitiesInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        paymentEntitiesModel.getPaymentEntities(input);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(errorMessage, error);
    }

    /**
     * Asks NetworkService to drop the stored response for the payment entities path. A caller can
     * use this before getPaymentEntities when a fresh list is wanted.
     */
    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }


    // Keys are the numeric transaction parameter ids
    public HashMap<String, String> getTransfersHashMap(String sourceAccountPublicId,
                                                       String destinationAccountPublicId,
                                                       String amount,
                                                       String currencyId) {
        // The key set is fixed. For example, ("A", "B", "10.00", "1") gives {"16"="A", "2"="B",
        // "3"="10.00", "6"="1"}; the top-up presenter uses different ids for the same four values.
        HashMap<String, String> result = new HashMap<>();
        result.put("16", sourceAccountPublicId);
        result.put("2", destinationAccountPublicId);
        result.put("3", amount);
        result.put("6", currencyId);

        return result;
    }
}
