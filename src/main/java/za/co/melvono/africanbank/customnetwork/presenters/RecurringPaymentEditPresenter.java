/*
 * Submits an edit of a recurring payment and relays the outcome to the view. submitEdit stores the
 * task id and shows loading unless BaseModel already reports a pending task for it. It then starts
 * a RecurringPaymentsEditTask, which calls back onSuccess or onFailure on this presenter. Both
 * callbacks hide loading only when no task with the stored id is still pending. They then pass the
 * response body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RecurringPaymentsEditTask;

import app.view.callbacks.RecurringPaymentsEditView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;

@InjectViewState
public class RecurringPaymentEditPresenter extends BasePresenter<RecurringPaymentsEditView> implements RecurringPaymentsEditTask.RecurringPaymentsEditListener {

    public Integer taskId;

    @Override
    public void onSuccess(Response<ResponseRecurringPaymentsEdit> mResponseRecurringPaymentsEdit) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // A null Response sends null to the view. Otherwise body() is passed, and Retrofit leaves
        // that null for unsuccessful HTTP replies, so the view can get null either way.
        if(null != mResponseRecurringPaymentsEdit)
            getViewState().showRecurringPaymentsEdit(mResponseRecurringPaymentsEdit.body());
        else
            getViewState().showRecurringPaymentsEdit(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().showError(message,errorObj);
    }

    public void submitEdit(Integer taskId, RequestRecurringPaymentsEdit requestRecurringPaymentsEdit) {

        RecurringPaymentsEditTask edit = new RecurringPaymentsEditTask(this);
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        edit.callService(taskId,false,null, requestRecurringPaymentsEdit);

    }
}
