/*
 * Sends a request to remove KYC documents and reports the result to the view. removeDocuments
 * saves the task id, shows loading unless BaseModel reports pending tasks for it, and passes the
 * request to a fresh KycRemoveDocumentsModel built with the callback field. onSuccess hands the
 * view the body or null, and onError hands it the message and ErrorObj. Both hide loading only
 * under the same pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycRemoveDocumentsModel;

import app.view.callbacks.KycRemoveDocumentsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;

@InjectViewState
public class KycRemoveDocumentsPresenter extends BasePresenter<KycRemoveDocumentsView> {

    /**
     * Last id passed to removeDocuments. Overlapping calls share this one field, so a callback
     * checks whichever id was stored most recently.
     */
    public Integer taskId;

    public final KycRemoveDocumentsModel.Listener callback = new KycRemoveDocumentsModel.Listener() {
        @Override
        public void onSuccess(Response<ResponseKycRemoveDocuments> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null Response is forwarded as null rather than dereferenced. A present Response
            // may still yield a null body.
            if(response != null){
                getViewState().onKycRemoveDocuments(response.body());
            }else{
                getViewState().onKycRemoveDocuments(null);
            }
        }

        @Override
        public void onError(String message, ErrorObj errObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycRemoveDocumentsFailed(message, errObj);
        }
    };

    public void removeDocuments(int taskId, RequestKycRemoveDocuments requestKycRemoveDocuments){
        KycRemoveDocumentsModel kycRemoveDocumentsModel = new KycRemoveDocumentsModel(callback);
        // Assigned before the model runs, so a callback arriving during fetch already sees this
        // id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        kycRemoveDocumentsModel.fetch(taskId,false,null,requestKycRemoveDocuments);
    }

}
