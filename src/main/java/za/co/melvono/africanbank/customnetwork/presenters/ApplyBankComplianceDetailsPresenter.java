/*
 * Loads compliance details for a task id and hands them to ApplyBankComplianceDetailsView. Unlike
 * the save presenters, the request carries no body: loadComplianceDetails passes only the id and
 * two fixed arguments to ComplianceApplyModel.requestComplianceApply. The model reports through
 * onComplianceApplySuccess or onComplianceApplyFailed on this presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ComplianceApplyModel;

import app.view.callbacks.ApplyBankComplianceDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;

@InjectViewState
public class ApplyBankComplianceDetailsPresenter extends BasePresenter<ApplyBankComplianceDetailsView> implements ComplianceApplyModel.ComplianceApplyListener {
    public Integer taskId;

    public void loadComplianceDetails(int id) {
        ComplianceApplyModel complianceApplyModel = new ComplianceApplyModel(this);
        taskId = id;

        // Loading is shown only when existPendingTasks is false for this id before the request is
        // made; the callbacks hide it under the same test.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        complianceApplyModel.requestComplianceApply(id, false, null);
    }

    @Override
    public void onComplianceApplySuccess(Response<ResponseApplyBankComplianceDetails> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // A null response or a null body reaches the view as null.
        if (response != null) {
            getViewState().onApplyBankComplianceDetailsLoaded(response.body());
        } else {
            getViewState().onApplyBankComplianceDetailsLoaded(null);
        }
    }

    @Override
    public void onComplianceApplyFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        getViewState().onApplyBankComplianceDetailsFailed(message, error);
    }
}
