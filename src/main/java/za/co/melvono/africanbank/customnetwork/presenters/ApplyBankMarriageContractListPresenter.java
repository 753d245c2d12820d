/*
 * Loads the list of marriage contracts through ApplyBankMarriageContractListModel and forwards the
 * result to ApplyBankMarriageContractView. loadMarriageContracts records the request id and shows
 * loading only when BaseModel reports no pending task for it. It then starts the load on a new
 * model that has this presenter as its listener. Failure and success callbacks repeat the
 * pending-task check before hiding loading. They then send the view an error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankMarriageContractListModel;

import app.view.callbacks.ApplyBankMarriageContractView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;

@InjectViewState
public class ApplyBankMarriageContractListPresenter extends BasePresenter<ApplyBankMarriageContractView> implements ApplyBankMarriageContractListModel.Listener {

    /**
     * Set before the load starts, since the callbacks read it when they run.
     */
    public Integer requestId;

    public void loadMarriageContracts(int requestId) {
        ApplyBankMarriageContractListModel applyBankMarriageContractListModel = new ApplyBankMarriageContractListModel(this);
        this.requestId = requestId;

        // Loading is shown only for the first task on an id, so a second call with the same id
        // while one is pending does not show it again.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        applyBankMarriageContractListModel.loadApplyBankMarriageContractList(requestId, false, null);

    }

    @Override
    public void onApplyBankMarriageContractListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankMarriageContractError(message, error);

    }

    @Override
    public void onApplyBankMarriageContractListSuccess(Response<ResponseApplyBankMarriageContractList> responseApplyBankMarriageContractListResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as null, so the view must treat a null list as a possible
        // success result.
        if (responseApplyBankMarriageContractListResponse != null) {
            getViewState().onApplyBankMarriageContractLoaded(responseApplyBankMarriageContractListResponse.body());
        } else {
            getViewState().onApplyBankMarriageContractLoaded(null);
        }
    }

}
