/*
 * Cancels a money-send operation and tells a MoneySendCancelView how it went. cancelMoneySend
 * stores the request id, shows a loading indicator unless BaseModel already has pending tasks for
 * it, and calls load on a new MoneySendCancelModel that uses this presenter as callback. onSuccess
 * forwards the response body to onMoneySendCancelled. onFailure forwards the message and ErrorObj
 * to onMoneySendCancelFailed. Both first hide the indicator under the same pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MoneySendCancelModel;

import app.view.callbacks.MoneySendCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;

@InjectViewState
public class MoneySendCancelPresenter extends BasePresenter<MoneySendCancelView> implements MoneySendCancelModel.Callback2 {

    /**
     * Overwritten by each cancelMoneySend call and read by both callbacks when the model answers.
     */
    public Integer requestId;

    public void cancelMoneySend(int requestId, RequestMoneySendCancel requestMoneySendCancel) {
        MoneySendCancelModel cancelModel = new MoneySendCancelModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // The id is already stored at this point, so even a callback made during load checks the
        // right pending tasks.
        cancelModel.load(requestId, false, null, requestMoneySendCancel);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onMoneySendCancelFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseMoneySendCancel> moneySendCancelResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // onMoneySendCancelled gets null for a missing Response and for an unsuccessful one whose
        // body Retrofit leaves null.
        if (moneySendCancelResponse != null) {
            getViewState().onMoneySendCancelled(moneySendCancelResponse.body());
        } else {
            getViewState().onMoneySendCancelled(null);
        }
    }
}
