/*
 * Requests the customer's bank details for a credit application and hands the result to the view.
 * requestBankDetails records the task id, shows loading only if BaseModel reports no pending task
 * for that id, and runs a model with this presenter as listener. onSuccess and onFailure then hide
 * loading under the same check and forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsBankDetailsModel;

import app.view.callbacks.CreditsBankDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;

@InjectViewState
public class CreditsBankDetailsPresenter extends BasePresenter<CreditsBankDetailsView> implements CreditsBankDetailsModel.CreditsBankDetailsListener {

    /**
     * Null until requestBankDetails has run once, after which both callbacks read it.
     */
    public Integer taskId;

    public void requestBankDetails(int taskId, RequestCreditsBankDetails mRequestObj) {
        CreditsBankDetailsModel mModel = new CreditsBankDetailsModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mModel.execute(taskId, false, null, mRequestObj);
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsBankDetailsError(s, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCreditsBankDetails> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Both branches call onCreditsBankDetailsLoaded, so the view must accept null, either from
        // a null Response or from an empty body.
        if (response != null) {
            getViewState().onCreditsBankDetailsLoaded(response.body());
        } else {
            getViewState().onCreditsBankDetailsLoaded(null);
        }
    }
}
