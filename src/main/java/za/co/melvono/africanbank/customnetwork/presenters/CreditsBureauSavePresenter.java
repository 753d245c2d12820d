/*
 * Submits credit bureau data to be saved and relays the reply to the view. requestBureauSave
 * stores the task id, shows loading unless BaseModel reports a pending task for it, and starts a
 * model that calls back onSuccess or onError on this presenter. Both callbacks apply the same
 * pending-task check before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsBureauSaveModel;

import app.view.callbacks.CreditsBureauSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;

@InjectViewState
public class CreditsBureauSavePresenter extends BasePresenter<CreditsBureauSaveView> implements CreditsBureauSaveModel.Listener {

    /**
     * Kept between the request and its callbacks; null until requestBureauSave has run once.
     */
    public Integer taskId;

    public void requestBureauSave(int taskId, RequestCreditsBureauSave mRequestObj) {
        CreditsBureauSaveModel mModel = new CreditsBureauSaveModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mModel.fetch(taskId, false, null, mRequestObj);
    }

    @Override
    public void onError(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsBureauSaveError(s, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCreditsBureauSave> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The view receives null rather than no call when the Response is missing, so it learns
        // the request ended either way.
        if (response != null) {
            getViewState().onCreditsBureauSaveLoaded(response.body());
        } else {
            getViewState().onCreditsBureauSaveLoaded(null);
        }
    }

}
