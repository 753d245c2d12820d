/*
 * Loads a card token list and reports it to the view. loadCardTokenList stores the task id, shows
 * the loader if no tasks are pending for that id, and hands the request to a new
 * CardTokenListModel with this presenter as its callback. The model later calls
 * onCardTokenListSuccess or onCardTokenListFailed. Each callback repeats the pending-task check
 * before hiding the loader, then passes the body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardTokenListModel;

import app.view.callbacks.CardTokenListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardTokenList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;

@InjectViewState
public class CardTokenListPresenter extends BasePresenter<CardTokenListView> implements CardTokenListModel.CardTokenListCallback {

    /**
     * Holds the id from the latest loadCardTokenList call and is read by both callbacks, so a
     * second load before the first reply replaces the id the first reply is checked against.
     */
    public Integer taskId = null;

    @Override
    public void onCardTokenListSuccess(Response<ResponseCardTokenList> cardTokenListResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit's body() is null for a non-2xx reply, so the view can receive null here as well
        // as from the else branch.
        if (cardTokenListResponse != null) {
            getViewState().onCardTokenListLoaded(cardTokenListResponse.body());
        } else {
            getViewState().onCardTokenListLoaded(null);
        }
    }

    @Override
    public void onCardTokenListFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCardTokenListError(message, errorObj);
    }

    public void loadCardTokenList(int taskId, RequestCardTokenList requestCardTokenList) {
        CardTokenListModel cardTokenListModel = new CardTokenListModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        cardTokenListModel.fetch(taskId, false, null, requestCardTokenList);
    }
}
