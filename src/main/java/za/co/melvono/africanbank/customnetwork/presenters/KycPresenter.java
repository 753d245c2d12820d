/*
 * Loads KYC data for the view through KycModel. loadKyc records the task id, shows loading only
 * when BaseModel.existPendingTasks returns false, and calls fetchKyc with no request object. The
 * callback applies the same check before hiding loading. For example, if the check is false at the
 * start and true when the reply lands, the view gets showLoading but no hideLoading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycModel;

import app.view.callbacks.KycView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;

@InjectViewState
public class KycPresenter extends BasePresenter<KycView> {

    /**
     * Shared between loadKyc and the callback. It stays null before loadKyc has run.
     */
    public Integer taskId;

    public final KycModel.KycCallback callback = new KycModel.KycCallback() {
        @Override
        public void onKycSuccess(Response<ResponseKyc> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // Both branches call onResponseReceived, so the view sees null for a missing Response
            // and also for a missing body.
            if(response != null){
                getViewState().onResponseReceived(response.body());
            }else{
                getViewState().onResponseReceived(null);
            }
        }

        @Override
        public void onKycFailure(String message, ErrorObj errObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onRequestFailed(message, errObj);
        }
    };

    public void loadKyc(int taskId){
        KycModel kycModel = new KycModel(callback);
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        kycModel.fetchKyc(taskId,false,null);
    }

}
