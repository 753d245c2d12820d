/*
 * Sends a selected credit application offer request and relays its outcome to the view through
 * Moxy's view state. requestSelectedOffer stores the task id, may show a loading indicator, then
 * passes the request to a model that calls back into this presenter. Either callback checks the
 * stored id before hiding the indicator, then forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditApplicationOfferModel;

import app.view.callbacks.CreditsAplicationSelectedOfferView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;

@InjectViewState
public class CreditsAplicationSelectedOfferPresenter extends BasePresenter<CreditsAplicationSelectedOfferView> implements CreditApplicationOfferModel.CreditApplicationOfferCallback {
    /**
     * Set by each request and read by both callbacks, so a later request replaces the id those
     * callbacks check.
     */
    public Integer taskId;

    public void requestSelectedOffer(int taskId, RequestCreditsAplicationSelectedOffer mRequestObj) {
        CreditApplicationOfferModel mModel = new CreditApplicationOfferModel(this);

        this.taskId = taskId;

        // Loading is shown only when BaseModel reports no pending task under this id.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        mModel.fetch(taskId, false, null, mRequestObj);
    }

    @Override
    public void onCreditApplicationOfferSuccess(Response<ResponseCreditsAplicationSelectedOffer> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A null Response reaches the view as null, and so can a present Response whose body
        // Retrofit left null after an unsuccessful call.
        if (response != null) {
            getViewState().onCreditsSelectedOfferLoaded(response.body());
        } else {
            getViewState().onCreditsSelectedOfferLoaded(null);
        }
    }

    @Override
    public void onCreditApplicationOfferFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsSelectedOfferError(s, errorObj);
    }
}
