/*
 * Loads the rollover products list from the session's project endpoint and passes the result,
 * typed as ResponseCustomerProducts, to a Callback2. load builds a BankingApi through
 * NetworkService with the extra headers and useCookie flag. callService queues
 * getRolloverProductsList with executeTask, and the overrides forward success and failure. The
 * callback fixed in the constructor is the only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

/**
 * This model calls getRolloverProductsList and types the result
 * as ResponseCustomerProducts.
 */
public class RolloverProductsListModel extends BaseModel<ResponseCustomerProducts>  implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {
    /**
     * Final, so every load on this instance reports to the same callback.
     */
    public final Callback2 callback;

    public RolloverProductsListModel(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Takes no request body; only headers and the cookie flag shape the call.
     */
    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders) {
        // The endpoint is read from the session singleton each time load runs.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), c -> this.callService(taskID, c));
    }

    /**
     * Public and final; passing this sends completion to the overrides below.
     */
    public final void callService(int taskID, BankingApi api) {
        executeTask(taskID, api.getRolloverProductsList(),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        // Failure reaches the caller unchanged; no retry or mapping happens here.
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        // The raw Response is forwarded; the caller checks status and body.
        this.callback.onSuccess(response);
    }

    /**
     * Same shape as Callback2 in PaymentHistoryListModel but a distinct type, so the two are not
     * interchangeable.
     */
    public interface Callback2 {
        void onSuccess(Response<ResponseCustomerProducts> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }
}
