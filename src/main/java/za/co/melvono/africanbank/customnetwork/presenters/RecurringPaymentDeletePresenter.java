/*
 * Deletes a recurring payment and passes the server's answer to the view. deleteRecurringPayment
 * records the task id, shows loading when existPendingTasks returns false, and sends the request
 * through a new RecurringPaymentDeleteModel that reports back to this presenter. Its success and
 * failure callbacks apply the same check before hiding loading, then call onResponseReceived or
 * onRequestFailed on the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RecurringPaymentDeleteModel;

import app.view.callbacks.RecurringPaymentDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDelete;

@InjectViewState
public class RecurringPaymentDeletePresenter extends BasePresenter<RecurringPaymentDeleteView> implements RecurringPaymentDeleteModel.Listener {

    /**
     * The callbacks read this field when they run, so it reflects the most recent
     * deleteRecurringPayment call.
     */
    public Integer taskId;

    public void deleteRecurringPayment(int taskId, RequestRecurringPaymentDelete requestRecurringPaymentDelete) {
        RecurringPaymentDeleteModel model = new RecurringPaymentDeleteModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.loadRecurringPaymentDelete(taskId, false, null, requestRecurringPaymentDelete);
    }

    @Override
    public void onRecurringPaymentDeleteSuccess(Response<ResponseRecurringPaymentDelete> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response and a null body both reach the view as onResponseReceived(null).
        if (data != null) {
            getViewState().onResponseReceived(data.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onRecurringPaymentDeleteFailed(String rawData, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(rawData, error);
    }

}
