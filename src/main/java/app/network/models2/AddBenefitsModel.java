/*
 * Sends a RequestAddBenefits through BankingApi.addBenefits and reports the result.
 * fetchAddBenefits has NetworkService create the service with the caller's headers, and its
 * callback builds the Call and passes it with taskId to executeTask. BaseModel's success and
 * failure callbacks then forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;

/**
 * Sends the AddBenefits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AddBenefitsModel extends BaseModel<ResponseAddBenefits> implements BaseModel.BaseModelInterface<ResponseAddBenefits> {

    public final AddBenefitsListener listener;

    public interface AddBenefitsListener {
        void onAddBenefitsFailed(String violation, ErrorObj error);

        void onAddBenefitsSaved(Response<ResponseAddBenefits> response);
    }

    public AddBenefitsModel(AddBenefitsListener listener) {
        this.listener = listener;
    }

    /**
     * taskId passes through to executeTask unchanged. The lambda captures the request object by
     * reference, so changes made to it before the Call is serialized are what get sent.
     */
    public void fetchAddBenefits(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestAddBenefits request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAddBenefits(request, taskId, api));
    }

    public final void requestAddBenefits(RequestAddBenefits request, int taskId, BankingApi api) {
        executeTask(taskId, api.addBenefits(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAddBenefitsFailed(message, errorObj);
    }

    /**
     * The Call argument is dropped. Only the Retrofit Response, with its status, headers and body,
     * reaches onAddBenefitsSaved.
     */
    @Override
    public void onTaskSuccess(Call<ResponseAddBenefits> call, Response<ResponseAddBenefits> response) {
        listener.onAddBenefitsSaved(response);
    }
}
