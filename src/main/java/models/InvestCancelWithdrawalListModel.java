/*
 * Loads a ResponseCustomerProducts through BankingApi.getWithdrawalCancelList and reports to a
 * CustomerProductsListener. requestCustomerProducts passes the headers, the flag and the session's
 * project endpoint to NetworkService. Its lambda calls dispatchCustomerProducts, which builds the
 * no-argument call and starts it through executeTask. The model registers itself as the handler,
 * so the result comes back through onTaskSuccess or onTaskFailed.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

public class InvestCancelWithdrawalListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public interface CustomerProductsListener {
        /**
         * The argument named responseCustomerAccounts carries the full ResponseCustomerProducts
         * Response from onTaskSuccess.
         */
        void onCustomerProductsReceived(Response<ResponseCustomerProducts> responseCustomerAccounts);
        void onCustomerProductsFailed(String message, ErrorObj errorObj);
    }

    public final CustomerProductsListener listener;

    public InvestCancelWithdrawalListModel(CustomerProductsListener listener) {
        this.listener = listener;
    }

    public void requestCustomerProducts(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        // The project endpoint is fetched from the SessionInformation singleton on each call
        // rather than stored in the model.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> {
            dispatchCustomerProducts(taskId, api);
        });
    }

    public final void dispatchCustomerProducts(int taskId, BankingApi api) {
        executeTask(taskId, api.getWithdrawalCancelList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCustomerProductsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        listener.onCustomerProductsReceived(response);
    }

}
