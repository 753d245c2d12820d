/*
 * Runs one PaymentsCardAccountFromModel request and passes its outcome to the view.
 * loadCardAccountFrom stores the request id, may show loading and starts the fetch with this
 * presenter as the callback. The model then calls the success or failure method. Each reads the
 * same stored id to decide whether to hide loading, then passes on the body, null, or the message
 * and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsCardAccountFromModel;

import app.view.callbacks.PaymentsCardAccountFromView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;

@InjectViewState
public class PaymentsCardAccountFromPresenter extends BasePresenter<PaymentsCardAccountFromView> implements PaymentsCardAccountFromModel.PaymentsCardAccountFromCallback {

    /**
     * Holds the id from the most recent load, and both callbacks check it. If a second load starts
     * before the first answers, the callbacks check the newer id.
     */
    public Integer requestId;

    public void loadCardAccountFrom(int requestId, RequestPaymentsCardAccountFrom requestPaymentsCardAccountFrom) {
        PaymentsCardAccountFromModel cardAccountFromModel = new PaymentsCardAccountFromModel(this);
        // Stored before fetch starts, so the callbacks can read the id of this request.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        cardAccountFromModel.fetch(requestId, false, null, requestPaymentsCardAccountFrom);

    }

    @Override
    public void onPaymentsCardAccountFromSuccess(Response<ResponsePaymentsCardAccountFrom> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null response reaches the view as null. Retrofit's body() is also null for a reply
        // that is not successful, so the view must handle null in both cases.
        if (response != null) {
            getViewState().onPaymentsCardAccountFrom(response.body());
        } else {
            getViewState().onPaymentsCardAccountFrom(null);
        }

    }

    @Override
    public void onPaymentsCardAccountFromFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPaymentsCardAccountFromFailed(message, errorObj);
    }
}
