/*
 * Fetches address categories without a request body. request has NetworkService build a BankingApi
 * service with the given headers, and requestAddressCategory then creates the Call and passes it
 * to executeTask. BaseModel's outcome callbacks forward the result to the listener's error or
 * response method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;

/**
 * Sends the AddressCategory call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AddressCategoryRequest extends BaseModel<ResponseAddressCategory> implements BaseModel.BaseModelInterface<ResponseAddressCategory> {

    public final AddressCategoryListener listener;

    public interface AddressCategoryListener {
        void onAddressCategoryError(String violation, ErrorObj error);

        void onAddressCategoryResponse(Response<ResponseAddressCategory> response);
    }

    public AddressCategoryRequest(AddressCategoryListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no payload, only taskId, the header map and the commonHeaders flag, which
     * NetworkService uses when it builds the service.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAddressCategory(taskId, api));
    }

    public final void requestAddressCategory(int taskId, BankingApi api) {
        executeTask(taskId, api.addressCategory(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAddressCategoryError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAddressCategory> call, Response<ResponseAddressCategory> response) {
        listener.onAddressCategoryResponse(response);
    }
}
