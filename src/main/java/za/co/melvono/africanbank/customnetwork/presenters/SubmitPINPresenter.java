/*
 * Runs a PIN submission through SubmitPinModel. submitPin stores the request id, shows loading
 * when no task with that id is pending and calls fetch. The model then reports back through
 * onSubmitPinSuccess or onSubmitPinFailed. Each callback hides loading only when no task with the
 * stored id remains, then forwards the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SubmitPinModel;

import callbacks.SubmitPINView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSubmitPIN;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;

/**
 * Sends the PIN chosen for an activated card.
 */
@InjectViewState
public class SubmitPINPresenter extends BasePresenter<SubmitPINView> implements SubmitPinModel.SubmitPinCallback {

    /**
     * Overwritten by each submitPin call, so both callbacks check pending tasks against the latest
     * id rather than the id of the call that answered.
     */
    public Integer requestId;

    public void submitPin(int requestId, RequestSubmitPIN request) {
        SubmitPinModel model = new SubmitPinModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onSubmitPinFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSubmitPinError(message, errorObj);
    }

    @Override
    public void onSubmitPinSuccess(Response<ResponseSubmitPIN> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSubmitPinSuccess(response != null ? response.body() : null);
    }
}
