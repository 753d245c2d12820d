/*
 * Loads the client's games and lotteries data and passes it to the view. loadGamesLotteries stores
 * the task id, shows loading when nothing is pending, and starts a ClientGamesLotteriesModel with
 * the request and a shared final listener. That listener is an anonymous inner class. On onSuccess
 * or onFailure it reads the presenter's taskId, hides loading once no task is pending, and
 * forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ClientGamesLotteriesModel;

import app.view.callbacks.ClientGamesLotteriesCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientGamesLotteries;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;

@InjectViewState
public class ClientGamesLotteriesPresenter extends BasePresenter<ClientGamesLotteriesCallback> {

    /**
     * Id from the latest loadGamesLotteries call; since the listener reads it when the reply
     * lands, a newer call replaces the id it checks.
     */
    public Integer taskId;

    /**
     * Final inner-class listener shared by every model this presenter builds.
     */
    public final ClientGamesLotteriesModel.ClientGamesLotteriesListener listener = new ClientGamesLotteriesModel.ClientGamesLotteriesListener() {
        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // The failure goes to the view even when loading stays on because another task with
            // this id is pending.
            getViewState().onClientGamesLotteriesFailed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseClientGamesLotteries> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null Response still notifies the view, with null in place of the body.
            if (response != null) {
                getViewState().onClientGamesLotteriesLoaded(response.body());
            } else {
                getViewState().onClientGamesLotteriesLoaded(null);
            }
        }
    };


    public void loadGamesLotteries(int taskId, RequestClientGamesLotteries clientGamesLotteries) {
        ClientGamesLotteriesModel clientGamesLotteriesModel = new ClientGamesLotteriesModel(listener);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Null in the header slot means no extra headers; the caller's request object becomes the
        // body.
        clientGamesLotteriesModel.fetch(taskId, false, null, clientGamesLotteries);
    }
}
