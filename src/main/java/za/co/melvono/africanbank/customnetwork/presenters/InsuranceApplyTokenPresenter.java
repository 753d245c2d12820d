/*
 * Requests an insurance apply token. loadApplyToken takes only a request id, shows loading, and
 * calls InsuranceApplyTokenModel.fetch with no request object. The shared listener hides loading
 * and passes either the failure or the token response body to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InsuranceApplyTokenModel;

import app.view.callbacks.InsuranceApplyTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;

@InjectViewState
public class InsuranceApplyTokenPresenter extends BasePresenter<InsuranceApplyTokenView> {
    /**
     * Every load overwrites this id and the listener reads it, so when loads overlap, all of them
     * check the newest id.
     */
    public Integer requestId;

    public void loadApplyToken(int requestId) {
        InsuranceApplyTokenModel insuranceApplyTokenModel = new InsuranceApplyTokenModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        insuranceApplyTokenModel.fetch(requestId, false, null);
    }

    public final InsuranceApplyTokenModel.InsuranceApplyTokenListener callback = new InsuranceApplyTokenModel.InsuranceApplyTokenListener() {
        @Override
        public void onFailure(String message, ErrorObj error) {
            // Hiding mirrors the show check in loadApplyToken, so loading is cleared only when
            // BaseModel reports no pending task for the id.
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onInsuranceApplyTokenFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseInsuranceApplyToken> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // A null response becomes a null token for the view.
            if (response != null) {
                getViewState().onInsuranceApplyTokenLoaded(response.body());
            } else {
                getViewState().onInsuranceApplyTokenLoaded(null);
            }
        }

    };
}
