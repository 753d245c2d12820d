/*
 * Requests games winning numbers and delivers them to the view. A final anonymous Listener held in
 * a field serves as the model's callback. submitGamesWinningNumbers stores the id, shows loading
 * if that id has no pending tasks, and passes the Listener to a new GamesWinningNumbersModel. When
 * the listener fires it reads the presenter's current requestId, hides loading once nothing with
 * that id is pending, and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GamesWinningNumbersModel;

import app.view.callbacks.GamesWinningNumbersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

@InjectViewState
public class GamesWinningNumbersPresenter extends BasePresenter<GamesWinningNumbersView> {

    public Integer requestId;

    public final GamesWinningNumbersModel.Listener callback = new GamesWinningNumbersModel.Listener() {
        @Override
        public void onError(String message, ErrorObj error) {
            // Loading can stay up here if another task with the same id is still pending; the
            // error is delivered either way.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onGamesWinningNumbersFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseGamesWinningNumbers> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (response != null) {
                getViewState().onGamesWinningNumbers(response.body());
            } else {
                getViewState().onGamesWinningNumbers(null);
            }
        }
    };

    public void submitGamesWinningNumbers(int requestId, RequestGamesWinningNumbers requestObj) {
        GamesWinningNumbersModel model = new GamesWinningNumbersModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestObj);
    }
}
