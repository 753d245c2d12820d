/*
 * Sends a forgot-PIN request through ForgotPinModel and passes the result to the view.
 * requestForgotPinV3 stores the id and gives a new model the shared responseCallback. When the
 * model reports back, the callback hides loading if BaseModel.existPendingTasks is false for the
 * stored id. It then hands the view either the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ForgotPinModel;

import app.view.callbacks.ForgotPinV3View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;

@InjectViewState
public class ForgotPinV3Presenter extends BasePresenter<ForgotPinV3View> {

    /**
     * Only the latest id is kept, so callbacks from an earlier request check the most recent id.
     * It stays null until the first request.
     */
    public Integer requestId;

    public final ForgotPinModel.ForgotPinCallback responseCallback = new ForgotPinModel.ForgotPinCallback() {

        @Override
        public void onForgotPinFailure(String message, ErrorObj error) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onForgotPinV3Error(message, error);
        }

        @Override
        public void onForgotPinSuccess(Response<ResponseForgotPinV3> response) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The view gets null both when the response is null and when Retrofit's body() is
            // null, as it is for a non-2xx reply.
            if(response != null) {
                getViewState().onForgotPinV3Loaded(response.body());
            } else {
                getViewState().onForgotPinV3Loaded(null);
            }
        }
    };

    // No loading indicator is shown for this request
    public void requestForgotPinV3(final int requestId, RequestForgotPinV3 request) {
        ForgotPinModel model = new ForgotPinModel(this.responseCallback);
        // Set before the fetch starts, because the callback reads this field to decide whether to
        // hide loading.
        this.requestId = requestId;
        model.fetchForgotPin(requestId, false, null, request);
    }
}
