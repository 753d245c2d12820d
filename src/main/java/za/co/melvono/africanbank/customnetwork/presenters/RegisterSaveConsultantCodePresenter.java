/*
 * Saves a consultant code during registration and reports the result to a
 * RegisterSaveConsultantCodeView. requestSaveConsultantCode keeps the request id and shows loading
 * unless existPendingTasks reports work pending under it. It then calls load on a new
 * RegisterSaveConsultantCodeModel given the callback field. The callback hides loading on the same
 * condition, then sends the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSaveConsultantCodeModel;

import app.view.callbacks.RegisterSaveConsultantCodeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;

@InjectViewState
public class RegisterSaveConsultantCodePresenter extends BasePresenter<RegisterSaveConsultantCodeView> {

    /**
     * A single slot for the latest id; both callback methods read it, so overlapping requests all
     * check whichever id was stored last.
     */
    public Integer requestId;

    public final RegisterSaveConsultantCodeModel.Callback2 callback = new RegisterSaveConsultantCodeModel.Callback2() {
        @Override
        public void onSuccess(Response<ResponseRegisterSaveConsultantCode> response) {
            // Loading stays up while existPendingTasks still finds work under requestId.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response is forwarded as null; body() can be null too when Retrofit gets an
            // unsuccessful status.
            if (response != null) {
                getViewState().onRegisterSaveConsultantCodeLoaded(response.body());
            } else {
                getViewState().onRegisterSaveConsultantCodeLoaded(null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRegisterSaveConsultantCodeError(message, error);
        }
    };

    public void requestSaveConsultantCode(int requestId, RequestRegisterSaveConsultantCode request) {
        RegisterSaveConsultantCodeModel model = new RegisterSaveConsultantCodeModel(callback);
        // Set ahead of load, so the callbacks see this id even on an immediate reply.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.load(requestId, false, null, request);
    }
}
