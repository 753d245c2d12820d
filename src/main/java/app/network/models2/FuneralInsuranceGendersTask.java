/*
 * Retrieves the list of genders from BankingApi.getGenders and hands the result to a Listener. No
 * request body is needed, so execute takes only a task id, headers and the encrypt flag. It asks
 * the NetworkService singleton for a BankingApi, and the callback runs callService, which creates
 * the Retrofit Call and passes it to executeTask. This object is the result handler and relays
 * success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;

public class FuneralInsuranceGendersTask extends BaseModel<ResponseFuneralInsuranceGetGenders> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetGenders>{

    /**
     * Set once in the constructor and called from both result methods with no null check.
     */
    public final Listener listener;

    public FuneralInsuranceGendersTask(Listener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean encrypt, HashMap<String, String> mHeaders) {
        // Only the task id is captured by the lambda, since the endpoint takes no parameters.
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(taskId, bankingApi));
    }

    public final void callService(int taskId, BankingApi bankingApi) {
        Call<ResponseFuneralInsuranceGetGenders> mCall = bankingApi.getGenders();
        // executeTask reports to this object's overrides, because the task itself implements
        // BaseModelInterface.
        executeTask(taskId, mCall, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        listener.onGendersFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetGenders> call, Response<ResponseFuneralInsuranceGetGenders> response) {
        // The whole Response is passed on; reading the body is left to the listener.
        listener.onGendersSuccess(response);
    }

    public interface Listener {
        void onGendersFailed(String taskId, ErrorObj error);
        void onGendersSuccess(Response<ResponseFuneralInsuranceGetGenders> response);
    }


}
