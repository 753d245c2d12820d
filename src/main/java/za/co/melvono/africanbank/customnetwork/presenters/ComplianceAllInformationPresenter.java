/*
 * Loads all compliance information and passes it to the view. An anonymous inner listener receives
 * the model's onSuccess and onFailure, then reports through the presenter's view state.
 * loadAllInformation stores the task id, shows loading when nothing is pending, and starts a
 * ComplianceAllInformationModel with that listener. Each callback hides loading only when
 * BaseModel reports no pending task for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ComplianceAllInformationModel;

import app.view.callbacks.ComplianceAllInformationCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;

@InjectViewState
public class ComplianceAllInformationPresenter extends BasePresenter<ComplianceAllInformationCallback> {

    /**
     * Id from the latest loadAllInformation call, which the listener reads when the reply comes
     * back.
     */
    public Integer taskId;

    /**
     * The field is not final, so the model gets whichever listener it holds when
     * loadAllInformation runs.
     */
    public ComplianceAllInformationModel.ComplianceAllInformationListener listener = new ComplianceAllInformationModel.ComplianceAllInformationListener() {
        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // The error is passed on even while loading stays visible for a task that is still
            // pending.
            getViewState().onComplianceAllInformationFailed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseComplianceAllInformation> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null Response still reaches the view, as null information.
            if (response != null) {
                getViewState().onComplianceAllInformationLoaded(response.body());
            } else {
                getViewState().onComplianceAllInformationLoaded(null);
            }
        }
    };

    public void loadAllInformation(int taskId) {
        ComplianceAllInformationModel complianceAllInformationModel = new ComplianceAllInformationModel(listener);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // No request body is sent here, only the task id, the false flag and null in the header
        // slot, meaning no extra headers.
        complianceAllInformationModel.fetchComplianceAllInformation(taskId, false, null);
    }
}
