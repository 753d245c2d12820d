/*
 * Validates identification details for one task and tells the view the outcome.
 * requestIdentificationValidation stores the task id and shows loading unless BaseModel has
 * pending tasks for that id. It then calls fetch on a new model that reports to the callback
 * field. That callback's onSuccess and onFailure read the presenter's pendingTaskId, hide loading
 * when no tasks are pending for it, and forward the body, null, or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceValidateIdentificationModel;

import app.view.callbacks.FuneralInsuranceValidateIdentificationCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;

@InjectViewState
public class FuneralInsuranceValidateIdentificationPresenter extends BasePresenter<FuneralInsuranceValidateIdentificationCallback> {
    public Integer pendingTaskId;

    public void requestIdentificationValidation(int taskId, RequestFuneralInsuranceValidateIdentification params) {
        // callback is declared further down, but as an instance field it is initialised during
        // construction, so it is already set whenever this method is called on a constructed
        // presenter.
        FuneralInsuranceValidateIdentificationModel model = new FuneralInsuranceValidateIdentificationModel(callback);

        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetch(taskId, false, null, params);
    }

    /**
     * Final, so every model built by this presenter reports to the same listener instance.
     */
    public final FuneralInsuranceValidateIdentificationModel.FuneralInsuranceValidateIdentificationCallback callback =
            new FuneralInsuranceValidateIdentificationModel.FuneralInsuranceValidateIdentificationCallback() {
                @Override
                public void onSuccess(Response<ResponseFuneralInsuranceValidateIdentification> response) {
                    if (!BaseModel.existPendingTasks(pendingTaskId)) {
                        getViewState().hideLoading();
                    }

                    if (response != null) {
                        getViewState().onFuneralInsuranceIdentificationValidated(response.body());
                    } else {
                        getViewState().onFuneralInsuranceIdentificationValidated(null);
                    }
                }

                @Override
                public void onFailure(String errorMessage, ErrorObj errorObj) {
                    if (!BaseModel.existPendingTasks(pendingTaskId)) {
                        getViewState().hideLoading();
                    }

                    getViewState().onFuneralInsuranceIdentificationFailed(errorMessage, errorObj);
                }
            };



}
