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
 * Sends the CardsActiveList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardsActiveListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public final Listener listener;

    public interface Listener {
        void onSuccess(Response<ResponseCustomerProducts> customerProductsResponse);

        void onError(String s, ErrorObj errorObj);
    }

    public CardsActiveListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardsActiveList(taskId, api));
    }

    public final void requestCardsActiveList(int taskId, BankingApi api) {
        executeTask(taskId, api.getWithdrawalCancelList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        listener.onSuccess(response);
    }
}
