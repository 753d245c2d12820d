/*
 * Saves address details for later under a task id and reports to ApplyBankSaveForLateView. The
 * presenter is the model's ApplyBankSaveForLateListener, so the model answers through onFailed or
 * onSuccess here. Both hide the loading indicator only once BaseModel.existPendingTasks finds
 * nothing pending for taskId. They then pass the error pair or the response body to the same view
 * methods the AML presenter uses.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankAddressSaveForLateModel;

import app.view.callbacks.ApplyBankSaveForLateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

@InjectViewState
public class ApplyBankAddressSaveForLatePresenter extends BasePresenter<ApplyBankSaveForLateView> implements ApplyBankAddressSaveForLateModel.ApplyBankSaveForLateListener {
    public Integer taskId;

    /**
     * Same flow as the other save-for-later presenters, but goes through
     * ApplyBankAddressSaveForLateModel and its startRequest.
     */
    public void saveAddressForLate(int id, RequestApplyBankSaveForLate requestApplyBankSaveForLate) {
        ApplyBankAddressSaveForLateModel model = new ApplyBankAddressSaveForLateModel(this);
        // Stored before the pending-task check and the request so that the callbacks test the same
        // id; a later call replaces it.
        taskId = id;

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.startRequest(id, false, null, requestApplyBankSaveForLate);
    }

    @Override
    public void onFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        getViewState().onApplyBankSaveForLateError(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankSaveForLate> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // onApplyBankSaveForLateSuccess gets null for a missing response as well as for a missing
        // body.
        if (response != null) {
            getViewState().onApplyBankSaveForLateSuccess(response.body());
        } else {
            getViewState().onApplyBankSaveForLateSuccess(null);
        }
    }
}
