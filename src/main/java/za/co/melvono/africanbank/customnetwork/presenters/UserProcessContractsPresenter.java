/*
 * Sends a user-process-contracts request and reports its outcome to the view. loadContracts stores
 * the request id, may show loading, and starts a UserProcessContractsModel with this presenter as
 * its callback. onSuccess and onFailure may hide loading, then pass the response body or the error
 * to the view. Both callbacks read pendingRequestId, which only loadContracts sets, so they rely
 * on a load having run first.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.UserProcessContractsModel;

import app.view.callbacks.UserProcessContractsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;

@InjectViewState
public class UserProcessContractsPresenter extends BasePresenter<UserProcessContractsCallback> implements UserProcessContractsModel.UserProcessContractsCallback {

    /**
     * Id of the latest loadContracts call. loadContracts(5, …) followed by loadContracts(7, …)
     * leaves 7 here, so callbacks from either request test id 7.
     */
    public Integer pendingRequestId;

    public UserProcessContractsPresenter() {
    }

    @Override
    public void  onSuccess(Response<ResponseUserProcessContracts> response) {
        // Loading is hidden only when BaseModel reports no pending tasks for the stored id; while
        // tasks remain, the indicator stays up.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response still reaches the view, as a null body, so the view gets exactly one
        // result call on this path.
        if (response != null)
            getViewState().onUserProcessContractsLoaded(response.body());
        else
            getViewState().onUserProcessContractsLoaded(null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onUserProcessContractsFailed(error,errorObj);
    }


    public void loadContracts(int requestId, RequestUserProcessContracts requestUserProcessContracts) {
        UserProcessContractsModel userProcessContractsModel = new UserProcessContractsModel(this);
        pendingRequestId = requestId;
        // showLoading runs only when nothing is pending for this id yet, and before fetch starts
        // the request.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        userProcessContractsModel.fetch(requestId, false, null, requestUserProcessContracts);

    }
}
