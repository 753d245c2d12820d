/*
 * Submits credit compliance details and forwards the reply to the view without any loading
 * indicator. requestComplianceDetailsSave builds a model with this presenter as listener and
 * starts it. This presenter keeps no task id, so neither callback touches loading state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsComplianceDetailsModel;

import app.view.callbacks.CreditsComplianceDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;

@InjectViewState
public class CreditsComplianceDetailsSavePresenter extends BasePresenter<CreditsComplianceDetailsView> implements CreditsComplianceDetailsModel.Listener {

    public void requestComplianceDetailsSave(int taskId, RequestCreditsComplianceDetails mRequestObj) {
        CreditsComplianceDetailsModel mModel = new CreditsComplianceDetailsModel(this);
        mModel.fetch(taskId, false, null, mRequestObj);
    }

    @Override
    public void onComplianceDetailsResponse(Response<ResponseCreditsComplianceDetails> response) {
        // A null Response and a Response with a null body both reach the view as null.
        if (response != null) {
            getViewState().onCreditsComplianceDetailsLoaded(response.body());
        } else {
            getViewState().onCreditsComplianceDetailsLoaded(null);
        }
    }

    @Override
    public void onComplianceDetailsError(String s, ErrorObj errorObj) {
        // The message and error object are passed through unchanged.
        getViewState().onCreditsComplianceDetailsError(s, errorObj);
    }
}
