/*
 * Sends a RequestInvestmentMyDetailsMove payload and routes the result to an
 * InvestmentMyDetailsMoveListener. request has NetworkService build a BankingApi with the supplied
 * headers and then calls requestInvestmentMyDetailsMove. That method passes the built call, the
 * task id and this model to executeTask. The two overrides forward the outcome: the Response on
 * success, and the message with its ErrorObj on failure.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;

/**
 * Sends the InvestmentMyDetailsMove call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentMyDetailsMoveRequest extends BaseModel<ResponseInvestmentMyDetailsMove> implements BaseModel.BaseModelInterface<ResponseInvestmentMyDetailsMove> {

    /**
     * Final and public; both callbacks call it without checking for null.
     */
    public final InvestmentMyDetailsMoveListener listener;

    public interface InvestmentMyDetailsMoveListener {
        void onInvestmentMyDetailsMoveResponse(Response<ResponseInvestmentMyDetailsMove> response);

        void onInvestmentMyDetailsMoveError(String message, ErrorObj errorObj);
    }

    public InvestmentMyDetailsMoveRequest(InvestmentMyDetailsMoveListener listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are captured by the lambda and are used only when NetworkService supplies
     * the api.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentMyDetailsMove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentMyDetailsMove(request, taskId, api));
    }

    public final void requestInvestmentMyDetailsMove(RequestInvestmentMyDetailsMove request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentMyDetailsMove(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentMyDetailsMoveError(message, errorObj);
    }

    /**
     * The Call argument is ignored here.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentMyDetailsMove> call, Response<ResponseInvestmentMyDetailsMove> response) {
        listener.onInvestmentMyDetailsMoveResponse(response);
    }
}
