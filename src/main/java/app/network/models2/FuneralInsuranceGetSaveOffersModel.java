/*
 * Requests funeral insurance save offers. sendRequest passes the caller's headers and flag to the
 * NetworkService singleton, and that callback gives a BankingApi to
 * requestFuneralInsuranceGetSaveOffers. That method wraps the request in the
 * funeralInsuranceGetSaveOffers Call and runs it through BaseModel.executeTask with this model as
 * handler. Each override maps one result kind onto the listener method with the matching Failed or
 * Response name.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;

/**
 * Sends the FuneralInsuranceGetSaveOffers call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceGetSaveOffersModel extends BaseModel<ResponseFuneralInsuranceGetSaveOffers> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetSaveOffers> {

    /**
     * Final and assigned only in the constructor; a null listener is not rejected there, so it
     * throws NullPointerException as soon as a result is relayed.
     */
    public final FuneralInsuranceGetSaveOffersListener listener;

    /**
     * Each override below calls exactly one of these methods, passing the message and ErrorObj, or
     * the Response, unchanged.
     */
    public interface FuneralInsuranceGetSaveOffersListener {
        void onFuneralInsuranceGetSaveOffersFailed(String errorMessage, ErrorObj errorObj);

        void onFuneralInsuranceGetSaveOffersResponse(Response<ResponseFuneralInsuranceGetSaveOffers> saveOffersResponse);
    }

    public FuneralInsuranceGetSaveOffersModel(FuneralInsuranceGetSaveOffersListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceGetSaveOffers request) {
        // The lambda captures the request by reference, so changes made to it before the Call is
        // built are part of what is sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceGetSaveOffers(request, taskId, api));
    }

    public final void requestFuneralInsuranceGetSaveOffers(RequestFuneralInsuranceGetSaveOffers request, int taskId, BankingApi api) {
        // Public and final, so code that already holds a BankingApi can call it directly; this
        // receives the result from executeTask.
        executeTask(taskId, api.funeralInsuranceGetSaveOffers(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFuneralInsuranceGetSaveOffersFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetSaveOffers> call, Response<ResponseFuneralInsuranceGetSaveOffers> response) {
        // The Call parameter is ignored; only the Response goes to the listener.
        listener.onFuneralInsuranceGetSaveOffersResponse(response);
    }
}
