/*
 * Starts the forgot-PIN selfie initialization and reports back to the view. initializeSelfie saves
 * the request id and shows loading if BaseModel has nothing pending for it. It then runs a new
 * ForgotPinSelfieInitializeModel with the final callback field as listener. That callback checks
 * the saved id again before hiding loading. It then gives the view either the response body or the
 * message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ForgotPinSelfieInitializeModel;

import app.view.callbacks.ForgotPinSelfieView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;

@InjectViewState
public class ForgotPinSelfieInitializePresenter extends BasePresenter<ForgotPinSelfieView> {

    /**
     * The callback takes no id of its own, so it relies on this field holding the id from the
     * latest initializeSelfie call.
     */
    public Integer requestId;

    public final ForgotPinSelfieInitializeModel.ForgotPinSelfieInitializeListener callback = new ForgotPinSelfieInitializeModel.ForgotPinSelfieInitializeListener() {
        @Override
        public void onFailure(String responseMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onForgotPinSelfieError(responseMessage, error);
        }

        @Override
        public void onSuccess(Response<ResponseForgotPinSelfieInitialize> selfieInitializeResponse) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null response is still delivered, as a null body.
            if (selfieInitializeResponse != null)
                getViewState().onForgotPinSelfieLoaded(selfieInitializeResponse.body());
            else getViewState().onForgotPinSelfieLoaded(null);
        }
    };

    public void initializeSelfie(int requestId, RequestForgotPinSelfieInitialize selfieInitialize) {
        ForgotPinSelfieInitializeModel model = new ForgotPinSelfieInitializeModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        // The field is assigned above before execute, so the response handling finds the id it
        // needs.
        model.execute(requestId, false, null, selfieInitialize);
    }
}
