/*
 * Sends the first-login change-credentials request for a Moxy view and reports the result back to
 * it. changeCredentials records the request id and shows loading if BaseModel reports no pending
 * tasks for it. It then executes a FirstLoginChangeCredentialsRequest bound to the final callback
 * field. On completion, the callback reads the stored id again, hides loading under the same
 * check, and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginChangeCredentialsView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginChangeCredentialsRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;

@InjectViewState
public class FirstLoginChangeCredentialsPresenter extends BasePresenter<FirstLoginChangeCredentialsView> {

    /**
     * The id from the most recent changeCredentials call, read back by both callback branches for
     * the pending-task check.
     */
    public Integer requestId;

    /**
     * Final, so every request built by this presenter reports to the same callback instance.
     */
    public final FirstLoginChangeCredentialsRequest.Callback callback = new FirstLoginChangeCredentialsRequest.Callback() {
        @Override
        public void onFailure(String errorMessage, ErrorObj e) {
            Integer requestId = getCurrentRequestId(FirstLoginChangeCredentialsPresenter.this);
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFirstLoginChangeCredentialsFailed(errorMessage, e);
        }

        @Override
        public void onSuccess(Response<ResponseFirstLoginChangeCredentials> response) {
            Integer requestId = getCurrentRequestId(FirstLoginChangeCredentialsPresenter.this);
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            // When no Response arrives, success is still signalled, with null, so the view has to
            // cope with an absent body.
            if (response != null) {
                getViewState().onFirstLoginChangeCredentialsSuccess(response.body());
            } else {
                getViewState().onFirstLoginChangeCredentialsSuccess(null);
            }

        }
    };


    public void changeCredentials(int requestId, RequestFirstLoginChangeCredentials body) {
        FirstLoginChangeCredentialsRequest request = new FirstLoginChangeCredentialsRequest(callback);
        // Assigned before execute so that the callback's lookup sees this request's id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }

    public static Integer getCurrentRequestId(FirstLoginChangeCredentialsPresenter presenter) {
        return presenter.requestId;
    }
}
