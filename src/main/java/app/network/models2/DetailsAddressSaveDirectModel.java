/*
 * Saves an address directly on the server and reports the result to a listener. There are two
 * steps. fetchDetailsAddressSaveDirect gets a BankingApi from the NetworkService singleton using
 * the given headers and loader flag. Its callback calls requestDetailsAddressSaveDirect, which
 * builds the save call from the request and passes it to the inherited executeTask with this model
 * as the callback. The overridden task methods return failure or success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;

public class DetailsAddressSaveDirectModel extends BaseModel<ResponseDetailsAddressSaveDirect> implements BaseModel.BaseModelInterface<ResponseDetailsAddressSaveDirect> {

    /**
     * Set once in the constructor; because it is not null-checked, a null listener only fails when
     * a callback arrives.
     */
    public final DetailsAddressSaveDirectListener listener;

    public interface DetailsAddressSaveDirectListener {
        void onError(String message, ErrorObj error);

        void onDetailsAddressSaveDirectLoaded(Response<ResponseDetailsAddressSaveDirect> response);
    }

    public DetailsAddressSaveDirectModel(DetailsAddressSaveDirectListener listener) {
        this.listener = listener;
    }

    /**
     * The name begins with "fetch", but the call sends a write (saveDetailsAddressDirect). The
     * request and taskId are captured by the lambda and forwarded unchanged.
     */
    public void fetchDetailsAddressSaveDirect(int taskId, boolean showLoader, HashMap<String, String> headers, RequestDetailsAddressSaveDirect request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestDetailsAddressSaveDirect(request, taskId, api));
    }

    /**
     * Can be called directly with a ready BankingApi, which bypasses the service setup done in
     * fetchDetailsAddressSaveDirect.
     */
    public final void requestDetailsAddressSaveDirect(RequestDetailsAddressSaveDirect request, int taskId, BankingApi api) {
        executeTask(taskId, api.saveDetailsAddressDirect(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDetailsAddressSaveDirect> call, Response<ResponseDetailsAddressSaveDirect> response) {
        // The Response is not inspected; Retrofit gives a null body() for non-2xx replies, so the
        // listener must check isSuccessful().
        listener.onDetailsAddressSaveDirectLoaded(response);
    }
}
