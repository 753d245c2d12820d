/*
 * Requests the allowed salary dates through PaymentsSalaryDatesModel and relays the result to
 * PaymentsSalaryDatesView through the Moxy view state. requestPaymentsSalaryDates stores the
 * request id in a field that both onError and onPaymentsSalaryDatesLoaded read, so the callbacks
 * assume an earlier request on the same presenter. Each callback hides loading only when no task
 * with that id is still pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import android.content.Context;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsSalaryDatesModel;

import app.view.callbacks.PaymentsSalaryDatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;

/**
 * Asks for the salary dates that a payment frequency allows.
 */
@InjectViewState
public class PaymentsSalaryDatesPresenter extends BasePresenter<PaymentsSalaryDatesView> implements PaymentsSalaryDatesModel.PaymentsSalaryDatesListener {

    /**
     * Every request overwrites this, so when requests overlap the callbacks test the latest id.
     */
    public Integer requestId;

    public void requestPaymentsSalaryDates(Context context, int requestId, RequestPaymentsSalaryDates request) {
        // Built for each request with this presenter as its listener, so its callbacks land on
        // this instance.
        PaymentsSalaryDatesModel model = new PaymentsSalaryDatesModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchPaymentsSalaryDates(requestId, false, null, request);
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onPaymentsSalaryDatesFailed(message, errorObj);
    }

    @Override
    public void onPaymentsSalaryDatesLoaded(Response<ResponsePaymentsSalaryDates> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPaymentsSalaryDates(response != null ? response.body() : null);
    }
}
