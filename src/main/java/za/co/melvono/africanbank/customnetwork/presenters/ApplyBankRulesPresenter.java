/*
 * Loads the application rules through ApplyBankRulesModel and passes them to ApplyBankRulesView.
 * loadRules stores the request id and shows loading unless BaseModel has a pending task for that
 * id. It then starts fetchApplyBankRules on a new model that has this presenter as its listener.
 * onApplyBankRulesLoaded and onApplyBankRulesFailed each hide loading when nothing is pending for
 * the stored id. They then give the view the body or the error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankRulesModel;

import app.view.callbacks.ApplyBankRulesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

@InjectViewState
public class ApplyBankRulesPresenter extends BasePresenter<ApplyBankRulesView> implements ApplyBankRulesModel.Listener {

    /**
     * Written by loadRules before the fetch; the two callbacks declared above read it.
     */
    public Integer requestId;

    @Override
    public void onApplyBankRulesLoaded(Response<ResponseApplyBankRules> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onApplyBankRulesSuccess(response.body());
        } else {
            getViewState().onApplyBankRulesSuccess(null);
        }

    }

    @Override
    public void onApplyBankRulesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankRulesError(message, error);

    }

    /**
     * For example, loadRules(3, rules) shows loading only when no task for id 3 is pending; a
     * later callback hides it only once none remain for 3.
     */
    public void loadRules(int requestId, RequestApplyBankRules applyBankRules) {
        ApplyBankRulesModel applyBankRulesModel = new ApplyBankRulesModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        applyBankRulesModel.fetchApplyBankRules(requestId, false, null, applyBankRules);

    }
}
