/*
 * Sends a close request for bank details under a task id and reports to ApplyBankDetailsCloseView.
 * closeDetails passes this presenter as the Listener of a new ApplyBankDetailsCloseModel and calls
 * load with the request. The model answers through onSuccess or onFailure, both of which hide
 * loading only when BaseModel.existPendingTasks finds nothing for taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankDetailsCloseModel;

import app.view.callbacks.ApplyBankDetailsCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;

@InjectViewState
public class ApplyBankDetailsClosePresenter extends BasePresenter<ApplyBankDetailsCloseView> implements ApplyBankDetailsCloseModel.Listener {
    /**
     * Set by closeDetails before the request goes out, so the callbacks test the latest request's
     * id.
     */
    public Integer taskId;

    public void closeDetails(int id, RequestApplyBankDetailsClose requestApplyBankForClose) {
        ApplyBankDetailsCloseModel applyBankDetailsCloseModel = new ApplyBankDetailsCloseModel(this);
        taskId = id;

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        applyBankDetailsCloseModel.load(id, false, null, requestApplyBankForClose);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankDetailsClose> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // onBankDetailsClosed gets null both for a missing response and for a null body.
        if (response != null) {
            getViewState().onBankDetailsClosed(response.body());
        } else {
            getViewState().onBankDetailsClosed(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        getViewState().onBankDetailsCloseFailed(message, error);
    }
}
