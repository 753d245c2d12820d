/*
 * Gets occupation types for a pending task through OccupationTypeModel and delivers them to a
 * CreditEmploymentOccupationTypeCallback view. loadOccupationTypePersal must run before any
 * callback. It stores the task id that onOccupationTypeSuccess and onOccupationTypeFailure check
 * before hiding the loader.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.OccupationTypeModel;

import app.view.callbacks.CreditEmploymentOccupationTypeCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

@InjectViewState
public class PendingCreditEmploymentDetailsOcupationTypePersalPresenter extends BasePresenter<CreditEmploymentOccupationTypeCallback>
        implements OccupationTypeModel.OccupationTypeCallback {

    /**
     * The latest task id passed to the load method. A newer load replaces it, so replies from an
     * older request are checked against the newer id.
     */
    public Integer pendingTaskId;

    public void loadOccupationTypePersal(int taskId) {
        OccupationTypeModel occupationTypeModel = new OccupationTypeModel(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        
        occupationTypeModel.load(taskId, false, null);
    }

    @Override
    public void onOccupationTypeFailure (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCreditEmploymentOccupationTypeFailed(s, errorObj);
    }

    @Override
    public void onOccupationTypeSuccess (Response<ResponseCreditEmploymentDetailsOccupationType> response) {
        // hideLoading runs before the result is delivered, so the view handles the data with the
        // loader already hidden.
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onCreditEmploymentOccupationTypeLoaded(response.body());
        } else {
            getViewState().onCreditEmploymentOccupationTypeLoaded(null);
        }
    }


}
