/*
 * Requests a manage-policy token. loadManagePolicyToken stores the request id, shows loading, and
 * starts InsurancePolicyTokenModel with the request object. Its listener field hides loading and
 * reports to the view through either onManagePolicyFailed or onManagePolicyTokenLoaded with the
 * response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InsurancePolicyTokenModel;

import app.view.callbacks.ManagePolicyTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceManagePolicyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceManagePolicyToken;

@InjectViewState
public class InsuranceManagePolicyTokenPresenter extends BasePresenter<ManagePolicyTokenView> {
    /**
     * The load method and the listener share this id, so a second load made before the first one
     * answers replaces the id the listener checks.
     */
    public Integer requestId;

    public void loadManagePolicyToken(int requestId, RequestInsuranceManagePolicyToken requestInsuranceManagePolicyToken) {
        InsurancePolicyTokenModel insurancePolicyTokenModel = new InsurancePolicyTokenModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        insurancePolicyTokenModel.startRequest(requestId, false, null, requestInsuranceManagePolicyToken);
    }

    /**
     * This listener is final and built with the presenter, so every model created by
     * loadManagePolicyToken reports to it.
     */
    public final InsurancePolicyTokenModel.InsurancePolicyTokenListener callback = new InsurancePolicyTokenModel.InsurancePolicyTokenListener() {
        @Override
        public void onError(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onManagePolicyFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseInsuranceManagePolicyToken> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // The view gets the body or null, and body() is also null for an unsuccessful HTTP
            // response.
            if (response != null) {
                getViewState().onManagePolicyTokenLoaded(response.body());
            } else {
                getViewState().onManagePolicyTokenLoaded(null);
            }
        }

    };

}
