/*
 * Saves chosen rejection reasons for a pending credit and reports the result to the bound view.
 * submitRejectionReasonsSave records the task id and shows loading when
 * BaseModel.existPendingTasks is false for it. It then starts the request on a new model that uses
 * this presenter as its Listener. The response callback forwards the body, or null, through
 * onResponseReceived. The error callback forwards its code and ErrorObj through onError, and both
 * first hide loading under the same condition.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditRejectionReasonsSaveModel;

import app.view.callbacks.PendingCreditRejectionReasonsSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;

@InjectViewState
public class PendingCreditRejectionReasonsSavePresenter extends BasePresenter<PendingCreditRejectionReasonsSaveView> implements PendingCreditRejectionReasonsSaveModel.Listener {

    /**
     * Replaced on every submit; the callbacks check whichever value it holds when they run.
     */
    public Integer taskId;

    public void submitRejectionReasonsSave(int taskId, RequestPendingCreditRejectionReasonsSave request) {
        PendingCreditRejectionReasonsSaveModel model = new PendingCreditRejectionReasonsSaveModel(this);
        // Must precede the fetch so that the callbacks see this request's id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null, request);
    }

    @Override
    public void onRejectionReasonsSaveResponse(Response<ResponsePendingCreditRejectionReasonsSave> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on as a null body rather than skipped.
        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onRejectionReasonsSaveError(String errorCode, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The first argument arrives as errorCode and is handed to the view as is.
        getViewState().onError(errorCode, error);
    }
}
