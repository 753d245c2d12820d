/*
 * Saves funeral documents for one task and reports the result to the view. requestSaveDocuments
 * records the task id and shows loading unless BaseModel already has pending tasks for that id. It
 * then calls load on a new model, with this presenter as its Callback2. onSuccess and onFailure
 * each hide loading once that id has no tasks pending, then pass on the response body, null, or
 * the error message with its ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralSaveDocumentsModel;

import app.view.callbacks.FuneralSaveDocumentsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;

@InjectViewState
public class FuneralSaveDocumentsPresenter extends BasePresenter<FuneralSaveDocumentsView> implements FuneralSaveDocumentsModel.Callback2 {
    public Integer pendingTaskId;

    public void requestSaveDocuments(int taskId, RequestFuneralSaveDocuments
            request){
        FuneralSaveDocumentsModel model = new FuneralSaveDocumentsModel(this);

        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.load(taskId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseFuneralSaveDocuments> saveDocumentsResponse) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // A null Response is reported as a null body rather than as a failure, so the view must
        // handle null.
        if(saveDocumentsResponse != null){
            getViewState().onFuneralSaveDocumentsReceived(saveDocumentsResponse.body());
        } else {
            getViewState().onFuneralSaveDocumentsReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }
        getViewState().onFuneralSaveDocumentsFailed(errorMessage,errorObj);
    }
}
