/*
 * Requests the credit best-time-to-call data and relays the outcome to a Listener. fetch uses the
 * NetworkService overload that takes no endpoint argument, so the base address is whatever that
 * overload picks. Its callback runs dispatch, which passes getCreditBestTimeCall to executeTask
 * with this object as handler. The overrides forward the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;

public class CreditBestTimeCallModel extends BaseModel<ResponseCreditBestTimeCall> implements BaseModel.BaseModelInterface<ResponseCreditBestTimeCall>{

    public interface Listener {
        void onCreditBestTimeCallError(String error, ErrorObj errorObj);
        void onCreditBestTimeCallResponse(Response<ResponseCreditBestTimeCall> response);
    }

    /**
     * Assigned once in the constructor. It must be non-null since both callbacks use it directly.
     */
    public final Listener listener;

    public CreditBestTimeCallModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers) {

        // Unlike the branches and contacts models, no SessionInformation endpoint is passed here.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(taskCode, api));
    }

    public final void dispatch(int taskCode, BankingApi api) {
        executeTask(taskCode, api.getCreditBestTimeCall(), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onCreditBestTimeCallError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditBestTimeCall> call, Response<ResponseCreditBestTimeCall> response) {
        // The listener receives the whole Response. The Call argument is dropped.
        listener.onCreditBestTimeCallResponse(response);
    }
}
