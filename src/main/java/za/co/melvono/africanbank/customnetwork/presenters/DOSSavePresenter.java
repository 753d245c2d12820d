/*
 * Submits a DOS save request through DosSaveModel and passes the result to the view. submitDOSSave
 * stores the task id, may show a loading indicator, and calls fetchDosSave with the request. The
 * model, built with this presenter as its listener, reports back through onSuccess or onFailure.
 * Each of these hides the indicator only when BaseModel.existPendingTasks is false for the stored
 * id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosSaveModel;

import app.view.callbacks.DOSSaveCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;

@InjectViewState
public class DOSSavePresenter extends BasePresenter<DOSSaveCallback> implements DosSaveModel.DosSaveListener {
    /**
     * Null until submitDOSSave runs.
     */
    public Integer taskId = null;

    public void submitDOSSave(int taskId, RequestDOSSave requestDOSSave) {
        DosSaveModel model = new DosSaveModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetchDosSave(taskId,false,null,requestDOSSave);
    }

    @Override
    public void onSuccess(Response<ResponseDOSSave> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onDOSSaved(response.body());
        else
            getViewState().onDOSSaved(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // The view receives the model's message and ErrorObj unchanged.
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDOSSaveFailed(message,errorObj);
    }
}
