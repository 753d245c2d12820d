/*
 * Reactivates a card through BankingApi and passes the outcome to a Listener. fetch asks
 * NetworkService to create the client. Once it is built, the callback runs dispatch, which wraps
 * reactivateCard(request) in the inherited executeTask with this object as handler. onTaskSuccess
 * and onTaskFailed then forward the Response or the error text with its ErrorObj.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;

public class ReactivateCardModel extends BaseModel<ResponseReactivateCard> implements BaseModel.BaseModelInterface<ResponseReactivateCard>{

    public interface Listener {
        void onReactivateCardResponse(Response<ResponseReactivateCard> response);
        void onReactivateCardError(String error, ErrorObj errorObj);
    }

    /**
     * Assigned once in the constructor. It must be non-null, since both overrides call it
     * directly.
     */
    public final Listener listener;

    public ReactivateCardModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestReactivateCard request) {

        // The request and taskCode are held by the lambda and are used only after the client
        // exists.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestReactivateCard request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.reactivateCard(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        // Error details reach the listener exactly as received.
        listener.onReactivateCardError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseReactivateCard> call, Response<ResponseReactivateCard> response) {
        // The Call is dropped, and the listener gets the whole Response.
        listener.onReactivateCardResponse(response);
    }
}
