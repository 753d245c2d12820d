/*
 * Sends a salary switch request and reports the result to the view state. switchSalary stores the
 * task id, may show loading, and calls fetchSalarySwitch on a new SalarySwitchModel with this
 * presenter as its SalarySwitchCallback. onSuccess or onFailure then hides loading when
 * BaseModel.existPendingTasks reports false for the stored id, and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SalarySwitchModel;

import app.view.callbacks.SalarySwitchView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;

@InjectViewState
public class SalarySwitchPresenter extends BasePresenter<SalarySwitchView> implements SalarySwitchModel.SalarySwitchCallback {

    /**
     * Shared by switchSalary and both callbacks; only the most recent call's id is kept.
     */
    public Integer taskId;


    @Override
    public void onSuccess(Response<ResponseSalarySwitch> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The view receives null when there is no Response and also when body() is null.
        if (response != null) {
            getViewState().onSalarySwitch(response.body());
        } else {
            getViewState().onSalarySwitch(null);
        }
    }

    public void switchSalary(int taskId, RequestSalarySwitch requestSalarySwitch) {
        SalarySwitchModel model = new SalarySwitchModel(this);
        // Set before the request so the callbacks see this call's id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetchSalarySwitch(taskId, false, null, requestSalarySwitch);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onSalarySwitchFailed(error, errorObj);
    }
}
