/*
 * Fetches a message for a view through IdentifiiGetMessageModel. loadIdentifiiMessage records the
 * request id, shows loading, and hands the request object to the model, which answers through the
 * shared listener field. The listener hides loading and forwards either the failure details or the
 * response body to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.IdentifiiGetMessageModel;

import app.view.callbacks.IdentifiiGetMessageView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

@InjectViewState
public class IdentifiiGetMessagePresenter extends BasePresenter<IdentifiiGetMessageView> {
    public Integer requestId;

    /**
     * Each call builds a new model but reuses the one callback field, so every outstanding call
     * reports to the same listener, and that listener checks the most recently stored id.
     */
    public void loadIdentifiiMessage(int requestId, RequestIdentifiiGetMessage requestGetMessage) {
        IdentifiiGetMessageModel identifiiGetMessageModel = new IdentifiiGetMessageModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        identifiiGetMessageModel.fetch(requestId, false, null, requestGetMessage);
    }

    public final IdentifiiGetMessageModel.IdentifiiGetMessageListener callback = new IdentifiiGetMessageModel.IdentifiiGetMessageListener() {


        @Override
        public void onError(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onIdentifiiGetMessageFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseIdentifiiGetMessage> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // A null response and a response whose body() is null both reach the view as null, so
            // the view has to handle a null result.
            if (response != null) {
                getViewState().onIdentifiiGetMessageLoaded(response.body());
            } else {
                getViewState().onIdentifiiGetMessageLoaded(null);
            }
        }

    };

}
