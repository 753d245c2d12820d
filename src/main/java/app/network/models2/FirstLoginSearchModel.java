/*
 * Performs the first-login search against BankingApi and relays the outcome to a caller-supplied
 * callback. fetchFirstLoginSearch requests a BankingApi from NetworkService with the given headers
 * and cache flag. Its lambda calls requestFirstLoginSearch, which submits searchFirstLogin()
 * through executeTask with this model as listener, so onTaskSuccess or onTaskFailed delivers the
 * result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;

/**
 * Response: {@link ResponseFirstLoginSearch}
 */
public class FirstLoginSearchModel extends BaseModel<ResponseFirstLoginSearch>
        implements BaseModel.BaseModelInterface<ResponseFirstLoginSearch> {

    /**
     * Assigned once; if it is null, both relay methods throw NullPointerException.
     */
    public final FirstLoginSearchCallback callback;

    public FirstLoginSearchModel(FirstLoginSearchCallback callback) {
        super();
        this.callback = callback;
    }

    public interface FirstLoginSearchCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponseFirstLoginSearch> response);
    }

    public void fetchFirstLoginSearch(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestFirstLoginSearch(taskId, bankingApi);
        });
    }

    /**
     * Takes no parameters beyond taskId and the API instance.
     */
    public final void requestFirstLoginSearch(int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.searchFirstLogin(), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Hands over the Response only; the Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseFirstLoginSearch> call, Response<ResponseFirstLoginSearch> response) {
        callback.onSuccess(response);
    }
}
