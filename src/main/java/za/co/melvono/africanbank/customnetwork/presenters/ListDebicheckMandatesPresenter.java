/*
 * Loads the list of DebiCheck mandates and shows it in the view. The presenter implements the
 * model's Listener itself and passes this to each new DebicheckMandatesListModel, so replies come
 * back to the two override methods. loadMandates stores the task id before the pending-task check
 * and the model call. Loading is shown and hidden only when BaseModel.existPendingTasks returns
 * false for that id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebicheckMandatesListModel;

import app.view.callbacks.ListDebicheckMandatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestListDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseListDebicheckMandates;

@InjectViewState
public class ListDebicheckMandatesPresenter extends BasePresenter<ListDebicheckMandatesView> implements DebicheckMandatesListModel.Listener {

    /**
     * Read by both listener methods. It is null until loadMandates has run.
     */
    public Integer taskId;

    public void loadMandates(int taskId, RequestListDebicheckMandates requestListDebicheckMandates){
        // A new model is built on every call, but each one reports back to this same presenter.
        DebicheckMandatesListModel mandatesListModel = new DebicheckMandatesListModel(this);
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        mandatesListModel.loadDebicheckMandatesList(taskId,false,null,requestListDebicheckMandates);
    }

    @Override
    public void onDebicheckMandatesListSuccess(Response<ResponseListDebicheckMandates> response) {
        // If another task with this id is still pending, loading is left visible. Only the data or
        // error is delivered.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The view receives null for both a missing Response and a missing body, so
        // onResponseReceived must handle null.
        if(response != null){
            getViewState().onResponseReceived(response.body());
        }else{
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onDebicheckMandatesListFailed(String message, ErrorObj errObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(message, errObj);
    }
}
