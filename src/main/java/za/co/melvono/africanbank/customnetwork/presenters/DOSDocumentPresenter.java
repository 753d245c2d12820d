/*
 * Submits a DOS document request through DosDocumentModel and reports the result to the view.
 * submitDOSDocument stores the task id and passes the request to fetchDosDocument, with this
 * presenter registered as the model's callback. The result arrives in onSuccess, which forwards
 * the response body, or in onFailure, which forwards the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosDocumentModel;

import app.view.callbacks.DOSDocumentCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;

@InjectViewState
public class DOSDocumentPresenter extends BasePresenter<DOSDocumentCallback> implements DosDocumentModel.DosDocumentCallback {
    public Integer taskId = null;

    @Override
    public void onSuccess(Response<ResponseDOSDocument> response) {
        // hideLoading is skipped here when existPendingTasks is true for the stored id.
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onDOSDocumentLoaded(response.body());
        else
            getViewState().onDOSDocumentLoaded(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDOSDocumentFailed(message,errorObj);
    }

    public void submitDOSDocument(int taskId, RequestDOSDocument requestDOSDocument) {
        DosDocumentModel model = new DosDocumentModel(this);
        // Set before the model call so the callbacks see this request's id.
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetchDosDocument(taskId,false,null,requestDOSDocument);
    }
}
