/*
 * Requests the list of payment entities for a view and passes the result or the error back to it.
 * getPaymentEntities reports a null input directly to the view as a failure. Otherwise it stores
 * the component tag, may show loading and delegates to a fresh PaymentEntitiesModel that calls
 * back into this presenter. Both callbacks hide loading only when nothing else is pending for that
 * tag. The success callback also accepts a null response and forwards null to the view.
 */
package com.obledor.android.core.features.presenters.payments;

import models.AppResources;
import app.network.models.PaymentEntitiesModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PaymentsEntitiesPresenter<T extends PaymentsEntitiesView> extends BasePresenter<T> implements PaymentEntitiesModel.PaymentEntitiesListener {
    private final static String TAG = "PaymentsEntitiesPresenter";

    /**
     * Set from the input on each request and used by the callbacks to decide whether loading can
     * be hidden.
     */
    private Integer componentTag;

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        // Skipped while other tasks for the same tag are pending, so an earlier finished call does
        // not hide a spinner that is still needed.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // With a null response the view is still told of success, but it receives null instead of
        // a body.
        if(response!=null)
            getViewState().onGetPaymentEntitiesSuccess(response.body());
        else
            getViewState().onGetPaymentEntitiesSuccess(null);
    }



    @Override
    public void onGetPaymentEntitiesFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(errorMsg, error);
    }

    public void getPaymentEntities(PaymentEntitiesInput paymentEntitiesInput) {

        if (paymentEntitiesInput == null) {
            // Null input is turned into a failure carrying the invalid-input message, and the
            // method returns before any loading state or model call.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetPaymentEntitiesFailed(AppResources.getContext().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);

            return;
        }

        componentTag = paymentEntitiesInput.getComponentTag();
        PaymentEntitiesModel paymentEntitiesModel = new PaymentEntitiesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The input is forwarded unchanged, and the model reports back through the listener
        // methods above.
        paymentEntitiesModel.getPaymentEntities(paymentEntitiesInput);

    }

    public void cleanCachePaymentEntities() {
        // Removes the cached entities response kept by NetworkService under this path.
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }
}
