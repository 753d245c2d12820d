/*
 * Fetches payment entities, the products of an entity, and the options for an entity's product,
 * reporting each through its own listener interface. Each fetch stores a fresh callback bound to
 * this model in a public field and builds its request from the input. It then runs the request
 * through the shared NetworkService client and the base model's executeTask. The constructors set
 * only the listeners they take, and all listener fields are public and non-final, so the others
 * stay null unless assigned later.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntities;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesOptions;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesProducts;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesModel extends BaseModel {
    public interface PaymentEntitiesListener {

        void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response);

        void onGetPaymentEntitiesFailed(String message, ErrorObj error);
    }

    public interface PaymentEntitiesOptionsListener {

        void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response);

        void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error);
    }

    public interface PaymentEntitiesProductsListener {

        void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response);

        void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error);
    }

    /**
     * Any of these three may be null, depending on the constructor, and can be reassigned after
     * construction.
     */
    public PaymentEntitiesListener entitiesListener;
    public PaymentEntitiesOptionsListener optionsListener;
    public PaymentEntitiesProductsListener productsListener;
    /**
     * Each is replaced on every call to its matching fetch, so a second fetch of the same kind
     * overwrites the field.
     */
    public PaymentEntitiesCallback entitiesCallback;
    public PaymentEntitiesOptionsCallback optionsCallback;
    public PaymentEntitiesProductsCallback productsCallback;


    /**
     * Only entitiesListener is set; optionsListener and productsListener remain null.
     */
    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener) {
        this.entitiesListener = entitiesListener;
    }

    public PaymentEntitiesModel(PaymentEntitiesOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener,
                                PaymentEntitiesOptionsListener optionsListener) {
        this.entitiesListener = entitiesListener;
        this.optionsListener = optionsListener;
    }

    public PaymentEntitiesModel(PaymentEntitiesProductsListener productsListener) {
        this.productsListener = productsListener;
    }

    /**
     * Sets all three listeners, so one instance can run every fetch.
     */
    public PaymentEntitiesModel(PaymentEntitiesListener entitiesListener,
                                PaymentEntitiesOptionsListener optionsListener,
                                PaymentEntitiesProductsListener productsListener) {
        this.entitiesListener = entitiesListener;
        this.optionsListener = optionsListener;
        this.productsListener = productsListener;
    }

    public final void getPaymentEntities(PaymentEntitiesInput paymentEntitiesInput) {
        // The lambda below reads this field when it runs, not when it is created, so executeTask
        // gets whatever callback the field holds at that moment.
        entitiesCallback = new PaymentEntitiesCallback(this);

        // Here the payment type comes from the input, unlike the products lookup.
        RequestPaymentEntities requestPaymentEntities = new RequestPaymentEntities(paymentEntitiesInput.getExtendedProperties(),
                paymentEntitiesInput.getPaymentType());
        final HashMap<String, String> aHeaders = mergeMaps(null, paymentEntitiesInput.getCustomExtraHeaders());

        // All three fetches pass true in the slot where CultureSettingsModel.getCurrencySettings
        // passes its forceReload flag.
        NetworkService.getInstance().createWithCallback(aHeaders, true, retroBank -> {
            Call<ResponsePaymentEntities> call = retroBank.getPaymentEntities(requestPaymentEntities);
            executeTask(paymentEntitiesInput.getComponentTag(), call, entitiesCallback);
        });
    }

    public final void getPaymentEntitiesProducts(PaymentEntitiesProductsInput paymentEntitiesProductsInput) {
        productsCallback = new PaymentEntitiesProductsCallback(this);
        Integer paymentType = 81; // fixed payment type for product lookups
        // The request carries the input's extended properties, the fixed type and the input's
        // entity.
        RequestPaymentEntitiesProducts requestPaymentEntitiesProducts = new RequestPaymentEntitiesProducts(paymentEntitiesProductsInput.getExtendedProperties(),
                paymentType, paymentEntitiesProductsInput.getEntity());
        final HashMap<String, String> aHeaders = mergeMaps(null, paymentEntitiesProductsInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(aHeaders, true, retroBank -> {
            Call<ResponsePaymentEntitiesProducts> call = retroBank.getPaymentEntitiesProducts(requestPaymentEntitiesProducts);
            executeTask(paymentEntitiesProductsInput.getComponentTag(), call, productsCallback);
        });

    }

    /**
     * The caller picks the payment type, which is sent along with the input's entity and product
     * code.
     */
    public final void getPaymentEntitiesOptions(Integer paymentType, PaymentEntitiesOptionsInput paymentEntitiesOptionsInput) {
        optionsCallback = new PaymentEntitiesOptionsCallback(this);

        RequestPaymentEntitiesOptions requestPaymentEntitiesOptions = new RequestPaymentEntitiesOptions(paymentEntitiesOptionsInput.getExtendedProperties(),
                paymentType, paymentEntitiesOptionsInput.getEntity(), paymentEntitiesOptionsInput.getProductCode());
        final HashMap<String, String> aHeaders = mergeMaps(null, paymentEntitiesOptionsInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(aHeaders, true, retroBank -> {
            Call<ResponsePaymentEntitiesOptions> call = retroBank.getPaymentEntitiesOptions(requestPaymentEntitiesOptions);
            // The field is read late here too, as in getPaymentEntities.
            executeTask(paymentEntitiesOptionsInput.getComponentTag(), call, optionsCallback);
        });

    }

}
