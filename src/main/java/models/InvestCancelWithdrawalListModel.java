package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the InvestCancelWithdrawalList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestCancelWithdrawalListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public final CustomerProductsListener listener;

    public interface CustomerProductsListener {
        void onCustomerProductsFailed(String errorMessage, ErrorObj errorCode);

        void onCustomerProductsReceived(Response<ResponseCustomerProducts> responseCustomerProducts);
    }

    public InvestCancelWithdrawalListModel(CustomerProductsListener listener) {
        this.listener = listener;
    }

    public void requestCustomerProducts(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestCancelWithdrawalList(taskId, api));
    }

    public final void requestInvestCancelWithdrawalList(int taskId, BankingApi api) {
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
