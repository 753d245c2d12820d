/*
 * Creates a games stakes ticket and shows the result in the view. The presenter does not implement
 * the callback interface; it keeps an anonymous callback in a public field, and each call to
 * submitGamesStakesTicketCreate hands that object to a new model. When the callback runs it reads
 * requestId from the enclosing presenter, clears loading once no task with that id is pending, and
 * forwards the ticket body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GamesStakesTicketCreateModel;

import app.view.callbacks.GamesStakesTicketCreateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;

@InjectViewState
public class GamesStakesTicketCreatePresenter extends BasePresenter<GamesStakesTicketCreateView> {

    public Integer requestId;

    /**
     * Not final, so replacing it affects only models built by later submits; a model built earlier
     * was handed the previous object.
     */
    public GamesStakesTicketCreateModel.GamesStakesTicketCreateCallback callback = new GamesStakesTicketCreateModel.GamesStakesTicketCreateCallback() {

        @Override
        public void onGamesStakesTicketCreateFailure(String message, ErrorObj errorMessage) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onGamesStakesTicketCreateFailed(message, errorMessage);
        }

        @Override
        public void onGamesStakesTicketCreateSuccess(Response<ResponseGamesStakesTicketCreate> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The view gets null both for a missing Response and for a Retrofit reply with no
            // body.
            if (response != null) {
                getViewState().onGamesStakesTicketCreate(response.body());
            } else {
                getViewState().onGamesStakesTicketCreate(null);
            }
        }
    };

    public void submitGamesStakesTicketCreate(int requestId, RequestGamesStakesTicketCreate requestObj) {
        GamesStakesTicketCreateModel model = new GamesStakesTicketCreateModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchGamesStakesTicketCreate(requestId, false, null, requestObj);
    }
}
