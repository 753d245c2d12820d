/*
 * Loads the retailers list and passes it to the view. startRetailersList stores the task id, shows
 * loading when BaseModel.existPendingTasks(taskId) is false, and asks a new RetailersListModel to
 * load with this presenter as listener. Failures go to the view's generic showError rather than a
 * list-specific error method, and successes to onRetailersListReceived.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RetailersListModel;

import app.view.callbacks.RetailersListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;

@InjectViewState
public class RetailersListPresenter extends BasePresenter<RetailersListView> implements RetailersListModel.Listener {

    /**
     * Null until startRetailersList runs; each start overwrites it.
     */
    public Integer taskId;

    public void startRetailersList(int taskId) {
        RetailersListModel retailersListModel = new RetailersListModel(RetailersListPresenter.this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        retailersListModel.loadRetailersList(taskId, false, null);
    }

    @Override
    public void onRetailersListFailed(String error, ErrorObj errors) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(error, errors);
    }

    @Override
    public void onRetailersListSuccess(Response<ResponseRetailersList> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A null response is delivered to the view as a null list body.
        if(response != null) {
            getViewState().onRetailersListReceived(response.body());
        }else{
            getViewState().onRetailersListReceived(null);
        }
    }

}
