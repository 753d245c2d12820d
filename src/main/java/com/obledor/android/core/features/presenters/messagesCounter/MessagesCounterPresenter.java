/*
 * Requests the new-message count for a component and relays the outcome to a Moxy view.
 * getMessagesNewCount checks the input and records its component tag. It shows loading only when
 * BaseModel reports no pending tasks for that tag, then hands the input to a new
 * MessagesCounterModel with this presenter as listener. The model answers through the two listener
 * callbacks, which hide loading under the same pending-task check and forward either the error or
 * the response body to the view.
 */
package com.obledor.android.core.features.presenters.messagesCounter;

import app.network.models.AppResources;
import app.network.models.MessagesCounterModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messagesCounter.MessagesCounterView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessagesCounterPresenter<T extends MessagesCounterView> extends BasePresenter<T> implements MessagesCounterModel.MessagesCounterListener {

    private static final String TAG = "MessagesCounterPresenter";
    /**
     * Tag of the most recent request, read by both callbacks to decide whether loading may be
     * hidden; it is stored before the model is called, so it is in place when the model replies.
     */
    private Integer componentTag;

    @Override
    public void onGetMessagesCounterFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetMessagesCounterFailed(message, error);
    }

    @Override
    public void onGetMessagesCounterSuccess(Response<ResponseMessageNewCount> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response still reaches the view as a null success rather than as a failure.
        if (response != null) {
            getViewState().onGetMessagesCounterSuccess(response.body());
        } else {
            getViewState().onGetMessagesCounterSuccess(null);
        }
    }

    public void getMessagesNewCount(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetMessagesCounterFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        MessagesCounterModel messagesCounterModel = new MessagesCounterModel((MessagesCounterModel.MessagesCounterListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        messagesCounterModel.getMessagesCounter(baseInput);
    }

}
