/*
 * Submits a change-PIN request and reports the outcome to a ChangePinView. changePin sets the
 * request id, may show a loading indicator and starts fetchChangePin on a new ChangePinModel with
 * this presenter as callback. The model answers through onSuccess or onFailure. Each of these
 * hides the indicator only when BaseModel reports no pending tasks for the id, then forwards the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ChangePinModel;

import app.view.callbacks.ChangePinView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;

@InjectViewState
public class ManageChangePinPresenter extends BasePresenter<ChangePinView> implements ChangePinModel.ChangePinCallback {

    /**
     * Each changePin call overwrites it, and the callbacks read whatever value it holds when they
     * run.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseManageChangePin> changePinResponse) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // onChangePinLoaded receives null when the Response is null, and also when Retrofit gives
        // no body for an unsuccessful call.
        if (changePinResponse != null) {
            getViewState().onChangePinLoaded(changePinResponse.body());
        } else {
            getViewState().onChangePinLoaded(null);
        }
    }

    public void changePin(int requestId, RequestManageChangePin requestManageChangePin) {
        ChangePinModel changePinModel = new ChangePinModel( this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        changePinModel.fetchChangePin(requestId, false, null, requestManageChangePin);
    }


    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onChangePinFailed(message, errorObj);
    }
}
