/*
 * Requests a policy summary for one task and delivers it, or its error, to the view.
 * requestPolicySummary stores the task id first, then shows loading unless BaseModel already has
 * pending tasks for that id. It calls fetch on a new model, with this presenter as its listener.
 * onSuccess and onFailure each hide loading only when the stored id has no tasks pending, then
 * report the body or the error message with its ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsurancePolicySummaryModel;

import app.view.callbacks.FuneralInsurancePolicySummaryCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;

@InjectViewState
public class FuneralInsuranceSummaryPolicyPresenter extends BasePresenter<FuneralInsurancePolicySummaryCallback> implements FuneralInsurancePolicySummaryModel.FuneralInsurancePolicySummaryListener {
    public Integer pendingTaskId;

    public void requestPolicySummary(int taskId, RequestFuneralInsuranceSummary request) {

        FuneralInsurancePolicySummaryModel model = new FuneralInsurancePolicySummaryModel(this);

        // Stored before fetch so that the listener methods, which read this field, see the id of
        // this request.
        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetch(taskId, false, null, request);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onFuneralInsurancePolicySummaryFailed(errorMessage, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseFuneralInsurancePolicySummary> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onFuneralInsurancePolicySummaryLoaded(response.body());
        } else {
            getViewState().onFuneralInsurancePolicySummaryLoaded(null);
        }
    }
}
