/*
 * Validates a beneficiary to be added by sending the request through
 * BankingApi.validateAddBeneficiary and routing the reply to a listener. execute builds the
 * service via NetworkService with the given headers and progress flag. Inside its callback,
 * sendRequest registers the call with executeTask and names this model as the handler.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;

public class BeneficiaryValidateModel extends BaseModel<ResponseBeneficiaryValidate> implements BaseModel.BaseModelInterface<ResponseBeneficiaryValidate> {

    public final BeneficiaryValidateListener listener;

    public BeneficiaryValidateModel(BeneficiaryValidateListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestBeneficiaryValidate requestBeneficiaryValidate) {
        // The lambda captures only the request and taskId, while the service argument comes from
        // NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service ->
                sendRequest(requestBeneficiaryValidate, taskId, service));
    }

    public final void sendRequest(RequestBeneficiaryValidate requestBeneficiaryValidate, int taskId, BankingApi service) {
        // Here the BankingApi parameter is named service rather than api, and when reached from
        // execute it is the instance NetworkService supplied.
        executeTask(taskId, service.validateAddBeneficiary(requestBeneficiaryValidate), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBeneficiaryValidate> call, Response<ResponseBeneficiaryValidate> response) {
        // Passes the Response straight on, and no field of its body is checked here.
        listener.onSuccess(response);
    }

    public interface BeneficiaryValidateListener {
        void onSuccess(Response<ResponseBeneficiaryValidate> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
