/*
 * Fetches an insurance quote token. loadQuoteToken records the request id, shows loading, and
 * sends the request object through InsuranceGetQuoteTokenModel.load. Results come back through the
 * Callback2 field, which hides loading and gives the view either the failure details or the
 * response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InsuranceGetQuoteTokenModel;

import app.view.callbacks.InsuranceQuoteTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;

@InjectViewState
public class InsuranceGetQuoteTokenPresenter extends BasePresenter<InsuranceQuoteTokenView> {
    public Integer requestId;

    /**
     * Each call creates a fresh model wired to the same callback field, and the id stored here is
     * the one the callback checks later.
     */
    public void loadQuoteToken(int requestId, RequestInsuranceGetQuoteToken requestInsuranceGetQuoteToken) {
        InsuranceGetQuoteTokenModel insuranceGetQuoteTokenModel = new InsuranceGetQuoteTokenModel(callback);
        this.requestId = requestId;

        // Loading is shown only if BaseModel reports no pending task for this id, and the callback
        // uses the same test before hiding it.
        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        insuranceGetQuoteTokenModel.load(requestId, false, null, requestInsuranceGetQuoteToken);
    }

    public final InsuranceGetQuoteTokenModel.Callback2 callback =
            new InsuranceGetQuoteTokenModel.Callback2() {
        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onInsuranceQuoteTokenFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseInsuranceGetQuoteToken> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // Both a null response and a null body reach onInsuranceQuoteTokenLoaded as null.
            if (response != null) {
                getViewState().onInsuranceQuoteTokenLoaded(response.body());
            } else {
                getViewState().onInsuranceQuoteTokenLoaded(null);
            }
        }

    };
}
