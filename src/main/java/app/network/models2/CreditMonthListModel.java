/*
 * fetch passes the headers and commonHeaders flag to NetworkService, and once a BankingApi is
 * built, a lambda calls requestCreditMonthList with the same taskId. That method runs the
 * parameterless api.creditMonthList call through executeTask, with this object as the result
 * interface. The overrides relay the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;

/**
 * Sends the CreditMonthList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditMonthListModel extends BaseModel<ResponseCreditMonthList> implements BaseModel.BaseModelInterface<ResponseCreditMonthList> {

    /**
     * Must not be null, because both overrides call it directly.
     */
    public final CreditMonthListCallback listener;

    public interface CreditMonthListCallback {
        void onFailure(String error, ErrorObj parsedError);

        void onSuccess(Response<ResponseCreditMonthList> response);
    }

    public CreditMonthListModel(CreditMonthListCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditMonthList(taskId, api));
    }

    /**
     * Can be called directly with an existing BankingApi.
     */
    public final void requestCreditMonthList(int taskId, BankingApi api) {
        executeTask(taskId, api.creditMonthList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped, and only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditMonthList> call, Response<ResponseCreditMonthList> response) {
        listener.onSuccess(response);
    }
}
