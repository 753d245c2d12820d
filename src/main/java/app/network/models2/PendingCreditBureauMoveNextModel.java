/*
 * Sends a move-next step for a pending credit bureau item and reports the result to a listener.
 * The request method is declared before the fetch method, but the fetch method runs first.
 * fetchPendingCreditBureauMoveNext gets a BankingApi from the NetworkService singleton using the
 * caller's headers and loader flag. Its callback then invokes requestPendingCreditBureauMoveNext,
 * which builds the call and passes it to the inherited executeTask with this model as the
 * callback. The two overrides forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;

public class PendingCreditBureauMoveNextModel extends BaseModel<ResponsePendingCreditBureauMoveNext> implements BaseModel.BaseModelInterface<ResponsePendingCreditBureauMoveNext> {

    /**
     * Set once by the constructor and not null-checked; a null value throws only when a result is
     * delivered.
     */
    public final PendingCreditBureauMoveNextListener listener;

    public interface PendingCreditBureauMoveNextListener {
        void onError(String message, ErrorObj error);

        void onPendingCreditBureauMoveNextLoaded(Response<ResponsePendingCreditBureauMoveNext> response);
    }

    public PendingCreditBureauMoveNextModel(PendingCreditBureauMoveNextListener listener) {
        this.listener = listener;
    }

    /**
     * Public, so a caller holding a BankingApi can skip the NetworkService setup; the request and
     * taskId are passed through untouched.
     */
    public final void requestPendingCreditBureauMoveNext(RequestPendingCreditBureauMoveNext request, int taskId, BankingApi api) {
        executeTask(taskId, api.moveNextPendingCreditBureau(request), this);
    }

    public void fetchPendingCreditBureauMoveNext(int taskId, boolean showLoader, HashMap<String, String> headers, RequestPendingCreditBureauMoveNext request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestPendingCreditBureauMoveNext(request,taskId,api));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditBureauMoveNext> call, Response<ResponsePendingCreditBureauMoveNext> response) {
        // The listener receives the unexamined Response and must deal with error statuses, where
        // body() is null.
        listener.onPendingCreditBureauMoveNextLoaded(response);
    }
}
