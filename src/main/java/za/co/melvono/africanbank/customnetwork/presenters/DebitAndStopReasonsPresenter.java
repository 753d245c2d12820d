/*
 * Loads debit and stop reasons with DebitAndStopReasonsModel and reports the result to the view.
 * requestReasons stores the id, conditionally shows loading, then calls fetch with this presenter
 * as callback. The model answers through onDebitAndStopReasonsSuccess or
 * onDebitAndStopReasonsFailed. Both answers first hide loading when BaseModel has no pending task
 * for the stored id, then forward the data or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebitAndStopReasonsModel;

import app.view.callbacks.DebitAndStopReasonsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;

@InjectViewState
public class DebitAndStopReasonsPresenter extends BasePresenter<DebitAndStopReasonsView> implements DebitAndStopReasonsModel.DebitAndStopReasonsCallback {

    public Integer requestId;


    public void requestReasons(int requestId, RequestDebitAndStopReasons request) {
        DebitAndStopReasonsModel debitAndStopReasonsModel = new DebitAndStopReasonsModel(this);
        this.requestId = requestId;
        // Without braces only showLoading is guarded, so fetch below runs whether or not tasks are
        // pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        debitAndStopReasonsModel.fetch(requestId, false, null, request);
    }

    @Override
    public void onDebitAndStopReasonsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onDebitAndStopReasonsFailed(message, errorObj);
    }

    @Override
    public void onDebitAndStopReasonsSuccess(Response<ResponseDebitAndStopReasons> response) {
        // Only the hideLoading call is conditional, and the result is forwarded to the view in
        // every case.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onDebitAndStopReasonsReceived(response.body());
        } else {
            getViewState().onDebitAndStopReasonsReceived(null);
        }
    }
}
