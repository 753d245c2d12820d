/*
 * Submits a RequestCreditsBureauSave through BankingApi.saveCreditsBureau and reports the outcome
 * to a Listener. fetch obtains the service from the NetworkService singleton and captures the
 * request in the callback it supplies. That callback calls execute, which builds the API call and
 * runs it through BaseModel.executeTask with this model as the result callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;

public class CreditsBureauSaveModel extends BaseModel<ResponseCreditsBureauSave>
        implements BaseModel.BaseModelInterface<ResponseCreditsBureauSave> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseCreditsBureauSave> response);
    }

    /**
     * Final and assigned only in the constructor, so one model reports to the same listener for
     * its whole life.
     */
    public final Listener listener;

    public CreditsBureauSaveModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * fetch takes the request last, while execute takes it first; the lambda reorders the
     * arguments.
     */
    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestCreditsBureauSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    public final void execute(RequestCreditsBureauSave request, int tag, BankingApi service) {
        executeTask(tag, service.saveCreditsBureau(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsBureauSave> call, Response<ResponseCreditsBureauSave> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The message and ErrorObj are forwarded unchanged, with no handling in this model.
        listener.onError(errorMessage, errorObj);
    }
}
