/*
 * Requests generation of card statements and passes the outcome to the view. generateStatements
 * stores the task id, may show the loader, and runs a new CardsStatementsTask with the caller's
 * request and this presenter as listener. The task answers through onCardsStatementsSuccess or
 * onCardsStatementsFailed. Both callbacks hide the loader only when existPendingTasks is false for
 * the stored id, so they mirror the check that showed it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardsStatementsTask;

import app.view.callbacks.CardsStatementsGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;

@InjectViewState
public class CardsStatementsGeneratePresenter extends BasePresenter<CardsStatementsGenerateView> implements CardsStatementsTask.Listener {

    /**
     * Task id from the latest generateStatements call; a second call before the first reply
     * overwrites the id both callbacks test.
     */
    public Integer taskId = null;

    public void generateStatements(int taskId, RequestCardsStatementsGenerate requestCardsStatementsGenerate) {
        CardsStatementsTask cardsStatementsTask = new CardsStatementsTask(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // The request object goes through unchanged as the fourth argument, after the task id,
        // false and null.
        cardsStatementsTask.execute(taskId, false, null, requestCardsStatementsGenerate);
    }

    @Override
    public void onCardsStatementsSuccess(Response<ResponseCardsStatementsGenerate> responseCardsStatementsGenerateResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit leaves body() null for an unsuccessful status code, so the view's success
        // handler can receive null from either branch.
        if (responseCardsStatementsGenerateResponse != null) {
            getViewState().onCardsStatementsGenerateSuccess(responseCardsStatementsGenerateResponse.body());
        } else {
            getViewState().onCardsStatementsGenerateSuccess(null);
        }
    }

    @Override
    public void onCardsStatementsFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCardsStatementsGenerateError(s, errorObj);
    }
}
