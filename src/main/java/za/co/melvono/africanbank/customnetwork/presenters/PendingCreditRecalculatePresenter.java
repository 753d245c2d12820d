/*
 * Requests a recalculation of a pending credit and forwards the outcome to the bound view.
 * submitRecalculate records the task id and may show loading. It then starts a fetch on a new
 * model that calls this presenter back. The two callbacks, onPendingRecalculateSuccess and
 * onPendingRecalculateFailure, first hide loading when BaseModel.existPendingTasks is false for
 * the stored id. They then pass the response body or the error on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditRecalculateModel;

import app.view.callbacks.PendingCreditRecalculateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;

@InjectViewState
public class PendingCreditRecalculatePresenter extends BasePresenter<PendingCreditRecalculateView> implements PendingCreditRecalculateModel.PendingCreditRecalculateListener {

    /**
     * The most recent submit's id; null before the first submit.
     */
    public Integer taskId;

    public void submitRecalculate(int taskId, RequestPendingCreditRecalculate request) {
        PendingCreditRecalculateModel model = new PendingCreditRecalculateModel(this);
        // Stored ahead of the fetch because the callbacks read the field, not a parameter.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null, request);
    }


    @Override
    public void onPendingRecalculateSuccess(Response<ResponsePendingCreditRecalculate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response becomes a null argument, and Retrofit gives a null body for unsuccessful
        // responses, so the view must accept null.
        if (response != null) {
            getViewState().onPendingCreditRecalculate(response.body());
        } else {
            getViewState().onPendingCreditRecalculate(null);
        }
    }

    @Override
    public void onPendingRecalculateFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The message and ErrorObj go to the view as received.
        getViewState().onPendingRecalculateFailure(errorMessage, error);
    }
}
