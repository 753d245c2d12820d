/*
 * Fetches a repayment option for a given request and passes the result to the view.
 * startRepaymentOption stores the task id, shows loading when BaseModel.existPendingTasks(taskId)
 * is false, and calls fetch on a new RepaymentOptionModel that reports back through this
 * presenter's two callbacks. Each callback hides loading under the same check, then forwards the
 * body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RepaymentOptionModel;

import app.view.callbacks.RepaymentOptionView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;

@InjectViewState
public class RepaymentOptionPresenter extends BasePresenter<RepaymentOptionView> implements RepaymentOptionModel.RepaymentOptionListener {
    /**
     * Null until startRepaymentOption runs; a later start replaces it before its own callbacks
     * arrive.
     */
    public Integer taskId;

    @Override
    public void onRepaymentOptionSuccess(Response<ResponseRepaymentOption> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();

        }

        // A null response still reaches onRepaymentOptionSuccess, as null.
        if(response != null) {
            getViewState().onRepaymentOptionSuccess(response.body());
        }else{
            getViewState().onRepaymentOptionSuccess(null);
        }
    }

    @Override
    public void onRepaymentOptionFailure(String error, ErrorObj errors) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();

        }

        getViewState().onRepaymentOptionError(error, errors);
    }

    public void startRepaymentOption(int taskId, RequestRepaymentOption model) {
        RepaymentOptionModel repaymentOptionModel = new RepaymentOptionModel(RepaymentOptionPresenter.this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        repaymentOptionModel.fetch(taskId, false, null, model);
    }
}
