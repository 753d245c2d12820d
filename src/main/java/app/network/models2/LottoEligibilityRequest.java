/*
 * Calls the BankingApi lottoEligibility method, which takes no arguments, and relays the answer
 * through LottoEligibilityListener. request gets a service from NetworkService, and
 * requestLottoEligibility submits the Call with the caller's task id. The two BaseModel overrides
 * forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;

/**
 * Sends the LottoEligibility call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LottoEligibilityRequest extends BaseModel<ResponseLottoGetEligibility> implements BaseModel.BaseModelInterface<ResponseLottoGetEligibility> {

    public final LottoEligibilityListener listener;

    /**
     * Success receives the raw Retrofit Response; failure receives BaseModel's message and
     * ErrorObj.
     */
    public interface LottoEligibilityListener {
        void onLottoEligibilityResponse(Response<ResponseLottoGetEligibility> response);

        void onLottoEligibilityError(String message, ErrorObj errObj);
    }

    public LottoEligibilityRequest(LottoEligibilityListener listener) {
        this.listener = listener;
    }

    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Only the task id is captured, since the API method takes no request; headers and the
        // flag go to NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLottoEligibility(taskId, api));
    }

    public final void requestLottoEligibility(int taskId, BankingApi api) {
        // Passing this makes this object the receiver of the task's success and failure callbacks.
        executeTask(taskId, api.lottoEligibility(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLottoEligibilityError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLottoGetEligibility> call, Response<ResponseLottoGetEligibility> response) {
        listener.onLottoEligibilityResponse(response);
    }
}
