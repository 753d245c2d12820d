/*
 * Sends a move-back request for an indicative credit offer and relays the outcome to a Moxy view.
 * requestMoveBackOffer records the order id, may show a spinner, and starts a new model that calls
 * back into this presenter. The two callbacks then hide the spinner and forward the result to the
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditIndicativeMoveBackModel;

import app.view.callbacks.CreditIndicativeMoveBackView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;

@InjectViewState
public class CreditIndicativeOfferMoveBackPresenter extends BasePresenter<CreditIndicativeMoveBackView> implements CreditIndicativeMoveBackModel.CreditIndicativeMoveBackCallback {

    /**
     * Id of the latest request. Both callbacks read it, so a second call overwrites the id that an
     * earlier, still pending request will be checked against.
     */
    public Integer requestId;

    public void requestMoveBackOffer(int orderId, RequestCreditsIndicativeOfferMoveBack requestObj) {
        CreditIndicativeMoveBackModel model = new CreditIndicativeMoveBackModel(this);

        requestId = orderId;

        // Runs before the load is started, so the spinner appears only when no other task is
        // already pending under this order id.
        if (!BaseModel.existPendingTasks(orderId))
            getViewState().showLoading();

        model.load(orderId, false, null, requestObj);
    }

    @Override
    public void onCreditIndicativeMoveBackFailure(String error, ErrorObj errorObj) {
        // Hides the spinner only once no task remains pending under the stored id, so overlapping
        // requests share one spinner.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Passes null for both arguments, so the view receives neither the message nor the parsed
        // error.
        getViewState().showError(null, null);
    }

    @Override
    public void onCreditIndicativeMoveBackSuccess(Response<ResponseCreditIndicativeMoveBack> response) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as null. Otherwise the body is passed on, and
        // Retrofit leaves the body null for non-successful responses.
        if (response != null) {
            getViewState().showIndicativeMoveBack(response.body());
        } else {
            getViewState().showIndicativeMoveBack(null);
        }
    }
}
