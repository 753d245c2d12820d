/*
 * Asks the server to generate bank fee details and reports back through a listener. Besides the
 * headers and progress flag, execute also gives NetworkService the project endpoint from
 * SessionInformation. The callback then calls sendRequest, which wraps api.generateApplyBankFees
 * in executeTask with this model handling both outcomes.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;

public class ApplyBankFeesGenerateModel extends BaseModel<ResponseApplyBankFeesGenerate> implements BaseModel.BaseModelInterface<ResponseApplyBankFeesGenerate> {

    /**
     * Both callbacks dereference this without a check, so pass a non-null listener.
     */
    public final ApplyBankFeesGenerateListener listener;

    public ApplyBankFeesGenerateModel(ApplyBankFeesGenerateListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestApplyBankFeesGenerate applyBankFeesGenerateRequest) {
        // The endpoint is read from the session singleton on every call, so a change to it between
        // calls applies to the next request.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> sendRequest(applyBankFeesGenerateRequest, taskId, service));
    }

    public final void sendRequest(RequestApplyBankFeesGenerate applyBankFeesGenerateRequest, int taskId, BankingApi api) {
        executeTask(taskId, api.generateApplyBankFees(applyBankFeesGenerateRequest), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankFeesGenerate> call, Response<ResponseApplyBankFeesGenerate> response) {
        // Success hands over the full Response, not just its body.
        listener.onSuccess(response);
    }

    public interface ApplyBankFeesGenerateListener {
        void onSuccess(Response<ResponseApplyBankFeesGenerate> responseData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
