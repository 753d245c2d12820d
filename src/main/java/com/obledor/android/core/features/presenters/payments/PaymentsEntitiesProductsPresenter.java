/*
 * Requests the products of a payment entity for a view and relays the result.
 * getPaymentEntitiesProducts rejects a null input with an immediate failure on the view. Otherwise
 * it saves the input's component tag, may show loading, and asks a new PaymentEntitiesModel, with
 * this presenter as listener, for the products. The success or failure callback then may hide
 * loading and pass the response body or the error to the view state. The componentTag field is the
 * only state shared between a request and its callbacks.
 */
package com.obledor.android.core.features.presenters.payments;

import models.AppResources;
import app.network.models.PaymentEntitiesModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesProductsView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PaymentsEntitiesProductsPresenter<T extends PaymentsEntitiesProductsView> extends BasePresenter<T> implements PaymentEntitiesModel.PaymentEntitiesProductsListener {
    private final static String TAG = "PaymentsEntitiesProductsPresenter";

    /**
     * Holds the tag of the latest accepted request, and both callbacks check pending tasks against
     * it.
     */
    private Integer componentTag;

    @Override
    public void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response) {

        // Hidden only once no task for the tag is pending, so the spinner stays up while related
        // requests are still running.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsSuccess(response.body());
    }


    @Override
    public void onGetPaymentEntitiesProductsFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsFailed(errorMsg, error);
    }

    public void getPaymentEntitiesProducts(PaymentEntitiesProductsInput paymentEntitiesProductsInput) {

        if (paymentEntitiesProductsInput == null) {
            // A null input produces a failure built from the invalid-input string, and the method
            // returns without touching loading or the model.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetPaymentEntitiesProductsFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentEntitiesProductsInput.getComponentTag();
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this);

        // The same pending-task test as in the callbacks keeps showing and hiding loading balanced
        // for one tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        paymentEntitiesModel.getPaymentEntitiesProducts(paymentEntitiesProductsInput);

    }

    public void cleanCachePaymentEntitiesProducts() {
        // Clears the response that NetworkService cached for the products path.
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesProducts");
    }
}
