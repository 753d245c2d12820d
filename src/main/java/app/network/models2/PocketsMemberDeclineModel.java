/*
 * Sends a decline for a pockets member and relays the response to a caller-supplied callback.
 * fetchPocketsMemberDecline obtains a BankingApi from NetworkService using the given headers and
 * cache flag, and its lambda forwards requestObj and taskId to requestPocketsMemberDecline. That
 * method submits declinePocketsMember(...) through executeTask with this model as listener, so
 * onTaskSuccess or onTaskFailed hands the outcome to callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberDecline;

/**
 * Response: {@link ResponsePocketsMemberDecline}
 */
public class PocketsMemberDeclineModel extends BaseModel<ResponsePocketsMemberDecline>
        implements BaseModel.BaseModelInterface<ResponsePocketsMemberDecline> {

    /**
     * Final and set in the constructor; a null value causes NullPointerException when a result
     * arrives.
     */
    public final PocketsMemberDeclineCallback callback;

    public PocketsMemberDeclineModel(PocketsMemberDeclineCallback callback) {
        super();
        this.callback = callback;
    }

    public interface PocketsMemberDeclineCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponsePocketsMemberDecline> response);
    }

    /**
     * The cache flag is passed to NetworkService unchanged, and NetworkService decides how it
     * applies to this call.
     */
    public void fetchPocketsMemberDecline(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestPocketsMemberDecline requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestPocketsMemberDecline(requestObj, taskId, bankingApi);
        });
    }

    public final void requestPocketsMemberDecline(RequestPocketsMemberDecline requestPocketsMemberDecline, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.declinePocketsMember(requestPocketsMemberDecline), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Only the Response is relayed.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePocketsMemberDecline> call, Response<ResponsePocketsMemberDecline> response) {
        callback.onSuccess(response);
    }
}
