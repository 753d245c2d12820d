/*
 * Sends a pending-credit actual-offer move-next request through BankingApi's moveToNextActualOffer
 * and reports the result to PendingCreditOfferMoveNextCallback. Construct the model with the
 * listener and call fetch. NetworkService builds the BankingApi with the headers and project flag,
 * and its callback invokes perform. perform starts the call through executeTask, with this model
 * as the BaseModelInterface.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;

public class PendingCreditOfferMoveNextModel extends BaseModel<ResponsePendingCreditActualOfferMovenext> implements BaseModel.BaseModelInterface<ResponsePendingCreditActualOfferMovenext> {
    public final PendingCreditOfferMoveNextCallback callback;

    public PendingCreditOfferMoveNextModel(PendingCreditOfferMoveNextCallback callback) {
        this.callback = callback;
    }

    /**
     * The success method carries the whole Retrofit Response. The failure method carries the type
     * string and ErrorObj given to onTaskFailed.
     */
    public interface PendingCreditOfferMoveNextCallback {
        void onPendingCreditOfferMoveNextSuccess(Response<ResponsePendingCreditActualOfferMovenext> response);

        void onPendingCreditOfferMoveNextFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestPendingCreditActualOfferMovenext request) {
        // The lambda captures request and apiId and uses them only when it is invoked with a
        // service.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject, BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestPendingCreditActualOfferMovenext request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.moveToNextActualOffer(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onPendingCreditOfferMoveNextFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditActualOfferMovenext> call, Response<ResponsePendingCreditActualOfferMovenext> response) {
        // There is no status check here; the listener inspects the Response.
        callback.onPendingCreditOfferMoveNextSuccess(response);
    }
}
