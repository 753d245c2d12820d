/*
 * Fetches pockets account fees parameters from BankingApi and relays the result to a Listener.
 * Unlike the other request-free calls here, this one still takes a RequestEmpty object. The caller
 * supplies it to loadPocketsAccountFeesParameters, and it passes through the NetworkService
 * callback to executePocketsAccountFeesParameters and on to getPocketsAccountFeesParameters. That
 * call and requestId go to executeTask with this as the callback target, and the overrides forward
 * results unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;

public class PocketsAccountFeesParametersModel extends BaseModel<ResponsePocketsAccountFeesParameters> implements BaseModel.BaseModelInterface<ResponsePocketsAccountFeesParameters> {
    public final Listener listener;

    public PocketsAccountFeesParametersModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPocketsAccountFeesParameters(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestEmpty requestEmpty) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executePocketsAccountFeesParameters(requestEmpty, requestId, bankingApi));
    }

    public final void executePocketsAccountFeesParameters(RequestEmpty requestEmpty, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.getPocketsAccountFeesParameters(requestEmpty), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPocketsAccountFeesParametersFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsAccountFeesParameters> call, Response<ResponsePocketsAccountFeesParameters> response) {
        listener.onPocketsAccountFeesParametersSuccess(response);
    }

    /**
     * Declares the failure method before the success one, the reverse of most sibling listeners;
     * the order has no effect on implementers.
     */
    public interface Listener {
        void onPocketsAccountFeesParametersFailed(String message, ErrorObj error);

        void onPocketsAccountFeesParametersSuccess(Response<ResponsePocketsAccountFeesParameters> response);
    }
}
