/*
 * Fetches investment rules and hands them to the view, with the presenter acting as the
 * InvestmentRulesModel callback. getRules stores the task id, shows loading and calls
 * fetchInvestmentRules. onInvestmentRulesLoaded forwards the body and onInvestmentRulesFailed
 * forwards the error, and both hide loading first. The loading changes are skipped while BaseModel
 * reports pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentRulesModel;

import app.view.callbacks.InvestmentRulesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;

@InjectViewState
public class InvestmentRulesPresenter extends BasePresenter<InvestmentRulesView>  implements InvestmentRulesModel.InvestmentRulesCallback {
    /**
     * Holds the id from the most recent getRules call, for the checks in the callback methods.
     */
    public Integer taskId;

    public void getRules(int taskId, RequestInvestmentRules request){
        InvestmentRulesModel model = new InvestmentRulesModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetchInvestmentRules(taskId, false, null, request);
    }

    @Override
    public void onInvestmentRulesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().showInvestmentRulesError(message, errorObj);
    }

    @Override
    public void onInvestmentRulesLoaded(Response<ResponseInvestmentRules> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response becomes a null argument rather than a skipped call.
        if (response != null) {
            getViewState().onInvestmentRulesReceived(response.body());
        } else {
            getViewState().onInvestmentRulesReceived(null);
        }
    }
}
