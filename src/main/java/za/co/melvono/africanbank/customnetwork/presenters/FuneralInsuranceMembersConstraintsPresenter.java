/*
 * Loads member constraints for one task and passes them, or the failure, to the view.
 * requestMembersConstraints saves the task id and shows loading unless BaseModel already has
 * pending tasks for that id. It then calls load on a new model that reports back to this
 * presenter. Success and failure both hide loading only when no tasks remain pending for the saved
 * id, then call the view with the response body, null, or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceMembersConstraintsModel;

import callbacks.FuneralInsuranceMembersConstraintsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;

/**
 * Two types share the simple name FuneralInsuranceMembersConstraintsCallback: the view type comes
 * from the callbacks package import, while the interface implemented here is the one nested in
 * FuneralInsuranceMembersConstraintsModel.
 */
@InjectViewState
public class FuneralInsuranceMembersConstraintsPresenter extends BasePresenter<FuneralInsuranceMembersConstraintsCallback> implements FuneralInsuranceMembersConstraintsModel.FuneralInsuranceMembersConstraintsCallback{

    public Integer pendingTaskId;

    public void requestMembersConstraints(int taskId, RequestFuneralInsuranceMembersConstraints request){
        FuneralInsuranceMembersConstraintsModel model = new FuneralInsuranceMembersConstraintsModel(this);

        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.load(taskId,false,null,request);
    }

    @Override
    public void onFuneralInsuranceMembersConstraintsFailure(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().onFuneralInsuranceMembersConstraintsFailed(errorMessage,errorObj);
    }

    @Override
    public void onFuneralInsuranceMembersConstraintsSuccess(Response<ResponseFuneralInsuranceMembersConstraints> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        if(response != null) {
            getViewState().onFuneralInsuranceMembersConstraintsLoaded(response.body());
        }
        else
            getViewState().onFuneralInsuranceMembersConstraintsLoaded(null);
    }
}
