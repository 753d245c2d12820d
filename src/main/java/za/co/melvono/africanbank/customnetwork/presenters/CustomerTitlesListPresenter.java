/*
 * Retrieves the customer titles list through CustomerTitlesListModel and forwards it to the view.
 * loadCustomerTitles sets taskId before calling fetch. The model was given this presenter in its
 * constructor and reports back through onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CustomerTitlesListModel;

import app.view.callbacks.CustomerTitlesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;

@InjectViewState
public class CustomerTitlesListPresenter extends BasePresenter<CustomerTitlesListView> implements CustomerTitlesListModel.CustomerTitlesListCallback {
    public Integer taskId = null;

    @Override
    public void onSuccess(Response<ResponseCustomerTitlesList> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onCustomerTitlesListReceived(response.body());
        else
            getViewState().onCustomerTitlesListReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // Errors go to the view with the model's message and ErrorObj unchanged.
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onCustomerTitlesListError(message,errorObj);
    }

    public void loadCustomerTitles(int taskId) {
        CustomerTitlesListModel model = new CustomerTitlesListModel(this);
        // Set before fetch so the callbacks read this request's id when they check for pending
        // tasks.
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetch(taskId,false,null);
    }
}
