/*
 * Loads the list of settlement quotes and forwards it to the view. loadSettlementQuotes stores the
 * task id, shows the loader if BaseModel reports no pending tasks for it, and calls callService on
 * a new CardsSettlementQuotesTask with this presenter as listener. The task reports through
 * onSuccess or onFailure. Each repeats the pending-task check before hiding the loader, then
 * passes the body or error message to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.CardsSettlementQuotesTask;

import app.view.callbacks.CardsSettlementQuotesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;

@InjectViewState
public class CardsSettlementQuotesListPresenter extends BasePresenter<CardsSettlementQuotesListView>
        implements CardsSettlementQuotesTask.CardsSettlementQuotesListener {

    /**
     * Latest task id, written by loadSettlementQuotes and read in both callbacks; null before the
     * first load.
     */
    public Integer taskId = null;

    public void loadSettlementQuotes(int taskId) {
        CardsSettlementQuotesTask cardsSettlementQuotesTask = new CardsSettlementQuotesTask(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        new RequestEmpty();
        // callService takes only the task id and two further arguments, with no request object.
        cardsSettlementQuotesTask.callService(taskId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseCardsSettlementQuotesList> settlementQuotesResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // The body can be null on an unsuccessful HTTP status, so the view must accept null here
        // too.
        if (settlementQuotesResponse != null) {
            getViewState().onCardsSettlementQuotesListSuccess(settlementQuotesResponse.body());
        } else {
            getViewState().onCardsSettlementQuotesListSuccess(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCardsSettlementQuotesListError(s, errorObj);
    }
}
