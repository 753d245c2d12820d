/*
 * Generates settlement quotes from a caller-supplied request and reports the result to the view.
 * generateSettlementQuotes stores the task id, may show the loader, and calls
 * fetchSettlementQuotes on a new SettlementQuotesModel with this presenter as listener. The model
 * calls back with onSettlementQuotesGenerated or onSettlementQuotesFailed. Both hide the loader
 * only when no tasks are pending for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SettlementQuotesModel;

import app.view.callbacks.CardsSettlementQuotesGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;

@InjectViewState
public class CardsSettlementQuotesGeneratePresenter extends BasePresenter<CardsSettlementQuotesGenerateView>
        implements SettlementQuotesModel.SettlementQuotesListener {

    /**
     * Holds the id from the last generateSettlementQuotes call; both callbacks check pending tasks
     * against it.
     */
    public Integer taskId = null;

    @Override
    public void onSettlementQuotesFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCardsSettlementQuotesGenerateError(s, errorObj);
    }

    public void generateSettlementQuotes(int taskId, final RequestCardsSettlementQuotesGenerate request) {
        SettlementQuotesModel settlementQuotesModel = new SettlementQuotesModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // The second argument is true here, whereas every other presenter in this package passes
        // false. Anyone changing it should follow what the model does with that flag.
        settlementQuotesModel.fetchSettlementQuotes(taskId, true, null,
                request);
    }

    @Override
    public void onSettlementQuotesGenerated(Response<ResponseCardsSettlementQuotesGenerate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit returns a null body for non-2xx replies, so the success handler can be given
        // null on this branch as well as in the else branch.
        if (response != null) {
            getViewState().onCardsSettlementQuotesGenerateSuccess(response.body());
        } else {
            getViewState().onCardsSettlementQuotesGenerateSuccess(null);
        }
    }
}
