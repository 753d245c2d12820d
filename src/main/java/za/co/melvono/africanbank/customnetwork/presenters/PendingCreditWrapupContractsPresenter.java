/*
 * Requests the wrap-up contracts for a pending credit task. sendWrapupContracts saves the task id
 * and may show loading. It then calls fetch on a new PendingCreditWrapupContractsModel that
 * reports to this presenter. Outcomes arrive at onSuccess, which calls showWrapupContracts, or
 * onFailure, which calls showError. Both hide loading only when no pending task exists for the
 * saved id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditWrapupContractsModel;

import app.view.callbacks.PendingCreditWrapupContractsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;

@InjectViewState
public class PendingCreditWrapupContractsPresenter extends BasePresenter<PendingCreditWrapupContractsView> implements PendingCreditWrapupContractsModel.PendingCreditWrapupContractsListener {



    /**
     * Null until sendWrapupContracts sets it. A second send overwrites the value that earlier
     * results will be checked against.
     */
    public Integer pendingTaskId;

    public void sendWrapupContracts(int pendingTaskId, RequestPendingCreditWrapupContracts requestPendingCreditWrapupContracts){
        PendingCreditWrapupContractsModel model = new PendingCreditWrapupContractsModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks is false for the id being sent.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetch(pendingTaskId, false, null, requestPendingCreditWrapupContracts);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditWrapupContracts> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // A null Response gives showWrapupContracts null. Otherwise it gets the body, itself null
        // under Retrofit when the status was not successful.
        if(response!=null) {
            getViewState().showWrapupContracts(response.body());
        }
        else{
            getViewState().showWrapupContracts(null);
        }
    }
}
