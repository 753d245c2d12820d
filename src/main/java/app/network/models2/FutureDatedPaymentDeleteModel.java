/*
 * Deletes a future-dated payment through BankingApi and passes the outcome to
 * FutureDatedPaymentDeleteCallback. The constructor stores the listener. fetch then asks
 * NetworkService for a BankingApi built with the given headers and project flag, and its lambda
 * calls perform, which starts deleteFutureDatedPayment through executeTask.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;

public class FutureDatedPaymentDeleteModel extends BaseModel<ResponseFutureDatedPaymentDelete> implements BaseModel.BaseModelInterface<ResponseFutureDatedPaymentDelete> {
    /**
     * Read by both task overrides; it is the only state this model holds.
     */
    public final FutureDatedPaymentDeleteCallback callback;

    public FutureDatedPaymentDeleteModel(FutureDatedPaymentDeleteModel.FutureDatedPaymentDeleteCallback callback) {
        this.callback = callback;
    }

    public interface FutureDatedPaymentDeleteCallback {
        void onFutureDatedPaymentDeleteSuccess(Response<ResponseFutureDatedPaymentDelete> response);

        void onFutureDatedPaymentDeleteFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestFutureDatedPaymentDelete request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    /**
     * The BankingApi is a parameter, so a caller can supply its own instance and bypass
     * NetworkService.
     */
    public final void perform(RequestFutureDatedPaymentDelete request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.deleteFutureDatedPayment(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onFutureDatedPaymentDeleteFailed(type, error);
    }

    /**
     * Success and failure go to separate listener methods, so the listener tells the outcomes
     * apart by which method runs.
     */
    @Override
    public void onTaskSuccess(Call<ResponseFutureDatedPaymentDelete> call, Response<ResponseFutureDatedPaymentDelete> response) {
        callback.onFutureDatedPaymentDeleteSuccess(response);
    }
}
