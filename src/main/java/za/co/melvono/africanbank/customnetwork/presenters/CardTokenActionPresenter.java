/*
 * Loads a card action list for a given RequestCardActionList through CardActionListModel and shows
 * it on CardActionListView. loadCardTokenAction stores the id and starts the fetch with this
 * presenter as the callback. onSuccess and onFailure hide loading only when
 * BaseModel.existPendingTasks returns false for that stored id. They then pass on the body, or the
 * message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardActionListModel;

import app.view.callbacks.CardActionListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;

@InjectViewState
public class CardTokenActionPresenter extends BasePresenter<CardActionListView> implements CardActionListModel.CardActionListCallback {
    /**
     * This id is set by each load and read by both callbacks, so a later load replaces the id that
     * an earlier reply is checked against.
     */
    public Integer requestId;

    public CardTokenActionPresenter() {
    }

    @Override
    public void onSuccess(Response<ResponseCardActionList> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        if (response != null)
            getViewState().onCardActionListLoaded(response.body());
        else
            getViewState().onCardActionListLoaded(null);
    }

    public void loadCardTokenAction(int id, RequestCardActionList cardTokenActionRequest) {
        CardActionListModel model = new CardActionListModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        // Null goes in the third argument, with no simulation map, unlike the accept, change-PIN
        // and reset-PIN presenters.
        model.fetchCardActionList(id, false, null, cardTokenActionRequest);
    }


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onFailure(message, error);
    }

}
