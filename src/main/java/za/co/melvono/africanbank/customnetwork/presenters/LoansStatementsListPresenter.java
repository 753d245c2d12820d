/*
 * Fetches the list of loan statements and shows it in the view. loadStatements saves the task id,
 * shows loading unless BaseModel reports pending tasks for it, and calls send on a new
 * LoansStatementsModel with this presenter as callback. onSuccess gives showLoansStatements the
 * body or null, and onFailure gives showError the message and ErrorObj. Both hide loading only
 * under the same check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoansStatementsModel;

import app.view.callbacks.LoansStatementsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;

@InjectViewState
public class LoansStatementsListPresenter extends BasePresenter<LoansStatementsView> implements LoansStatementsModel.LoansStatementsCallback {

    /**
     * Shared by loadStatements and both callbacks. It is null until loadStatements is first
     * called.
     */
    public Integer taskId;

    @Override
    public void onSuccess(Response<ResponseLoansStatementsList> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // showLoansStatements receives null when the Response is missing and also when body()
        // returns null.
        if(response != null){
            getViewState().showLoansStatements(response.body());
        }else{
            getViewState().showLoansStatements(null);
        }

    }

    @Override
    public void onFailure(String message, ErrorObj errObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(message, errObj);
    }

    public void loadStatements(int taskId, RequestLoansStatementsList requestStatements){
        LoansStatementsModel loansStatementsModel = new LoansStatementsModel(this);
        // Set before send so that a callback fired during send sees this id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        loansStatementsModel.send(taskId,false,null,requestStatements);
    }
}
