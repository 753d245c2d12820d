/*
 * Saves the POPIA step of registration and reports the result to a RegisterSavePopiaView.
 * requestSavePopia stores the id, shows loading when existPendingTasks finds nothing pending for
 * it and calls fetch on a new RegisterSavePopiaModel wired to the callback field. The callback
 * hides loading on the same check, then forwards the body or the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSavePopiaModel;

import app.view.callbacks.RegisterSavePopiaView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;

@InjectViewState
public class RegisterSavePopiaPresenter extends BasePresenter<RegisterSavePopiaView> {

    /**
     * Holds the most recent id; every callback reads it, so an earlier reply is checked against
     * the newest request.
     */
    public Integer requestId;

    public final RegisterSavePopiaModel.RegisterSavePopiaCallback callback = new RegisterSavePopiaModel.RegisterSavePopiaCallback() {
        @Override
        public void onSuccess(Response<ResponseRegisterSavePopia> response) {
            // The indicator stays visible while work is still reported under requestId.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response is passed on as null; otherwise body(), which Retrofit leaves null
            // for an unsuccessful status.
            if (response != null) {
                getViewState().onRegisterSavePopiaLoaded(response.body());
            } else {
                getViewState().onRegisterSavePopiaLoaded(null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRegisterSavePopiaError(message, error);
        }
    };

    public void requestSavePopia(int requestId, RequestRegisterSavePopia request) {
        RegisterSavePopiaModel model = new RegisterSavePopiaModel(callback);
        // Set before fetch, so a callback that runs straight away sees this id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, request);
    }
}
