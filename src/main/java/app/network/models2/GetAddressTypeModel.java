/*
 * Loads the available address types and reports them to a listener. fetchGetAddressType gets a
 * BankingApi from the NetworkService singleton using the given headers and loader flag. Its
 * callback calls requestGetAddressType, which sends an argument-free getAddressTypes call through
 * the inherited executeTask with this model as the callback. The task overrides forward failure or
 * success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;

public class GetAddressTypeModel extends BaseModel<ResponseGetAddressType> implements BaseModel.BaseModelInterface<ResponseGetAddressType> {

    /**
     * Set in the constructor and not null-checked; a null listener fails only when a callback
     * fires.
     */
    public final GetAddressTypeListener listener;

    public interface GetAddressTypeListener {
        void onError(String message, ErrorObj error);

        void onGetAddressTypeLoaded(Response<ResponseGetAddressType> response);
    }

    public GetAddressTypeModel(GetAddressTypeListener listener) {
        this.listener = listener;
    }

    public void fetchGetAddressType(int taskId, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestGetAddressType(taskId, api));
    }

    /**
     * No request object is needed; only taskId is forwarded to executeTask.
     */
    public final void requestGetAddressType(int taskId, BankingApi api) {
        executeTask(taskId, api.getAddressTypes(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetAddressType> call, Response<ResponseGetAddressType> response) {
        // The listener gets the raw Response and must check isSuccessful(), since body() is null
        // on error statuses.
        listener.onGetAddressTypeLoaded(response);
    }
}
