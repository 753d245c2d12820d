/*
 * Sends a move-next request for an indicative credit offer and relays the outcome to a Moxy view.
 * requestMoveNextOffer stores the order id, may show a spinner, and starts a new model with this
 * presenter as its listener. onSuccess and onFailure hide the spinner when nothing is left pending
 * and forward the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditIndicativeMoveNextModel;

import app.view.callbacks.CreditIndicativeMoveNextView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;

@InjectViewState
public class CreditIndicativeOfferMoveNextPresenter extends BasePresenter<CreditIndicativeMoveNextView> implements CreditIndicativeMoveNextModel.CreditIndicativeMoveNextListener {

    /**
     * Latest order id. The callbacks check pending tasks against it, so a newer request replaces
     * the id seen by older ones.
     */
    public Integer requestId;

    public void requestMoveNextOffer(int orderId, RequestCreditsIndicativeOfferMoveNext requestObj) {
        CreditIndicativeMoveNextModel model = new CreditIndicativeMoveNextModel(this);

        requestId = orderId;

        // Checked before fetch is called, so a spinner is shown only if no task is already pending
        // for this id.
        if (!BaseModel.existPendingTasks(orderId))
            getViewState().showLoading();

        model.fetch(orderId, false, null, requestObj);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // The spinner stays up while other tasks under the stored id are still pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCreditIndicativeMoveNext> response) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response becomes a null body for the view. A non-successful Retrofit response
        // also yields a null body.
        if (response != null) {
            getViewState().showIndicativeMoveNext(response.body());
        } else {
            getViewState().showIndicativeMoveNext(null);
        }
    }
}
