/*
 * Fetches a suburb list for a RequestApplyBankSuburbList and passes the outcome to a listener.
 * fetch obtains a BankingApi from the NetworkService singleton with the given headers, and its
 * callback runs requestApplyBankSuburbList. That hands the Retrofit call to the inherited
 * executeTask with this object as callback, and onTaskSuccess or onTaskFailed relay the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;

/**
 * Sends the ApplyBankSuburbList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankSuburbListModel extends BaseModel<ResponseApplyBankSuburbList> implements BaseModel.BaseModelInterface<ResponseApplyBankSuburbList> {

    /**
     * Fixed at construction; a null listener throws a NullPointerException when an outcome
     * arrives.
     */
    public final ApplyBankSuburbListListener listener;

    public interface ApplyBankSuburbListListener {
        /**
         * Receives the message and ErrorObj exactly as onTaskFailed got them.
         */
        void onFailure(String reason, ErrorObj errorCause);

        void onSuccess(Response<ResponseApplyBankSuburbList> response);
    }

    public ApplyBankSuburbListModel(ApplyBankSuburbListListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankSuburbList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankSuburbList(request, taskId, api));
    }

    public final void requestApplyBankSuburbList(RequestApplyBankSuburbList request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankSuburbList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyBankSuburbList> call, Response<ResponseApplyBankSuburbList> response) {
        listener.onSuccess(response);
    }
}
