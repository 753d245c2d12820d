/*
 * Saves a repayment option choice and passes the result to the view. startRepaymentOptionSave
 * stores the task id, shows loading when BaseModel.existPendingTasks(taskId) is false, and calls
 * fetchRepaymentOptionSave on a new RepaymentOptionSaveModel that calls back into this presenter.
 * The success and failure callbacks hide loading under the same check and forward the body or
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RepaymentOptionSaveModel;

import app.view.callbacks.RepaymentOptionSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;

@InjectViewState
public class RepaymentOptionSavePresenter extends BasePresenter<RepaymentOptionSaveView> implements RepaymentOptionSaveModel.RepaymentOptionSaveCallback {
    /**
     * Null until the first save starts; each start overwrites it.
     */
    public Integer taskId;

    @Override
    public void onRepaymentOptionSaveSuccess(Response<ResponseRepaymentOptionSave> resp) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response is forwarded as a null body, so the view must handle null.
        if(resp != null) {
            getViewState().onRepaymentOptionSaveSuccess(resp.body());
        }else{
            getViewState().onRepaymentOptionSaveSuccess(null);
        }
    }

    @Override
    public void onRepaymentOptionSaveFailure(String s, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRepaymentOptionSaveError(s, error);
    }

    public void startRepaymentOptionSave(int taskId, RequestRepaymentOptionSave model) {

        RepaymentOptionSaveModel repaymentOptionSaveModel = new RepaymentOptionSaveModel(RepaymentOptionSavePresenter.this);

        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Passes true where the other presenters here pass false; the flag's effect is decided
        // inside the model.
        repaymentOptionSaveModel.fetchRepaymentOptionSave(taskId, true, null, model);
    }
}
