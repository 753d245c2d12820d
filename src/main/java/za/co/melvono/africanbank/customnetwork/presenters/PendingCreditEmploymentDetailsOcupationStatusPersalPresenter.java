/*
 * Fetches occupation status data for a pending task with EmploymentOccupationStatusModel and
 * reports it to CreditEmploymentOccupationStatusCallbackView. Call loadOccupationStatusPersal
 * first. It records the task id, may show a loader, and then starts the fetch. The model answers
 * through onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EmploymentOccupationStatusModel;

import app.view.callbacks.CreditEmploymentOccupationStatusCallbackView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

@InjectViewState
public class PendingCreditEmploymentDetailsOcupationStatusPersalPresenter extends BasePresenter<CreditEmploymentOccupationStatusCallbackView>
        implements EmploymentOccupationStatusModel.EmploymentOccupationStatusCallback {

    /**
     * Set by the load method before the fetch starts, because onSuccess and onFailure read it to
     * decide whether to hide the loader.
     */
    public Integer pendingTaskId;

    public void loadOccupationStatusPersal(int taskId) {
        EmploymentOccupationStatusModel occupationStatusModel = new EmploymentOccupationStatusModel(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        occupationStatusModel.fetch (taskId, false, null);
    }

    @Override
    public void onSuccess (Response<ResponseCreditEmploymentDetailsOccupationStatus> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        // A null response and a response whose body() is null both reach the view as null, so the
        // view cannot tell them apart.
        if (response != null) {
            getViewState().onCreditEmploymentOccupationStatusCallbackReceived(response.body());
        } else {
            getViewState().onCreditEmploymentOccupationStatusCallbackReceived(null);
        }
    }

    @Override
    public void onFailure (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCreditEmploymentOccupationStatusCallbackFailed(s, errorObj);
    }


}
