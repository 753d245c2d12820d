/*
 * Saves an address by calling BankingApi.saveAddressDirect and reports the outcome to a Listener.
 * execute asks the NetworkService singleton to build a BankingApi with the caller's headers and
 * encrypt flag. Its callback hands that API to callService, which creates the Retrofit Call and
 * passes it to the inherited executeTask. The outcome returns through onTaskSuccess or
 * onTaskFailed, and both forward it to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;

public class AddAddressSaveDirectTask extends BaseModel<ResponseAddAddressSaveDirect> implements BaseModel.BaseModelInterface<ResponseAddAddressSaveDirect>{

    /**
     * Set once in the constructor and dereferenced in both result methods without a null check, so
     * a null listener fails only when a result arrives.
     */
    public final Listener listener;

    public AddAddressSaveDirectTask(Listener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean encrypt, HashMap<String, String> mHeaders, RequestAddAddressSaveDirect request) {
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
    }

    public final void callService(RequestAddAddressSaveDirect request, int taskId, BankingApi bankingApi) {
        Call<ResponseAddAddressSaveDirect> mCall = bankingApi.saveAddressDirect(request);
        // The task passes itself as the BaseModelInterface, so executeTask reports back to the two
        // overrides below.
        executeTask(taskId, mCall, this);
    }


    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        listener.onSaveAddressFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAddAddressSaveDirect> call, Response<ResponseAddAddressSaveDirect> response) {
        listener.onSaveAddressSuccess(response);
    }

    public interface Listener {
        void onSaveAddressSuccess(Response<ResponseAddAddressSaveDirect> response);
        void onSaveAddressFailed(String taskId, ErrorObj error);
    }


}
