/*
 * Requests decline advice through DeclineAdviceModel and relays the reply to the view. Each
 * requestDeclineAdvice call builds its own model, passes itself as callback, and records the id
 * used by the later pending-task checks. Success delivers the response body, or null, to
 * onDeclineAdvice. Failure passes the message and ErrorObj to onDeclineAdviceFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DeclineAdviceModel;

import app.view.callbacks.DeclineAdviceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;

@InjectViewState
public class DeclineAdvicePresenter extends BasePresenter<DeclineAdviceView> implements DeclineAdviceModel.DeclineAdviceCallback {

    public Integer requestId;

    public void requestDeclineAdvice(final int requestId, final RequestDeclineAdvice request) {
        DeclineAdviceModel model = new DeclineAdviceModel(this);
        this.requestId = requestId;
        // When BaseModel reports pending tasks for this id, showLoading is skipped, but the fetch
        // below still starts.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchDeclineAdvice(requestId, false, null, request);
    }

    @Override
    public void onDeclineAdviceSuccess(Response<ResponseDeclineAdvice> response) {
        // While any task is still pending for the id, hideLoading is skipped and only the result
        // is delivered.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onDeclineAdvice(response.body());
        } else {
            getViewState().onDeclineAdvice(null);
        }
    }

    @Override
    public void onDeclineAdviceFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDeclineAdviceFailed(message, errorObj);
    }
}
