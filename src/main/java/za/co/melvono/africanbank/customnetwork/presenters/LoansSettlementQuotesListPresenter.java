/*
 * Loads the list of loan settlement quotes for the view. loadQuotes records the task id and shows
 * loading when BaseModel reports no pending tasks for it. It then calls callService on a new
 * LoansSettlementQuotesTask that reports to this presenter, without a request body. onSuccess
 * forwards the body or null, and onFailure forwards the message and ErrorObj, each after the same
 * pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoansSettlementQuotesTask;

import app.view.callbacks.LoansSettlementQuotesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;

@InjectViewState
public class LoansSettlementQuotesListPresenter extends BasePresenter<LoansSettlementQuotesListView> implements LoansSettlementQuotesTask.LoansSettlementQuotesListener{

    /**
     * Written by loadQuotes and read in both listener methods. It remains null until loadQuotes is
     * called.
     */
    public Integer taskId;

    public void loadQuotes(int taskId){
        LoansSettlementQuotesTask loansSettlementQuotesTask = new LoansSettlementQuotesTask(this);
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        loansSettlementQuotesTask.callService(taskId,false,null);
    }

    @Override
    public void onFailure(String message, ErrorObj errObj) {
        // With taskId 7, loading is hidden only if existPendingTasks(7) is false. Otherwise it
        // stays shown while the error still reaches the view.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onFailure(message, errObj);
    }

    @Override
    public void onSuccess(Response<ResponseLoansSettlementQuotesList> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Null is passed through both for a missing Response and for a null body.
        if(response != null){
            getViewState().onResponseReceived(response.body());
        }else{
            getViewState().onResponseReceived(null);
        }
    }

}
