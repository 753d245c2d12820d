/*
 * Loads the beneficiaries account list, a call with no request body, and reports it to a listener.
 * fetchBeneficiariesAccountList gets a BankingApi from the NetworkService singleton with the given
 * headers, and its callback runs requestBeneficiariesAccountList. That hands the Retrofit call to
 * the inherited executeTask with this object as callback, and the overrides forward the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;

/**
 * Sends the BeneficiariesAccountList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BeneficiariesAccountListModel extends BaseModel<ResponseBeneficiariesAccountList> implements BaseModel.BaseModelInterface<ResponseBeneficiariesAccountList> {

    /**
     * Fixed by the constructor; a null listener fails with a NullPointerException when an outcome
     * arrives.
     */
    public final BeneficiariesAccountListListener listener;

    public interface BeneficiariesAccountListListener {
        void onSuccess(Response<ResponseBeneficiariesAccountList> response);

        void onFailure(String reason, ErrorObj errorCause);
    }

    public BeneficiariesAccountListModel(BeneficiariesAccountListListener listener) {
        this.listener = listener;
    }

    public void fetchBeneficiariesAccountList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBeneficiariesAccountList(taskId, api));
    }

    /**
     * taskId goes unchanged to executeTask; this class does not read it.
     */
    public final void requestBeneficiariesAccountList(int taskId, BankingApi api) {
        executeTask(taskId, api.beneficiariesAccountList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response reaches onSuccess; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBeneficiariesAccountList> call, Response<ResponseBeneficiariesAccountList> response) {
        listener.onSuccess(response);
    }
}
