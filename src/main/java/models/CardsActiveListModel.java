/*
 * Loads a ResponseCustomerProducts through BankingApi.getActiveCards and reports it to a Listener.
 * fetch asks NetworkService for a BankingApi and passes the session's project endpoint along with
 * the headers and flag. The lambda then calls execute, which builds the call and starts it through
 * executeTask, with this model as the handler. No request body is sent.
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

public class CardsActiveListModel extends BaseModel<ResponseCustomerProducts>
        implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseCustomerProducts> response);
    }

    public final Listener listener;

    public CardsActiveListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> execute(tag, api));
    }

    public final void execute(int tag, BankingApi service) {
        executeTask(tag, service.getActiveCards(), this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        listener.onSuccess(response);
    }
}
