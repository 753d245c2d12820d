/*
 * Fetches the loan accounts that payments can be made from, and reports them to a Listener. fetch
 * asks NetworkService for a BankingApi client. The callback runs dispatch, which passes
 * getLoanAccountsFrom(request) to executeTask. Because this object is passed as the handler, the
 * result returns through onTaskSuccess or onTaskFailed and on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;

public class LoanAccountFromModel extends BaseModel<ResponsePaymentsLoanAccountFrom> implements BaseModel.BaseModelInterface<ResponsePaymentsLoanAccountFrom>{

    public interface Listener {
        void onLoanAccountFromResponse(Response<ResponsePaymentsLoanAccountFrom> response);
        void onLoanAccountFromError(String error, ErrorObj errorObj);
    }

    /**
     * Final, set only in the constructor, and used without a null check by both callbacks.
     */
    public final Listener listener;

    public LoanAccountFromModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestPaymentsLoanAccountFrom request) {

        // There is no endpoint argument here, so the NetworkService overload chooses the base
        // address.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestPaymentsLoanAccountFrom request, int taskCode, BankingApi api) {
        // taskCode is passed through unchanged so the caller can match the reply to this request.
        executeTask(taskCode, api.getLoanAccountsFrom(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onLoanAccountFromError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsLoanAccountFrom> call, Response<ResponsePaymentsLoanAccountFrom> response) {
        // The Call is discarded and only the Response goes to the listener.
        listener.onLoanAccountFromResponse(response);
    }
}
