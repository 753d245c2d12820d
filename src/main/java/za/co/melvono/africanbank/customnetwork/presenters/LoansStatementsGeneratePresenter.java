/*
 * Asks for loan statements to be generated and shows the outcome. generateStatements stores the
 * task id, shows loading if BaseModel reports no pending tasks for it, and calls
 * generateLoansStatements on a new LoansStatementsGenerateModel that reports to this presenter.
 * The generated callback passes the body or null to onResponseReceived. The failed callback passes
 * message and ErrorObj to onStatementsGenerateFailed. Each hides loading only when the
 * pending-task check is false.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoansStatementsGenerateModel;

import app.view.callbacks.LoansStatementsGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;

@InjectViewState
public class LoansStatementsGeneratePresenter extends BasePresenter<LoansStatementsGenerateView> implements LoansStatementsGenerateModel.LoansStatementsGenerateListener {

    /**
     * The id from the most recent generateStatements call, read by both callbacks. It is null
     * before the first call.
     */
    public Integer taskId;

    @Override
    public void onLoansStatementsGenerated(Response<ResponseLoansStatementsGenerate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response becomes null for the view. A non-null Response can still give a null
        // body, so the view handles null on both paths.
        if(response != null){
            getViewState().onResponseReceived(response.body());
        }else{
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onLoansStatementsFailed(String message, ErrorObj errObj) {
        // Skips hideLoading while another task with this id is pending, but still reports the
        // failure.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onStatementsGenerateFailed(message, errObj);
    }

    public void generateStatements(int taskId, RequestLoansStatementsGenerate requestLoansStatementsGenerate){
        LoansStatementsGenerateModel loansStatementsGenerateModel = new LoansStatementsGenerateModel(this);
        // Stored ahead of the model call so callbacks triggered during it check the right id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        loansStatementsGenerateModel.generateLoansStatements(taskId,false,null,requestLoansStatementsGenerate);
    }
}
