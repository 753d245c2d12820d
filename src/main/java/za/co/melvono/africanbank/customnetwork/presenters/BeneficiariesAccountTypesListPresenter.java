/*
 * Loads beneficiary account types through BeneficiariesAccountListModel and reports them to the
 * view. requestAccountTypesList stores the task id, may show the loader, and fetches without a
 * request object. The model answers via onSuccess or onFailure, each of which may hide the loader
 * and then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BeneficiariesAccountListModel;

import app.view.callbacks.BeneficiariesAccountListCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;

@InjectViewState
public class BeneficiariesAccountTypesListPresenter extends BasePresenter<BeneficiariesAccountListCallback> implements BeneficiariesAccountListModel.BeneficiariesAccountListListener {

    /**
     * Id of the most recent request, read by both callbacks.
     */
    public Integer taskId;

    public void requestAccountTypesList(int taskId) {
        BeneficiariesAccountListModel beneficiariesAccountListModel = new BeneficiariesAccountListModel(this);
        this.taskId = taskId;
        // The loader is shown only when no task with this id is pending yet.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        beneficiariesAccountListModel.fetchBeneficiariesAccountList(taskId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseBeneficiariesAccountList> response) {
        // If a task for the stored id is still pending, the loader is left up.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A missing Response and a Retrofit error reply both reach the view as a null body.
        if (response != null)
            getViewState().onBeneficiariesAccountListLoaded(response.body());
        else
            getViewState().onBeneficiariesAccountListLoaded(null);
    }

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBeneficiariesAccountListFailed(reason, errorCause);
    }
}
