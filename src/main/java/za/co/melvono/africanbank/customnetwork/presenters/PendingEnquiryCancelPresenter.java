/*
 * Cancels an enquiry on a pending task. sendEnquiryCancel stores the task id and may show loading.
 * It then calls fetchPendingEnquiryCancel on a new model with this presenter as listener. The
 * model reports through onPendingEnquiryCancelLoaded or onPendingEnquiryCancelFailed. Each hides
 * loading under the id test and then calls the view-state method of the same name.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingEnquiryCancelModel;

import app.view.callbacks.PendingEnquiryCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;

@InjectViewState
public class PendingEnquiryCancelPresenter extends BasePresenter<PendingEnquiryCancelView> implements PendingEnquiryCancelModel.Listener {

    /**
     * Shared by the send method and both callbacks. It is null before the first send and replaced
     * by each later one.
     */
    public Integer pendingTaskId;

    public void sendEnquiryCancel(int pendingTaskId, RequestPendingEnquiryCancel requestPendingEnquiryCancel){
        PendingEnquiryCancelModel model = new PendingEnquiryCancelModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading appears only when BaseModel.existPendingTasks returns false for the id being
        // sent.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetchPendingEnquiryCancel(pendingTaskId, false, null, requestPendingEnquiryCancel);
    }


    @Override
    public void onPendingEnquiryCancelLoaded(Response<ResponsePendingEnquiryCancel> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // The view receives null for a null Response. Otherwise it receives the body, which
        // Retrofit leaves null when the status was not successful.
        if(response!=null) {
            getViewState().onPendingEnquiryCancelLoaded(response.body());
        }
        else{
            getViewState().onPendingEnquiryCancelLoaded(null);
        }
    }

    /**
     * After the loading check, the message and ErrorObj reach the view's
     * onPendingEnquiryCancelFailed unchanged.
     */
    @Override
    public void onPendingEnquiryCancelFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().onPendingEnquiryCancelFailed(message, error);
    }
}
