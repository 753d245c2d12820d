/*
 * Loads the list of card statements for a request and reports it to the view. loadStatements
 * stores the task id, may show the loader, and calls send on a new CardsStatementsListModel with
 * this presenter as callback. The model answers through onSuccess or onFailure. Each hides the
 * loader only when BaseModel reports no pending tasks for the stored id, then forwards the body or
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardsStatementsListModel;

import app.view.callbacks.CardsStatementsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;

@InjectViewState
public class CardsStatementsListPresenter extends BasePresenter<CardsStatementsListView> implements CardsStatementsListModel.CardsStatementsListCallback {

    /**
     * Shared between loadStatements and both callbacks; it holds the most recent task id and is
     * null until the first load.
     */
    public Integer taskId = null;

    public void loadStatements(int taskId, RequestCardsStatementsList requestCardsStatementsList) {
        CardsStatementsListModel cardsStatementsListModel = new CardsStatementsListModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // The caller's request is passed unchanged as the fourth argument, after the task id,
        // false and null.
        cardsStatementsListModel.send(taskId, false, null, requestCardsStatementsList);
    }

    @Override
    public void onSuccess(Response<ResponseCardsStatementsList> responseCardsStatementsListResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Even a non-null Response can carry a null body when the reply is unsuccessful, so null
        // may reach the view on this path.
        if (responseCardsStatementsListResponse != null) {
            getViewState().onCardsStatementsListSuccess(responseCardsStatementsListResponse.body());
        } else {
            getViewState().onCardsStatementsListSuccess(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCardsStatementsListError(s, errorObj);
    }
}
