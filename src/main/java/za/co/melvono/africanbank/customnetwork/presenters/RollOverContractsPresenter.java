/*
 * Requests roll-over contracts with a RequestRollOverContracts body and passes the outcome to the
 * view. loadRollOverContracts stores the tag and hands the body to a new RollOverContractsModel,
 * which reports through onSuccess or onFailure on this presenter. Both callbacks hide loading only
 * after BaseModel shows no pending task for requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverContractsModel;

import app.view.callbacks.RollOverContractsCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

@InjectViewState
public class RollOverContractsPresenter extends BasePresenter<RollOverContractsCallback> implements RollOverContractsModel.RollOverContractsCallback {

    public Integer requestId;

    public void loadRollOverContracts(int tag, RequestRollOverContracts body) {
        RollOverContractsModel model = new RollOverContractsModel(this);
        // The tag is stored before fetch, so a callback raised during the call checks this tag and
        // not a previous one.
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.fetch(tag, false, null, body);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverContractsFailed(errorMessage, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseRollOverContracts> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // When a response exists, body() is forwarded, and it may itself be null. A null response
        // becomes a null payload.
        if (response != null)
            getViewState().onRollOverContractsLoaded(response.body());
        else
            getViewState().onRollOverContractsLoaded(null);
    }
}
