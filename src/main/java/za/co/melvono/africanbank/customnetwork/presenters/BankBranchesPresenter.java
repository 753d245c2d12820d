/*
 * Loads the bank branch list through BankBranchesModel and reports it to the view.
 * requestBankBranches stores the task id, may show the loader, and starts the fetch with no
 * request object. The model replies through onBankBranchesLoaded or onBankBranchesFailed, each of
 * which may hide the loader first.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BankBranchesModel;

import app.view.callbacks.BankBranchesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;

@InjectViewState
public class BankBranchesPresenter extends BasePresenter<BankBranchesView> implements BankBranchesModel.Listener {

    /**
     * Id of the last requestBankBranches call, checked by both callbacks.
     */
    public Integer taskId;

    public void requestBankBranches(int taskId) {
        BankBranchesModel bankBranchesModel = new BankBranchesModel(this);
        this.taskId = taskId;
        // Loader shown only if no task with this id is already pending.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        bankBranchesModel.fetchBankBranches(taskId, false, null);
    }

    @Override
    public void onBankBranchesLoaded(Response<ResponseBankBranches> response) {
        // If a task for the stored id is still pending, the loader is kept and only the body is
        // forwarded.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response is forwarded as a null body, as is the null body() of a failed Retrofit
        // reply.
        if (response != null)
            getViewState().onBankBranchesReceived(response.body());
        else
            getViewState().onBankBranchesReceived(null);
    }

    @Override
    public void onBankBranchesFailed(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBankBranchesFailed(reason, errorCause);
    }
}
