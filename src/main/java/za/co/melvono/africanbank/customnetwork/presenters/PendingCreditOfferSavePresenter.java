/*
 * Saves a pending credit offer and routes the server's answer to the bound view. submitOfferSave
 * records the task id, shows loading when BaseModel.existPendingTasks is false for it, and asks a
 * fresh model to send the request. The model's ResultListener callbacks, implemented here, hide
 * loading under the same condition. They then pass either the response body or the error details
 * to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditOfferSaveModel;

import app.view.callbacks.PendingCreditOfferSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;

@InjectViewState
public class PendingCreditOfferSavePresenter extends BasePresenter<PendingCreditOfferSaveView> implements PendingCreditOfferSaveModel.ResultListener {

    /**
     * Shared between submitOfferSave and both callbacks, and replaced on every submit.
     */
    public Integer taskId;

    public void submitOfferSave(int taskId, RequestPendingCreditOfferSave request) {
        PendingCreditOfferSaveModel model = new PendingCreditOfferSaveModel(this);
        // Set first so that the result callbacks compare against this request's id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // A new model is made per call, with this presenter as its listener.
        model.sendRequest(taskId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditOfferSave> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response and a response with an empty body both end up as a null argument to the
        // view.
        if (response != null) {
            getViewState().onPendingCreditOfferSaveReceived(response.body());
        } else {
            getViewState().onPendingCreditOfferSaveReceived(null);
        }
    }

    @Override
    public void onPendingCreditOfferSaveFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingCreditOfferSaveFailed(errorMessage, error);
    }
}
