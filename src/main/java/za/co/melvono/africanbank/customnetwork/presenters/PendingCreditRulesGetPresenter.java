/*
 * Loads the rules for a pending credit and delivers them to the bound view. submitRules stores the
 * task id, may show loading, and calls loadPendingCreditRules on a fresh model. That model reports
 * back through this presenter's Listener methods. Both callbacks hide loading only when
 * BaseModel.existPendingTasks is false for the stored taskId. They then forward either the
 * response body or the error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditRulesGetModel;

import app.view.callbacks.PendingCreditRulesGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;

@InjectViewState
public class PendingCreditRulesGetPresenter extends BasePresenter<PendingCreditRulesGetView> implements PendingCreditRulesGetModel.Listener {

    /**
     * Null before the first submitRules call, and overwritten by later ones.
     */
    public Integer taskId;

    public void submitRules(int taskId, RequestPendingCreditGetRules request) {
        PendingCreditRulesGetModel model = new PendingCreditRulesGetModel(this);
        // Assigned before loading starts, so the callbacks compare the same id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.loadPendingCreditRules(taskId, false, null, request);
    }

    @Override
    public void onPendingCreditRulesSuccess(Response<ResponsePendingCreditRulesGet> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A missing Response is sent to the view as null.
        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The error is forwarded unchanged after any hide.
        getViewState().onPendingCreditRulesFailed(errorMessage, error);
    }
}
