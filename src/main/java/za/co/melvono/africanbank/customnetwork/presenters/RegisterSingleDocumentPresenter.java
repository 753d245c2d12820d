/*
 * Registers a single document and reports the outcome to the view. startSingleDocument stores the
 * task id, shows loading if BaseModel.existPendingTasks(taskId) is false, and runs a new
 * RegisterSingleDocumentModel with this presenter as its listener. The model answers through
 * onSuccess or onFailure, which hide loading under the same pending-task check and then call the
 * success or error method on the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSingleDocumentModel;

import ao.RegisterSingleDocumentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;

@InjectViewState
public class RegisterSingleDocumentPresenter extends BasePresenter<RegisterSingleDocumentView> implements RegisterSingleDocumentModel.RegisterSingleDocumentListener {

    /**
     * Null before the first start; each startSingleDocument call replaces it, and both callbacks
     * read the latest value.
     */
    public Integer taskId;

    public void startSingleDocument(int taskId, RequestRegisterSingleDocument model) {
        RegisterSingleDocumentModel singleDocumentModel = new RegisterSingleDocumentModel(RegisterSingleDocumentPresenter.this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        singleDocumentModel.execute(taskId, false, null, model);
    }

    @Override
    public void onSuccess(Response<ResponseRegisterSingleDocument> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response becomes a success call with a null body, so the view must accept null.
        if(response != null) {
            getViewState().onRegisterSingleDocumentSuccess(response.body());
        }else{
            getViewState().onRegisterSingleDocumentSuccess(null);
        }
    }

    @Override
    public void onFailure(String error, ErrorObj errors) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRegisterSingleDocumentError(error, errors);
    }
}
