/*
 * Fetches the message list and delivers it either to a MessagesListView2 or to the running
 * MobileApplicationClass instance. loadMessages stores the request id and the showView flag, then
 * starts a new MessagesListModel with this presenter as callback. When showView is true, the
 * indicator and the results go through the view. When it is false, the indicator is left alone,
 * and the body, or null on failure, goes to the application's showResponseMessages. A null
 * Response still goes to the view in either mode.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MessagesListModel;

import app.view.callbacks.MessagesListView2;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;

@InjectViewState
public class MessageListPresenter extends BasePresenter<MessagesListView2> implements MessagesListModel.MessagesListCallback {

    public Integer requestId;
    /**
     * Starts as true and is overwritten by every loadMessages call. Both callbacks read it, so a
     * later call with false changes how the result of an earlier request is delivered.
     */
    public boolean showView = true;

    public void loadMessages(int requestId, boolean needShowView) {
        MessagesListModel messagesListModel = new MessagesListModel( this);
        this.requestId = requestId;
        this.showView = needShowView;
        // With showView false no indicator is shown, and the callbacks skip hiding one under the
        // same condition.
        if (!BaseModel.existPendingTasks(requestId) && showView) {
            getViewState().showLoading();
        }
        messagesListModel.fetch(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId) && showView) {
            getViewState().hideLoading();
        }

        // Without a visible view, results are handed to the application instead
        if(showView) {
            getViewState().onMessagesListFailed(message, errorObj);
        }else{
            // On failure the application gets null, the same value it would get for a success with
            // no body.
            MobileApplicationClass.getCurrentInstance().showResponseMessages(null);
        }
    }

    @Override
    public void onSuccess(Response<ResponseMessagesList> responseMessagesList) {
        if (!BaseModel.existPendingTasks(requestId) && showView) {
            getViewState().hideLoading();
        }

        // This branch ignores showView. A null Response always reaches the view as
        // onMessagesListLoaded(null).
        if (responseMessagesList != null) {
            if(showView) {
                getViewState().onMessagesListLoaded(responseMessagesList.body());
            }else{
                MobileApplicationClass.getCurrentInstance().showResponseMessages(responseMessagesList.body());
            }
        } else {
            getViewState().onMessagesListLoaded(null);
        }
    }
}
