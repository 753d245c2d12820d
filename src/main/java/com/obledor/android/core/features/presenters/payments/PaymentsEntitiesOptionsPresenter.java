/*
 * Requests payment entity options for a view and passes the outcome back to it. A caller invokes
 * getPaymentEntitiesOptions, which reports a null input as a failure at once; otherwise it records
 * the input's component tag, may show loading, and hands the request to a new PaymentEntitiesModel
 * with this presenter as listener. The model later calls one of the two callbacks, which may hide
 * loading and then forward the body or the error to the view state. The componentTag field links
 * each request to its callbacks.
 */
package com.obledor.android.core.features.presenters.payments;

import models.AppResources;
import app.network.models.PaymentEntitiesModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesOptionsView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PaymentsEntitiesOptionsPresenter<T extends PaymentsEntitiesOptionsView> extends BasePresenter<T> implements PaymentEntitiesModel.PaymentEntitiesOptionsListener {
    private final static String TAG = "PaymentsEntitiesOptionsPresenter";

    /**
     * Written by each accepted request and read by both callbacks, so the callbacks check pending
     * tasks for the most recently requested tag.
     */
    private Integer componentTag;

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {

        // Loading is hidden only when no other task for this tag is still pending, so one finished
        // request does not clear a spinner that another request still needs.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsSuccess(response.body());
    }


    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsFailed(errorMsg, error);
    }

    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput paymentEntitiesOptionsInput) {

        if (paymentEntitiesOptionsInput == null) {
            // A null input never reaches the model. The view gets a failure with the invalid-input
            // text both as the message and inside the ErrorObj, and loading is neither shown nor
            // hidden.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetPaymentEntitiesOptionsFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentEntitiesOptionsInput.getComponentTag();
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this);

        // Loading is shown under the same pending-task test that the callbacks use to hide it, so
        // overlapping requests for one tag share a single loading state.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        paymentEntitiesModel.getPaymentEntitiesOptions(81, paymentEntitiesOptionsInput);

    }

    public void cleanCachePaymentEntitiesOptions() {
      // Drops the response that NetworkService holds under this endpoint path.
      NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }
}
