/*
 * Fetches the beneficiaries list over BankingApi and hands the result to a Callback2 listener.
 * load builds the service through NetworkService without an explicit endpoint, the lambda calls
 * callService with a RequestEmpty body, and executeTask runs the resulting Retrofit Call with this
 * model receiving success or failure.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

public class BeneficiariesListModel extends BaseModel<ResponseBeneficiariesList>  implements BaseModel.BaseModelInterface<ResponseBeneficiariesList> {
    public final Callback2 callback;

    public BeneficiariesListModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestEmpty requestEmpty) {
        // This overload passes no endpoint, so which base address applies is left to
        // NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(requestEmpty,taskID, c));
    }

    public final void callService(RequestEmpty request, int taskID, BankingApi api) {
        executeTask(taskID, api.getBeneficiariesList(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBeneficiariesList> call, Response<ResponseBeneficiariesList> response) {
        // Only the Response is forwarded; the Call argument is dropped, so listeners cannot retry
        // or cancel through it.
        this.callback.onSuccess(response);
    }

    public interface Callback2 {
        void onSuccess(Response<ResponseBeneficiariesList> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }
}
