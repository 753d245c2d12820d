/*
 * Asks an InvestmentStatementsGenerateModel to generate investment statements and passes the
 * result to an InvestmentStatementsGenerateCallback view. generateStatements stores the task id,
 * shows loading and calls sendRequest. The presenter, as the model's listener, receives either a
 * response or a failure. It then hides loading and forwards the body, or the message and error.
 * Loading is toggled only while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentStatementsGenerateModel;

import app.view.callbacks.InvestmentStatementsGenerateCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;

@InjectViewState
public class InvestmentStatementsGeneratePresenter extends BasePresenter<InvestmentStatementsGenerateCallback> implements InvestmentStatementsGenerateModel.InvestmentStatementsGenerateListener {
    /**
     * Set in generateStatements before sendRequest, so the listener methods test this same id.
     */
    public Integer taskId;

    @Override
    public void onInvestmentStatementsGenerateResponse(Response<ResponseInvestmentStatementsGenerate> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // Retrofit's body() can itself return null, so the view may receive null from either
        // branch.
        if (response != null) {
            getViewState().onInvestmentStatementsGenerated(response.body());
        } else {
            getViewState().onInvestmentStatementsGenerated(null);
        }
    }

    public void generateStatements(int taskId, RequestInvestmentStatementsGenerate request) {
        InvestmentStatementsGenerateModel model = new InvestmentStatementsGenerateModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.sendRequest(taskId, false, null, request);
    }

    @Override
    public void onInvestmentStatementsGenerateFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onInvestmentStatementsGenerateFailed(message, error);
    }
}
