/*
 * Sends one KYC initialize request and passes its outcome to the view. initializeKyc stores the
 * task id and shows loading unless BaseModel reports pending tasks for that id. It then gives the
 * request to a new KycInitializeModel that holds the shared callback. The callback hides loading
 * under the same check, then forwards either the response body or the failure message with its
 * ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycInitializeModel;

import app.view.callbacks.KycInitializeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;

@InjectViewState
public class KycInitializePresenter extends BasePresenter<KycInitializeView> {

    /**
     * Set by initializeKyc and read by both callback methods. It is null until the first call, and
     * each later call overwrites it.
     */
    public Integer taskId;

    /**
     * One listener instance is reused by every KycInitializeModel this presenter creates, so all
     * of them report through the same view state.
     */
    public final KycInitializeModel.KycInitializeListener callback = new KycInitializeModel.KycInitializeListener() {
        @Override
        public void onKycInitializeSuccess(Response<ResponseKycInitialize> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null Response reaches the view as null. Retrofit's body() can also be null for an
            // unsuccessful reply, so onKycInitialize must accept null either way.
            if(response != null){
                getViewState().onKycInitialize(response.body());
            }else{
                getViewState().onKycInitialize(null);
            }
        }

        @Override
        public void onKycInitializeFailure(String message, ErrorObj errObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycInitializeFailed(message, errObj);
        }
    };

    public void initializeKyc(int taskId, RequestKycInitialize requestKycInitialize){
        KycInitializeModel initializeModel = new KycInitializeModel(callback);
        // Stored before fetch, so a callback fired at any point, even during fetch, checks pending
        // tasks against this id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        initializeModel.fetch(taskId,false,null,requestKycInitialize);
    }

}
