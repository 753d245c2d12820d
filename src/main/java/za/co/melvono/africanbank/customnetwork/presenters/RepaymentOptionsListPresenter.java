/*
 * Loads the list of repayment options and passes it to the view. startRepaymentOptionsList takes
 * only a task id, shows loading when BaseModel.existPendingTasks(taskId) is false, and calls fetch
 * on a new RepaymentOptionsListModel with no request body. The model reports through
 * onRepaymentOptionsResponse or onRepaymentOptionsError, which hide loading under the same check
 * before calling the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RepaymentOptionsListModel;

import app.view.callbacks.RepaymentOptionsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;

@InjectViewState
public class RepaymentOptionsListPresenter extends BasePresenter<RepaymentOptionsListView> implements RepaymentOptionsListModel.Listener {

    /**
     * Null until startRepaymentOptionsList runs; the callbacks read whatever id was stored last.
     */
    public Integer taskId;

    @Override
    public void onRepaymentOptionsError(String error, ErrorObj errors) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRepaymentOptionsListError(error, errors);
    }

    public void startRepaymentOptionsList(int taskId) {
        RepaymentOptionsListModel repaymentOptionsListModel = new RepaymentOptionsListModel(RepaymentOptionsListPresenter.this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Only the task id, a false flag and null headers are passed, as this call has no request
        // object.
        repaymentOptionsListModel.fetch(taskId, false ,null);
    }

    @Override
    public void onRepaymentOptionsResponse(Response<ResponseRepaymentOptionsList> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A null response is sent to the view's success method as null.
        if(response != null) {
            getViewState().onRepaymentOptionsListSuccess(response.body());
        }else{
            getViewState().onRepaymentOptionsListSuccess(null);
        }
    }
}
