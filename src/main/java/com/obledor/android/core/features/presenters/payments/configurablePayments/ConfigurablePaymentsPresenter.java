/*
 * Combines payment entity, product and option lookups with the submission of configurable
 * payments, cart additions, cart edits and store-and-forward operations, and reports each result
 * to one view. Each public request method follows the same pattern. It reports a null input to the
 * view as a failure, stores the input's component tag in the shared field, creates a fresh model
 * with this presenter as listener, shows loading if nothing is pending for the tag, builds any
 * request data and calls the model. The submission methods differ only in the header map they
 * build before calling submitConfigurablePayment. The callbacks hide loading only when nothing is
 * pending, then forward the body, a wrapped output or the error to the view.
 */
package com.obledor.android.core.features.presenters.payments.configurablePayments;

import org.joda.time.DateTime;

import models.AppResources;
import app.network.models.ConfigurablePaymentsModel;
import app.network.models.MapFactory;
import app.network.models.PaymentEntitiesModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.configurablePayments.ConfigurablePaymentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ConfigurablePaymentsPresenter<T extends ConfigurablePaymentsView> extends BasePresenter<T> implements PaymentEntitiesModel.PaymentEntitiesListener, PaymentEntitiesModel.PaymentEntitiesOptionsListener, PaymentEntitiesModel.PaymentEntitiesProductsListener, ConfigurablePaymentsModel.ConfigurablePaymentListener {
    private final static String TAG = "ConfigurablePaymentsPresenter";

    /**
     * Fixed payment id placed in the PaymentEntitiesInput that getPaymentEntities builds.
     */
    public static final int PAYMENT_ID = 4;
    public static final int TRANSACTION_ID = 163;

    /**
     * Overwritten by every request method, so when requests for different tags overlap, every
     * callback checks pending tasks for the most recent tag.
     */
    private Integer componentTag;
    /**
     * Replaced on every entity, product or option request. The presenter is passed for all three
     * listener roles, so any of the three lookup callbacks lands here.
     */
    private PaymentEntitiesModel paymentsModel;
    /**
     * Replaced by each submission method. One model type serves payments, cart additions, cart
     * edits and store-and-forward, which differ only in the headers passed.
     */
    private ConfigurablePaymentsModel configurablePaymentsExecutionModel;

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        // As in every callback below, loading is hidden only when no task for the current tag
        // remains pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(error, errorObj);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsSuccess(response.body());
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsFailed(error, errorObj);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsSuccess(response.body());

    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsFailed(error, errorObj);
    }




    /**
     * Takes any BaseInput but uses only its component tag and extended properties, which are
     * repackaged into a PaymentEntitiesInput together with PAYMENT_ID.
     */
    public void getPaymentEntities(BaseInput paymentInput) {

        if (paymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetPaymentEntitiesFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentInput.getComponentTag();
        // The same object is registered as the entities, options and products listener, so
        // whichever callback the model uses is handled in this class.
        paymentsModel = new PaymentEntitiesModel(this, this, this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        PaymentEntitiesInput paymentEntitiesInput = new PaymentEntitiesInput(componentTag, paymentInput.getExtendedProperties(), PAYMENT_ID);

        paymentsModel.getPaymentEntities(paymentEntitiesInput);

    }


    public void getPaymentEntitiesProducts(PaymentEntitiesProductsInput paymentEntitiesProductsInput) {
        if (paymentEntitiesProductsInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            // A null products input is reported through the entities failure callback of the view.
            getViewState().onGetPaymentEntitiesFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentEntitiesProductsInput.getComponentTag();
        paymentsModel = new PaymentEntitiesModel(this, this, this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The products input is forwarded as received, with no repackaging as in
        // getPaymentEntities.
        paymentsModel.getPaymentEntitiesProducts(paymentEntitiesProductsInput);
    }

    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput paymentEntitiesOptionsInput) {
        if (paymentEntitiesOptionsInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetPaymentEntitiesOptionsFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentEntitiesOptionsInput.getComponentTag();
        paymentsModel = new PaymentEntitiesModel(this, this, this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The options input is forwarded unchanged, together with the fixed first argument.
        paymentsModel.getPaymentEntitiesOptions(81, paymentEntitiesOptionsInput);
    }

    /**
     * Places each of the four arguments under its own fixed string key in a new map. It reads no
     * presenter state, and null arguments are stored as null values, which HashMap permits.
     */
    public HashMap<String, String> getConfigurablePaymentsHashMap(String authToken, String entitieId, String srvCod, String productId) {
        HashMap<String, String> configurablePaymentsExecutionRequest = new HashMap<String, String>();
        configurablePaymentsExecutionRequest.put("12", authToken);
        configurablePaymentsExecutionRequest.put("7", entitieId);
        configurablePaymentsExecutionRequest.put("9", srvCod);
        configurablePaymentsExecutionRequest.put("10", productId);

        return configurablePaymentsExecutionRequest;
    }

    /**
     * The credentialed submission. Its headers carry the credential type and the processed token,
     * plus the favorite id when one is present, and are then sent with the input.
     */
    public void makeConfigurablePayment(ConfigurablePaymentInput configurablePaymentInput) {
        if (configurablePaymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onConfigurablePaymentFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = configurablePaymentInput.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentsModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // The credential type is stored exactly as returned, even if it is null.
        headers.put("OBLEDOR-ACCESSCODETYPE", configurablePaymentInput.getCredentialType());
        // getTokenValue() is passed through EncryptionHelper.encryptPasswordInteractionID and
        // trimmed; a null result would throw on trim().
        headers.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(configurablePaymentInput.getTokenValue()).trim());

        // The favorite header is added only for a non-null, non-empty id, so an empty string means
        // the header is not sent at all.
        if (configurablePaymentInput.getFavoriteId() != null && !configurablePaymentInput.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", configurablePaymentInput.getFavoriteId());
        }

        configurablePaymentsExecutionModel.submitConfigurablePayment(headers, configurablePaymentInput);
    }

    /**
     * Same flow as makeConfigurablePayment, except that the headers hold at most the favorite id,
     * so no credential type or token header is sent.
     */
    public void makeConfigurablePaymentWithoutCredentials(ConfigurablePaymentInput configurablePaymentInput) {
        if (configurablePaymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onConfigurablePaymentFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = configurablePaymentInput.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentsModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();

        if (configurablePaymentInput.getFavoriteId() != null && !configurablePaymentInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", configurablePaymentInput.getFavoriteId());

        configurablePaymentsExecutionModel.submitConfigurablePayment(headers, configurablePaymentInput);
    }

    @Override
    public void onConfigurablePaymentSuccess(Response<ResponseConfigurablePayments> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is still reported as success, with a null output instead of a
        // BaseTransactionOutput built from the body.
        if(response!=null)
            getViewState().onConfigurablePaymentSuccess(new BaseTransactionOutput(response.body()));
        else
            getViewState().onConfigurablePaymentSuccess(null);
    }

    @Override
    public void onConfigurablePaymentFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onConfigurablePaymentFailed(error, errorObj);
    }

    /**
     * Submits through the same model call as a payment, but the headers hold only the cart entry,
     * with no credential, token or favorite header.
     */
    public void addToCart(ConfigurablePaymentInput configurablePaymentInput){
        if (configurablePaymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onConfigurablePaymentFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = configurablePaymentInput.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentsModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");

        configurablePaymentsExecutionModel.submitConfigurablePayment(headers , configurablePaymentInput);
    }

    /**
     * Identical to addToCart except for the added cart-id header. That header's value comes from
     * getEditCartId, and a null value would be stored as null.
     */
    public void editCart(ConfigurablePaymentInput configurablePaymentInput){
        if (configurablePaymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onConfigurablePaymentFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = configurablePaymentInput.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentsModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The map returned by MapFactory is extended with put on the next line, so it must be
        // mutable.
        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", configurablePaymentInput.getEditCartId());

        configurablePaymentsExecutionModel.submitConfigurablePayment(headers, configurablePaymentInput);
    }


    /**
     * Marks the submission as store-and-forward and attaches the operation id. The date header is
     * added only when a date is set.
     */
    public void addToStoreAndForward(ConfigurablePaymentInput configurablePaymentInput) {
        if (configurablePaymentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onConfigurablePaymentFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = configurablePaymentInput.getComponentTag();
        configurablePaymentsExecutionModel = new ConfigurablePaymentsModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = MapFactory.createMap("ITSAPP-SF", "true");

        headers.put("ITSAPP-OPERID", configurablePaymentInput.getOperationId());

        if (configurablePaymentInput.getStoreAndForwardDate() != null)
            headers.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(new DateTime(configurablePaymentInput.getStoreAndForwardDate().getTime())));

        configurablePaymentsExecutionModel.submitConfigurablePayment(headers, configurablePaymentInput);
    }


    /**
     * Collects account number, entity abbreviation, base amount, product reference, reference and
     * currency into a new map. Because entity, amount, product and the product reference are
     * dereferenced, each must be non-null or this throws.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ConfigurablePaymentInput configurablePaymentInput) {
        HashMap<String, String> input = new HashMap<>();
        input.put("accountNumber", configurablePaymentInput.getAccountNumber());
        input.put("entity", configurablePaymentInput.getEntity().getAbbreviation());
        input.put("amount", configurablePaymentInput.getAmount().getBaseValue());
        input.put("product", configurablePaymentInput.getProduct().getReference().toString());
        input.put("reference", configurablePaymentInput.getReference());
        input.put("currency", configurablePaymentInput.getCurrency());

        return input;
    }


    /**
     * The three cache methods clear the NetworkService entries for the entities, products and
     * options paths, each under its own path.
     */
    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }

    public void cleanCachePaymentEntitiesProducts() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesProducts");
    }

    public void cleanCachePaymentEntitiesOptions() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }

}
