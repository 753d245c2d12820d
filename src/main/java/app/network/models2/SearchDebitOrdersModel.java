/*
 * Looks up debit orders through BankingApi.searchDebitOrders and relays the outcome to a Listener.
 * fetch takes a RequestEmpty from the caller and captures it in the callback it gives to the
 * NetworkService singleton. execute passes that object to the API method and hands the call to
 * BaseModel.executeTask, with this model as the callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;

public class SearchDebitOrdersModel extends BaseModel<ResponseSearchDebitOrdersDos>
        implements BaseModel.BaseModelInterface<ResponseSearchDebitOrdersDos> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseSearchDebitOrdersDos> response);
    }

    /**
     * Final and assigned only in the constructor; the overrides below dereference it without a
     * check.
     */
    public final Listener listener;

    public SearchDebitOrdersModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * A RequestEmpty still has to be supplied, because searchDebitOrders takes it as its argument
     * and this method passes it on unchanged.
     */
    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    public final void execute(RequestEmpty request, int tag, BankingApi service) {
        executeTask(tag, service.searchDebitOrders(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSearchDebitOrdersDos> call, Response<ResponseSearchDebitOrdersDos> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The message and ErrorObj are passed on exactly as received.
        listener.onError(errorMessage, errorObj);
    }
}
