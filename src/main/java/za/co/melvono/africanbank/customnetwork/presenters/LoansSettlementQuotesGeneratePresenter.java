/*
 * Requests generation of loan settlement quotes and relays the outcome to the view. generateQuotes
 * stores the task id, shows loading if BaseModel reports no pending tasks for it, and starts a new
 * LoansSettlementQuotesGenerateModel that reports back to this presenter. Success delivers the
 * body or null through onResponseReceived. Failure goes to onSettlementQuotesGenerateFailed.
 * Loading is hidden in both cases only when the pending-task check is false.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoansSettlementQuotesGenerateModel;

import app.view.callbacks.LoansSettlementQuotesGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;

@InjectViewState
public class LoansSettlementQuotesGeneratePresenter extends BasePresenter<LoansSettlementQuotesGenerateView> implements LoansSettlementQuotesGenerateModel.LoansSettlementQuotesGenerateListener{

    /**
     * Holds the id from the latest generateQuotes call and is null before any call. Both listener
     * methods read it.
     */
    public Integer taskId;


    @Override
    public void onLoansSettlementQuotesGenerateLoaded(Response<ResponseLoansSettlementQuotesGenerate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Retrofit's body() may be null even when the Response exists, so the view can receive
        // null on either branch.
        if(response != null){
            getViewState().onResponseReceived(response.body());
        }else{
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onError(String message, ErrorObj errObj) {
        // Loading is hidden here only when existPendingTasks returns false, matching the check
        // that showed it.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onSettlementQuotesGenerateFailed(message, errObj);
    }

    public void generateQuotes(int taskId, RequestLoansSettlementQuotesGenerate requestLoansSettlementQuotesGenerate){
        LoansSettlementQuotesGenerateModel loansStatementsGenerateModel = new LoansSettlementQuotesGenerateModel(this);
        // Set before the model call so that any callback, including one fired synchronously, tests
        // the same id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        // The second argument here is true, while the other presenters shown pass false at this
        // position.
        loansStatementsGenerateModel.fetchLoansSettlementQuotesGenerate(taskId,true,null,requestLoansSettlementQuotesGenerate);
    }
}
