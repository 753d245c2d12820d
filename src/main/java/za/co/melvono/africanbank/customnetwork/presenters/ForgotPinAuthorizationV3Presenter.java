/*
 * Submits a RequestForgotPinAuthorizationV3 and passes the result to the view.
 * submitAuthorizationV3 records the request id and shows loading when no tasks are pending for it.
 * It then hands the request to a new ForgotPinAuthorizationModel built with the final callback
 * field. The callback's failure and success methods hide loading under the same pending-task
 * check. They then pass on the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ForgotPinAuthorizationModel;

import app.view.callbacks.ForgotPinAuthorizationV3View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;

@InjectViewState
public class ForgotPinAuthorizationV3Presenter extends BasePresenter<ForgotPinAuthorizationV3View> {

    /**
     * Overwritten by each submit. The shared callback reads it, so after two quick submits both
     * results are checked against the second id.
     */
    public Integer requestId;

    public final ForgotPinAuthorizationModel.ForgotPinAuthorizationCallback callback = new ForgotPinAuthorizationModel.ForgotPinAuthorizationCallback() {
        @Override
        public void onForgotPinAuthorizationFailed(String responseMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onForgotPinAuthorizationError(responseMessage, error);
        }

        @Override
        public void onForgotPinAuthorizationSuccess(Response<ResponseForgotPinAuthorizationV3> authorizationResponse) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // Null responses reach the view as a null body rather than being skipped.
            if (authorizationResponse != null)
                getViewState().onForgotPinAuthorizationLoaded(authorizationResponse.body());
            else getViewState().onForgotPinAuthorizationLoaded(null);
        }
    };

    public void submitAuthorizationV3(int requestId, RequestForgotPinAuthorizationV3 authorizationRequest) {
        ForgotPinAuthorizationModel model = new ForgotPinAuthorizationModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        // requestId is assigned above before this call, so the callback has the id when the result
        // comes back.
        model.fetch(requestId, false, null, authorizationRequest);
    }
}
