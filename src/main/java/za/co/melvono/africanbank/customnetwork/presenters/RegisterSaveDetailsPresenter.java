/*
 * Saves the registration details and reports to a RegisterSaveDetailsView. requestSaveDetails
 * records the id and shows loading when existPendingTasks finds nothing pending for it. It then
 * calls requestRegisterSave on a new RegisterSaveModel that reports to the callback field.
 * onRegisterSaved and onRegisterSaveFailed hide loading under the same check, then hand the body
 * or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSaveModel;

import app.view.callbacks.RegisterSaveDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;

@InjectViewState
public class RegisterSaveDetailsPresenter extends BasePresenter<RegisterSaveDetailsView> {

    /**
     * The latest request id, shared with both listener methods; a second request replaces it
     * before an earlier reply is handled.
     */
    public Integer requestId;

    public final RegisterSaveModel.RegisterSaveListener callback = new RegisterSaveModel.RegisterSaveListener() {
        @Override
        public void onRegisterSaved(Response<ResponseRegisterSaveDetails> response) {
            // Loading is hidden only when nothing is reported pending under requestId.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response goes to the view as null; body() may also be null for an
            // unsuccessful Retrofit status.
            if (response != null) {
                getViewState().onRegisterSaveDetailsLoaded(response.body());
            } else {
                getViewState().onRegisterSaveDetailsLoaded(null);
            }
        }

        @Override
        public void onRegisterSaveFailed(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRegisterSaveDetailsError(message, error);
        }
    };

    public void requestSaveDetails(int requestId, RequestRegisterSaveDetails request) {
        RegisterSaveModel model = new RegisterSaveModel(callback);
        // Stored before requestRegisterSave, so the listener checks this id even if it fires at
        // once.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.requestRegisterSave(requestId, false, null, request);
    }
}
