/*
 * Fetches lotto stakes information through the BankingApi lottoStakes call and relays the result
 * to a Listener. fetchLottoStakes has NetworkService supply the service, and the lambda passes it
 * to requestLottoStakes. That method submits the Call under the task id, and the BaseModel
 * overrides report back.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;

/**
 * Sends the LottoStakes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LottoStakesModel extends BaseModel<ResponseLottoStakesInformation> implements BaseModel.BaseModelInterface<ResponseLottoStakesInformation> {

    public final Listener listener;

    /**
     * Failure gets a message and an ErrorObj; success gets the Response typed as
     * ResponseLottoStakesInformation.
     */
    public interface Listener {
        void onLottoStakesFailed(String message, ErrorObj errorObj);

        void onLottoStakesLoaded(Response<ResponseLottoStakesInformation> responseLottoStakesInformation);
    }

    public LottoStakesModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchLottoStakes(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestLottoStakesInformation request) {
        // The headers and the commonHeaders flag go only to NetworkService; the request body
        // travels separately through the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLottoStakes(request, taskId, api));
    }

    public final void requestLottoStakes(RequestLottoStakesInformation request, int taskId, BankingApi api) {
        // Using this as the callback target ties the overrides below to this Call.
        executeTask(taskId, api.lottoStakes(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLottoStakesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLottoStakesInformation> call, Response<ResponseLottoStakesInformation> response) {
        listener.onLottoStakesLoaded(response);
    }
}
