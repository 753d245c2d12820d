/*
 * Adds or updates an enquiry on a pending task. sendEnquiryAddOrUpdate saves the task id and may
 * show loading. It then calls fetch on a new PendingEnquiryAddOrUpdateModel that reports back
 * here. onSuccess forwards the body to showEnquiryAddOrUpdate, and onFailure forwards the error to
 * showError. Both first hide loading when BaseModel.existPendingTasks is false for the saved id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingEnquiryAddOrUpdateModel;

import app.view.callbacks.PendingEnquiryAddOrUpdateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;

@InjectViewState
public class PendingEnquiryAddOrUpdatePresenter extends BasePresenter<PendingEnquiryAddOrUpdateView> implements PendingEnquiryAddOrUpdateModel.PendingEnquiryAddOrUpdateCallback {


    /**
     * Null until sendEnquiryAddOrUpdate runs. Each send overwrites it, and the callbacks use its
     * current value.
     */
    public Integer pendingTaskId;

    @Override
    public void onSuccess(Response<ResponsePendingEnquiryAddOrUpdate> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // A missing Response becomes null for the view. Otherwise body() is passed, which Retrofit
        // leaves null for an unsuccessful HTTP status.
        if(response!=null) {
            getViewState().showEnquiryAddOrUpdate(response.body());
        }
        else{
            getViewState().showEnquiryAddOrUpdate(null);
        }
    }

    public void sendEnquiryAddOrUpdate(int pendingTaskId, RequestPendingEnquiryAddOrUpdate requestPendingEnquiryAddOrUpdate){
        PendingEnquiryAddOrUpdateModel model = new PendingEnquiryAddOrUpdateModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when no pending task exists for this id, matching the test the
        // callbacks use before hiding it.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetch(pendingTaskId, false, null, requestPendingEnquiryAddOrUpdate);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError(message, error);
    }
    
}
