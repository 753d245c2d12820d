/*
 * Sends an AML save-for-later request for a task id and reports back to ApplyBankSaveForLateView.
 * saveForLate creates an ApplyBankSaveForLateModel with this presenter as its Callback2 and calls
 * load. The model then calls onSuccess or onFailure, which hide loading when
 * BaseModel.existPendingTasks finds nothing for taskId and forward the body, a null or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankSaveForLateModel;

import app.view.callbacks.ApplyBankSaveForLateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

@InjectViewState
public class ApplyBankAMLSaveForLatePresenter extends BasePresenter<ApplyBankSaveForLateView> implements ApplyBankSaveForLateModel.Callback2 {
    /**
     * Holds the id of the most recent saveForLate call, not necessarily the one whose reply is
     * being handled.
     */
    public Integer taskId;

    public void saveForLate(int id, RequestApplyBankSaveForLate requestApplyBankSaveForLate) {
        ApplyBankSaveForLateModel applyBankSaveForLateModel = new ApplyBankSaveForLateModel(this);
        taskId = id;

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        applyBankSaveForLateModel.load(id, false, null, requestApplyBankSaveForLate);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // The message and ErrorObj go to the view unchanged.
        getViewState().onApplyBankSaveForLateError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankSaveForLate> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onApplyBankSaveForLateSuccess(response.body());
        } else {
            getViewState().onApplyBankSaveForLateSuccess(null);
        }
    }
}
