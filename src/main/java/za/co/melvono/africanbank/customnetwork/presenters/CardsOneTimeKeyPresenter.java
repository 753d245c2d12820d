/*
 * Requests a one-time key for cards and passes the result to the view. loadOneTimeKey stores the
 * task id, may show the loader, and calls fetchCardsOneTimeKey on a new CardsOneTimeKeyModel. The
 * model answers through onCardsOneTimeKeyLoaded or onError. Each hides the loader only if
 * BaseModel reports no pending tasks for the stored id, then forwards the body or error to the
 * view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.CardsOneTimeKeyModel;

import app.view.callbacks.CardsOneTimeKeyView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;

@InjectViewState
public class CardsOneTimeKeyPresenter extends BasePresenter<CardsOneTimeKeyView> implements CardsOneTimeKeyModel.CardsOneTimeKeyListener {

    /**
     * Task id from the most recent loadOneTimeKey call, read by both callbacks.
     */
    public Integer taskId = null;

    /**
     * Unlike the payment-types presenter, this method takes the empty request from the caller
     * instead of building it.
     */
    public void loadOneTimeKey(int taskId, RequestEmpty requestEmpty) {
        CardsOneTimeKeyModel model = new CardsOneTimeKeyModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetchCardsOneTimeKey(taskId
                , false
                , null
                , requestEmpty
        );
    }

    @Override
    public void onError(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCardsOneTimeKeyError(s, errorObj);
    }

    @Override
    public void onCardsOneTimeKeyLoaded(Response<ResponseCardsOneTimeKey> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A present Response can still have a null body for an unsuccessful status, so the view's
        // success handler may get null from either branch.
        if (response != null) {
            getViewState().onCardsOneTimeKeySuccess(response.body());
        } else {
            getViewState().onCardsOneTimeKeySuccess(null);
        }
    }
}
