/*
 * Fetches the customer ID type list through CustomerIdTypesListModel and forwards the outcome to
 * the view. loadCustomerIdTypes stores the task id and gives this presenter to the model as its
 * callback. Results then come back through onCustomerIdTypesListLoaded or
 * onCustomerIdTypesListFailed, and each of these checks BaseModel.existPendingTasks before it
 * hides the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CustomerIdTypesListModel;

import app.view.callbacks.CustomerIdTypesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;

@InjectViewState
public class CustomerIdTypesListPresenter extends BasePresenter<CustomerIdTypesListView> implements CustomerIdTypesListModel.CustomerIdTypesListCallback {
    /**
     * Null until loadCustomerIdTypes runs; a later call overwrites it, so the callbacks test the
     * latest request's id.
     */
    public Integer taskId = null;

    @Override
    public void onCustomerIdTypesListLoaded(Response<ResponseCustomerIdTypesList> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        // A null Response reaches the view as null, so the view gets null both here and when
        // body() itself is null.
        if(response!=null)
            getViewState().onCustomerIdTypesListReceived(response.body());
        else
            getViewState().onCustomerIdTypesListReceived(null);

    }

    @Override
    public void onCustomerIdTypesListFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onCustomerIdTypesListError(message,errorObj);
    }

    public void loadCustomerIdTypes(int taskId) {
        CustomerIdTypesListModel model = new CustomerIdTypesListModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetchCustomerIdTypesList(taskId,false,null);
    }
}
