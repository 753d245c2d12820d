/*
 * Loads the customer relationships list through CustomerRelationshipsListModel and reports the
 * result to the view. loadCustomerRelationships records the task id, passes this presenter to the
 * model as its listener and calls sendRequest. The model answers through
 * onCustomerRelationshipsListResponse or onCustomerRelationshipsListFailed. Each path hides the
 * loading indicator only when BaseModel.existPendingTasks returns false for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CustomerRelationshipsListModel;

import app.view.callbacks.CustomerRelationshipsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;

@InjectViewState
public class CustomerRelationshipsListPresenter extends BasePresenter<CustomerRelationshipsListView> implements CustomerRelationshipsListModel.CustomerRelationshipsListListener {
    public Integer taskId = null;

    @Override
    public void onCustomerRelationshipsListResponse(Response<ResponseCustomerRelationshipsList> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onCustomerRelationshipsListReceived(response.body());
        else
            getViewState().onCustomerRelationshipsListReceived(null);
    }

    @Override
    public void onCustomerRelationshipsListFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onCustomerRelationshipsListError(message,errorObj);
    }

    public void loadCustomerRelationships(int taskId) {
        CustomerRelationshipsListModel model = new CustomerRelationshipsListModel(this);
        this.taskId = taskId;
        // The indicator is shown only when existPendingTasks is false for this id, which is the
        // same test the callbacks use before hiding it, so showing and hiding are gated by one
        // check.
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.sendRequest(taskId,false,null);
    }
}
