/*
 * Loads the bank list, a call with no request body, and relays it to a listener. fetchBankList
 * gets a BankingApi from the NetworkService singleton, and its callback calls requestBankList.
 * That passes the Retrofit call to the inherited executeTask with this object as callback, and the
 * overrides forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;

/**
 * Sends the BankList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BankListModel extends BaseModel<ResponseBankList> implements BaseModel.BaseModelInterface<ResponseBankList> {

    /**
     * Assigned once; not null-checked before the callbacks use it.
     */
    public final BankListListener listener;

    public interface BankListListener {
        void onFailure(String reason, ErrorObj errorCause);

        void onSuccess(Response<ResponseBankList> response);
    }

    public BankListModel(BankListListener listener) {
        this.listener = listener;
    }

    public void fetchBankList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBankList(taskId, api));
    }

    /**
     * Final and public, so callers that already hold a BankingApi can start the call directly.
     */
    public final void requestBankList(int taskId, BankingApi api) {
        executeTask(taskId, api.bankList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBankList> call, Response<ResponseBankList> response) {
        listener.onSuccess(response);
    }
}
