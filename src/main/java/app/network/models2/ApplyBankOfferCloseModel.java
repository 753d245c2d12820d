/*
 * Closes a bank offer by sending a RequestApplyBankOfferClose and reports the V2 response to a
 * listener. closeBankOffer obtains a BankingApi from the NetworkService singleton, and the
 * callback runs requestApplyBankOfferClose. That passes the Retrofit call to the inherited
 * executeTask with this object as callback. Outcomes return through onTaskSuccess or onTaskFailed,
 * each mapped to one listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;

/**
 * Sends the ApplyBankOfferClose call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankOfferCloseModel extends BaseModel<ResponseApplyBankOfferCloseV2> implements BaseModel.BaseModelInterface<ResponseApplyBankOfferCloseV2> {

    /**
     * Never reassigned; a null listener fails with a NullPointerException on the first outcome.
     */
    public final ApplyBankOfferCloseListener listener;

    public interface ApplyBankOfferCloseListener {
        void onCloseBankOfferFailed(String message, ErrorObj error);

        void onCloseBankOfferLoaded(Response<ResponseApplyBankOfferCloseV2> responseApplyBankOfferCloseV2Response);
    }

    public ApplyBankOfferCloseModel(ApplyBankOfferCloseListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda holds the request reference rather than a copy, and the headers map is passed to
     * NetworkService by reference.
     */
    public void closeBankOffer(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankOfferClose request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankOfferClose(request, taskId, api));
    }

    public final void requestApplyBankOfferClose(RequestApplyBankOfferClose request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankOfferClose(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCloseBankOfferFailed(message, errorObj);
    }

    /**
     * Forwards the Response unchanged without reading its body.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyBankOfferCloseV2> call, Response<ResponseApplyBankOfferCloseV2> response) {
        listener.onCloseBankOfferLoaded(response);
    }
}
