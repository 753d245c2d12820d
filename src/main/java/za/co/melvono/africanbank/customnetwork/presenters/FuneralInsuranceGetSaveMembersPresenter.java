/*
 * Sends one save-members request per call and relays the result to the view through Moxy's view
 * state. requestSaveMembers stores the task id and shows loading unless BaseModel already has
 * pending tasks for that id. It then passes the request to a new model, with this presenter as the
 * callback. Both callback methods hide loading only once no tasks are pending for the stored id,
 * then forward either the response body or the error message with its ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceGetSaveMembersModel;

import app.view.callbacks.FuneralInsuranceSaveMembersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;

@InjectViewState
public class FuneralInsuranceGetSaveMembersPresenter extends BasePresenter<FuneralInsuranceSaveMembersView> implements FuneralInsuranceGetSaveMembersModel.FuneralInsuranceGetSaveMembersCallback {
    /**
     * Set by requestSaveMembers before the request starts and read by both callbacks. It holds
     * only the latest id, so after calls for ids 3 then 4, callbacks from either request check id
     * 4.
     */
    public Integer pendingTaskId;

    public void requestSaveMembers(int taskId, RequestFuneralInsuranceGetSaveMembers request){
        FuneralInsuranceGetSaveMembersModel model = new FuneralInsuranceGetSaveMembersModel(this);

        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetchFuneralInsuranceGetSaveMembers(taskId, false, null, request);
    }

    @Override
    public void onFuneralInsuranceGetSaveMembersLoaded(Response<ResponseFuneralInsuranceGetSaveMembers> saveMembersResponse) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        // A null Response still reaches the view, as a null body, so the screen is always told the
        // call ended.
        if(saveMembersResponse != null)
            getViewState().onFuneralInsuranceSaveMembersReceived(saveMembersResponse.body());
        else {
            getViewState().onFuneralInsuranceSaveMembersReceived(null);
        }
    }

    @Override
    public void onFuneralInsuranceGetSaveMembersFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().showError(errorMessage, errorObj);
    }
}
