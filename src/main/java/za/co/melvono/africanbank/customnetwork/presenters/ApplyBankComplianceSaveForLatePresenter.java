/*
 * Saves compliance details for later under a task id. saveComplianceForLate registers this
 * presenter as the ApplyBankSaveForLateCallback of a new ApplyBankComplianceSaveForLateModel and
 * calls fetch. The model's onSuccess or onFailure then hides loading if
 * BaseModel.existPendingTasks finds nothing for taskId, and forwards the body or the error to
 * ApplyBankSaveForLateView.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankComplianceSaveForLateModel;

import app.view.callbacks.ApplyBankSaveForLateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

@InjectViewState
public class ApplyBankComplianceSaveForLatePresenter extends BasePresenter<ApplyBankSaveForLateView> implements ApplyBankComplianceSaveForLateModel.ApplyBankSaveForLateCallback {
    /**
     * Holds the id of the latest saveComplianceForLate call; a reply to an earlier call is checked
     * against this newer id.
     */
    public Integer taskId;

    /**
     * Uses ApplyBankComplianceSaveForLateModel but reports to the same view callbacks as the other
     * save-for-later presenters.
     */
    public void saveComplianceForLate(int id, RequestApplyBankSaveForLate requestApplyBankForLate) {
        // A new model per call means overlapping calls each get their own model, while every one
        // of them answers into this presenter.
        ApplyBankComplianceSaveForLateModel applyBankSaveForLateModel = new ApplyBankComplianceSaveForLateModel(this);
        taskId = id;

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        applyBankSaveForLateModel.fetch(id, false, null, requestApplyBankForLate);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        getViewState().onApplyBankSaveForLateError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankSaveForLate> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // The view must accept null here.
        if (response != null) {
            getViewState().onApplyBankSaveForLateSuccess(response.body());
        } else {
            getViewState().onApplyBankSaveForLateSuccess(null);
        }
    }
}
