/*
 * Sends a loan-account-from request through LoanAccountFromModel and reports the reply to the
 * view. loadLoanAccountFrom saves the id and calls showLoading unless tasks are already pending
 * for it, then fetches with this presenter as the Listener. onLoanAccountFromResponse and
 * onLoanAccountFromError check the stored id before hiding loading, then pass on the body or the
 * error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoanAccountFromModel;

import app.view.callbacks.PaymentsLoanAccountFromView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;

@InjectViewState
public class PaymentsLoanAccountFromPresenter extends BasePresenter<PaymentsLoanAccountFromView> implements
        LoanAccountFromModel.Listener {
    /**
     * Id of the latest loadLoanAccountFrom call, shared with both callbacks.
     */
    public Integer requestId;

    public void loadLoanAccountFrom(int requestId, RequestPaymentsLoanAccountFrom loanAccountFrom) {
        LoanAccountFromModel loanAccountFromModel = new LoanAccountFromModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        loanAccountFromModel.fetch(requestId, false, null, loanAccountFrom);
    }


    @Override
    public void onLoanAccountFromResponse(Response<ResponsePaymentsLoanAccountFrom> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // If the response is null, the view receives null. A Retrofit response that is not
        // successful also gives a null body, so the view has to handle both.
        if (response != null) {
            getViewState().onPaymentsLoanAccountFrom(response.body());
        } else {
            getViewState().onPaymentsLoanAccountFrom(null);
        }
    }

    /**
     * This hides loading under the same pending-task check as the success path, so the two paths
     * handle loading the same way.
     */
    @Override
    public void onLoanAccountFromError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPaymentsLoanAccountFromFailed(message, errorObj);
    }

}
