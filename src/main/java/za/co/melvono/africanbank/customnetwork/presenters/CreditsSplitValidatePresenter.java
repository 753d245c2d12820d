/*
 * Validates a credit split and reports the result to the view. requestSplitValidate stores the
 * task id, shows loading unless BaseModel reports a pending task for it, and fetches through a
 * model with this presenter as listener. onCreditsSplitValidated and onCreditsSplitFailed use the
 * stored id for the same check before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsSplitValidateModel2;

import app.view.callbacks.CreditsSplitValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;

@InjectViewState
public class CreditsSplitValidatePresenter extends BasePresenter<CreditsSplitValidateView> implements CreditsSplitValidateModel2.Listener {

    public Integer taskId;

    public void requestSplitValidate(int taskId, RequestCreditsSplitValidate mRequestObj) {
        // Takes the same request type as CreditsSplitSavePresenter but a different model and
        // response type, so the two presenters get separate callbacks.
        CreditsSplitValidateModel2 mModel = new CreditsSplitValidateModel2(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mModel.fetchCreditsSplitValidate(taskId, false, null, mRequestObj);
    }

    @Override
    public void onCreditsSplitFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCreditsSplitValidateError(s, errorObj);
    }

    @Override
    public void onCreditsSplitValidated(Response<ResponseCreditsSplitValidate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A null Response is passed on as a null success.
        if (response != null) {
            getViewState().onCreditsSplitValidateSuccess(response.body());
        } else {
            getViewState().onCreditsSplitValidateSuccess(null);
        }
    }

}
