/*
 * Sends a credit split for saving and relays the result to the view. requestSplitSave stores the
 * id, shows loading unless BaseModel reports a pending task under it, and submits through a
 * validate model. That model calls onCreditsSplitSaved or onCreditsSplitValidateFailed on this
 * presenter, and both hide loading under the same check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsSplitValidateModel;

import app.view.callbacks.CreditsSplitSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;

@InjectViewState
public class CreditsSplitSavePresenter extends BasePresenter<CreditsSplitSaveView> implements CreditsSplitValidateModel.CreditsSplitValidateListener {
    public Integer taskId;

    public void requestSplitSave(int taskId, RequestCreditsSplitValidate mRequestObj) {
        // The model is named for validation, but its success callback delivers a save response,
        // which goes to the view's save methods.
        CreditsSplitValidateModel mModel = new CreditsSplitValidateModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mModel.submitCreditsSplitValidate(taskId, false, null, mRequestObj);
    }

    @Override
    public void onCreditsSplitValidateFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsSplitSaveError(s, errorObj);
    }

    @Override
    public void onCreditsSplitSaved(Response<ResponseCreditsSplitSave> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches onCreditsSplitSaveSuccess as null.
        if (response != null) {
            getViewState().onCreditsSplitSaveSuccess(response.body());
        } else {
            getViewState().onCreditsSplitSaveSuccess(null);
        }
    }
}
