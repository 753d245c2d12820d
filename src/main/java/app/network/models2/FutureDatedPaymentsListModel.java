/*
 * Retrieves the list of future-dated payments and forwards the reply to a listener. The endpoint
 * takes a RequestEmpty, which execute carries into the NetworkService callback. sendRequest then
 * passes it to api.listFutureDatedPayments, and executeTask runs the call with this model as the
 * handler.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;

public class FutureDatedPaymentsListModel extends BaseModel<ResponseFutureDatedPaymentsList> implements BaseModel.BaseModelInterface<ResponseFutureDatedPaymentsList> {

    public final FutureDatedPaymentsListListener listener;

    public FutureDatedPaymentsListModel(FutureDatedPaymentsListListener listener) {
        this.listener = listener;
    }

    /**
     * The caller still supplies a RequestEmpty instance, and it is passed along unchanged.
     */
    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestEmpty requestEmpty) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestEmpty, taskId, service));
    }

    public final void sendRequest(RequestEmpty requestEmpty, int taskId, BankingApi api) {
        // executeTask receives this model, and its two overrides below are the only places the
        // listener is called.
        executeTask(taskId, api.listFutureDatedPayments(requestEmpty), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFutureDatedPaymentsList> call, Response<ResponseFutureDatedPaymentsList> response) {
        // Forwards the Response exactly as received.
        listener.onSuccess(response);
    }

    public interface FutureDatedPaymentsListListener {
        void onSuccess(Response<ResponseFutureDatedPaymentsList> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
