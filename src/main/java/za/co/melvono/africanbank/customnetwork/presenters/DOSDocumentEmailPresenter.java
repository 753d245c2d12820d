/*
 * Sends a DOS document email request through DosDocumentEmailModel and relays the result to the
 * view. sendDOSDocumentEmail stores the task id, shows a loading indicator if
 * BaseModel.existPendingTasks is false for it, and passes the request to the model's fetch. The
 * model then calls onSuccess or onFailure, which repeat the pending-task check before hiding the
 * indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosDocumentEmailModel;

import views.DOSDocumentEmailView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;

@InjectViewState
public class DOSDocumentEmailPresenter extends BasePresenter<DOSDocumentEmailView> implements DosDocumentEmailModel.DosDocumentEmailListener {

    /**
     * Null until sendDOSDocumentEmail runs; each call replaces it, so the callbacks check the most
     * recent request.
     */
    public Integer taskId = null;

    public void sendDOSDocumentEmail(int taskId, RequestDOSDocumentEmail request) {
        DosDocumentEmailModel model = new DosDocumentEmailModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetch(taskId,false,null,request);
    }

    @Override
    public void onSuccess(Response<ResponseDOSDocumentEmail> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onDOSDocumentEmailReceived(response.body());
        else
            getViewState().onDOSDocumentEmailReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDOSDocumentEmailError(message,errorObj);
    }
}
