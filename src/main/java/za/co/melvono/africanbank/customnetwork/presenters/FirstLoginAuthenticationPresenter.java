/*
 * Runs the first-login authentication call for a Moxy view and relays its outcome. authenticate
 * stores the request id and shows loading if BaseModel reports no pending tasks for that id. It
 * then executes a FirstLoginAuthenticationRequest wired to the shared callback field. When the
 * request finishes, the callback reads the stored id back, hides loading under the same
 * pending-task check, and passes the response body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginAuthenticationView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginAuthenticationRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginAuthentication;

@InjectViewState
public class FirstLoginAuthenticationPresenter extends BasePresenter<FirstLoginAuthenticationView> {

    /**
     * Holds the id from the latest authenticate call. It is the only link between starting a
     * request and its callback, so both callback branches read it.
     */
    public Integer requestId;

    public FirstLoginAuthenticationRequest.Callback callback = new FirstLoginAuthenticationRequest.Callback() {
        @Override
        public void onFailure(String errorMessage, ErrorObj e) {
            Integer requestId = getCurrentRequestId(FirstLoginAuthenticationPresenter.this);
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFirstLoginAuthenticationFailed(errorMessage, e);
        }

        @Override
        public void onSuccess(Response<ResponseFirstLoginAuthentication> response) {
            Integer requestId = getCurrentRequestId(FirstLoginAuthenticationPresenter.this);
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            // A missing Response is still reported as success, with a null body, so
            // onFirstLoginAuthenticationSuccess must handle null.
            if (response != null) {
                getViewState().onFirstLoginAuthenticationSuccess(response.body());
            } else {
                getViewState().onFirstLoginAuthenticationSuccess(null);
            }
        }
    };


    public void authenticate(int requestId, RequestFirstLoginAuthentication body) {
        FirstLoginAuthenticationRequest request = new FirstLoginAuthenticationRequest(callback);
        // The id is stored before execute so that the callback finds it when the request
        // completes.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }

    /**
     * Static accessor that the anonymous callback uses to reach the outer instance's stored id.
     */
    public static Integer getCurrentRequestId(FirstLoginAuthenticationPresenter presenter) {
        return presenter.requestId;
    }
}
