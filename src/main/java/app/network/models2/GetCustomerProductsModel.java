/*
 * Fetches customer products with no request body and forwards the outcome to a Listener. fetch
 * builds a BankingApi against the session's project endpoint through NetworkService. dispatch
 * queues getCustomerProducts through executeTask, and the overrides pass the result on. The
 * listener is set once in the constructor and shared by every fetch.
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
 * Wraps the parameterless customer products call, typed on the core response class, and forwards
 * its outcome to one listener.
 */
public class GetCustomerProductsModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts>{

    /**
     * The overrides call onCustomerProductsError on failure and onCustomerProductsResponse on
     * success.
     */
    public interface Listener {
        void onCustomerProductsError(String error, ErrorObj errorObj);
        void onCustomerProductsResponse(Response<ResponseCustomerProducts> response);
    }

    /**
     * Final and public, so callers can read which listener a model reports to.
     */
    public final Listener listener;

    public GetCustomerProductsModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Takes no request body; only headers and the loader flag vary.
     */
    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers) {

        // The call goes to the session's project endpoint, read when fetch runs, not the service's
        // base endpoint.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> dispatch(taskCode, api));
    }

    public final void dispatch(int taskCode, BankingApi api) {
        // Passing this routes the result to onTaskSuccess or onTaskFailed below.
        executeTask(taskCode, api.getCustomerProducts(), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        // The error text and ErrorObj go to the listener unchanged.
        listener.onCustomerProductsError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        // The raw Response is forwarded; the listener checks status and body.
        listener.onCustomerProductsResponse(response);
    }
}
