/*
 * Loads the list of recurring payments for one screen. loadList keeps the task id and shows
 * loading if BaseModel has no pending task under it. It then has a new RecurringPaymentsListModel
 * fetch with an empty request body, naming this presenter as listener. The two listener methods
 * close loading under the same pending-task test. They hand the view the list body, null, or the
 * error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.RecurringPaymentsListModel;

import app.view.callbacks.RecurringPaymentsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;

@InjectViewState
public class RecurringPaymentListPresenter extends BasePresenter<RecurringPaymentsListView> implements RecurringPaymentsListModel.RecurringPaymentsListListener {

    public Integer taskId;

    public void loadList(int taskId){
        RecurringPaymentsListModel model = new RecurringPaymentsListModel(this);
        this.taskId = taskId;
        // Example: while BaseModel still reports task 3 as pending, loadList(3) skips showLoading
        // but still starts the fetch.
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.fetchRecurringPayments(taskId, false, null, new RequestEmpty());

    }

    @Override
    public void onRecurringPaymentsLoaded(Response<ResponseRecurringPaymentsList> responseRecurringPaymentsList) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        if (responseRecurringPaymentsList != null) {
            getViewState().showRecurringPaymentsList(responseRecurringPaymentsList.body());
        }else {
            getViewState().showRecurringPaymentsList(null);
        }
    }

    @Override
    public void onRecurringPaymentsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().showError(message, error);

    }
}
