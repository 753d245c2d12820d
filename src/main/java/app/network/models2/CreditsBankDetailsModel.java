/*
 * Fetches bank details for credits by posting the request through BankingApi.getCreditsBankDetails
 * and hands the outcome to a listener. execute passes the headers and progress flag to
 * NetworkService. The service it yields goes to sendRequest, which starts the call via executeTask
 * with this model as the callback target.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;

public class CreditsBankDetailsModel extends BaseModel<ResponseCreditsBankDetails> implements BaseModel.BaseModelInterface<ResponseCreditsBankDetails> {

    public final CreditsBankDetailsListener listener;

    public CreditsBankDetailsModel(CreditsBankDetailsListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestCreditsBankDetails requestCreditsBankDetails) {
        // This class neither copies nor edits the headers map before passing it on.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestCreditsBankDetails, taskId, service));
    }

    public final void sendRequest(RequestCreditsBankDetails requestCreditsBankDetails, int taskId, BankingApi api) {
        // taskId is only forwarded, and no per-task state is kept on this model.
        executeTask(taskId, api.getCreditsBankDetails(requestCreditsBankDetails), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsBankDetails> call, Response<ResponseCreditsBankDetails> response) {
        // The listener gets the full Response, including status and headers.
        listener.onSuccess(response);
    }

    public interface CreditsBankDetailsListener {
        void onSuccess(Response<ResponseCreditsBankDetails> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
