/*
 * Sends a manage-linked-service-tokens request and reports the outcome to the view.
 * manageLinkedServiceTokens stores the task id, may show the loader, and runs a new
 * CardManageLinkedserviceTokensModel with this presenter as listener. In simulation mode it also
 * passes one extra key/value pair. The model answers through onSuccess or onFailure. Both hide the
 * loader only when no tasks are pending for the stored id, then forward the body or the error
 * message to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardManageLinkedserviceTokensModel;

import app.view.callbacks.CardLinkedServiceTokensView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;

@InjectViewState
public class CardTokenManageLinkedServiceTokenPresenter extends BasePresenter<CardLinkedServiceTokensView> implements CardManageLinkedserviceTokensModel.CardManageLinkedserviceTokensListener {

    /**
     * Set by each manageLinkedServiceTokens call and read by both callbacks; it is never
     * initialised explicitly, so it stays null until the first call.
     */
    public Integer taskId;

    public void manageLinkedServiceTokens(int taskId, RequestCardManageLinkedserviceTokens request, boolean isSimulation) {
        CardManageLinkedserviceTokensModel model = new CardManageLinkedserviceTokensModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // With isSimulation true, an anonymous HashMap subclass with one entry,
        // ITSAPP-ISSIMULATION set to "true", becomes the third argument. With isSimulation false,
        // null is passed instead.
        model.execute(taskId, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, request);
    }

    @Override
    public void onSuccess(Response<ResponseCardManageLinkedserviceTokens> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A non-null Response can still carry a null body when the HTTP status is unsuccessful, so
        // the view must handle null either way.
        if (response != null) {
            getViewState().onCardLinkedServiceTokensLoaded(response.body());
        } else {
            getViewState().onCardLinkedServiceTokensLoaded(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCardLinkedServiceTokensError(message, errorObj);
    }
}
