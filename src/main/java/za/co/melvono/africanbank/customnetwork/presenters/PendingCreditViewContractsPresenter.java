/*
 * Fetches the contracts for viewing on a pending credit task. sendViewContracts keeps the task id
 * and shows loading unless a pending task with that id exists. It then asks a new
 * PendingCreditViewContractsModel to fetch, with this presenter as listener. The model's answer
 * arrives at onPendingCreditViewContractsLoaded or onPendingCreditViewContractsFailed. Each runs
 * the same id test before hiding loading and then forwards to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditViewContractsModel;

import app.view.callbacks.PendingCreditViewContractsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;

@InjectViewState
public class PendingCreditViewContractsPresenter extends BasePresenter<PendingCreditViewContractsView> implements PendingCreditViewContractsModel.PendingCreditViewContractsListener {


    /**
     * Shared by the send method and both callbacks. It is null before the first send, and each
     * send replaces it.
     */
    public Integer pendingTaskId;

    public void sendViewContracts(int pendingTaskId, RequestPendingCreditViewContracts requestPendingCreditViewContracts){
        PendingCreditViewContractsModel model = new PendingCreditViewContractsModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks returns false for this id.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetchPendingCreditViewContracts(pendingTaskId, false, null, requestPendingCreditViewContracts);
    }
    /**
     * Errors go to the view's onRequestFailed2 as received, after loading is hidden under the same
     * id test.
     */
    @Override
    public void onPendingCreditViewContractsFailed(String stringResponse, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().onRequestFailed2(stringResponse,error);
    }

    @Override
    public void onPendingCreditViewContractsLoaded(Response<ResponsePendingCreditViewContracts> responsePendingCreditViewContracts) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // With no Response the view gets null. Otherwise it gets body(), which Retrofit leaves
        // null when the HTTP status is not successful.
        if(responsePendingCreditViewContracts!=null)
        {
        getViewState().onResponseReceived(responsePendingCreditViewContracts.body());
        }
        else{
            getViewState().onResponseReceived(null);
        }
    }
}
