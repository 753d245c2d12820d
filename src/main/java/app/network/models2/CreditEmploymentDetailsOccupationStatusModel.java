/*
 * Loads the credit occupation-status list, a call that takes no request body, and passes the
 * outcome to a listener. fetchCreditEmploymentDetailsOccupationStatus asks the NetworkService
 * singleton for a BankingApi client built from the headers and fromBackOffice flag. The lambda
 * calls sendCreditEmploymentDetailsOccupationStatus, which hands
 * api.getCreditOccupationStatusOther to executeTask with this object as the handler. onTaskSuccess
 * and onTaskFailed each forward one-to-one to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

public class CreditEmploymentDetailsOccupationStatusModel extends BaseModel<ResponseCreditEmploymentDetailsOccupationStatus> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetailsOccupationStatus> {

    public CreditEmploymentDetailsOccupationStatusModel(CreditEmploymentDetailsOccupationStatusCallback listener) {
        this.listener = listener;
    }

    public void fetchCreditEmploymentDetailsOccupationStatus(final int id, boolean fromBackOffice, HashMap<String, String> headers) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendCreditEmploymentDetailsOccupationStatus(id, bankingApi));
    }

    /**
     * Public and final, so a caller already holding a BankingApi can skip the client-building
     * step. id is used here only as the task code.
     */
    public final void sendCreditEmploymentDetailsOccupationStatus(int id, BankingApi api) {
        executeTask(id, api.getCreditOccupationStatusOther(), this);
    }

    public interface CreditEmploymentDetailsOccupationStatusCallback {
        void onCreditEmploymentDetailsOccupationStatusLoaded(Response<ResponseCreditEmploymentDetailsOccupationStatus> response);

        void onCreditEmploymentDetailsOccupationStatusFailed(String message, ErrorObj errorObj);
    }

    /**
     * Final and set in the constructor, so one model instance reports to one listener for its
     * whole life.
     */
    public final CreditEmploymentDetailsOccupationStatusCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditEmploymentDetailsOccupationStatusFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetailsOccupationStatus> call, Response<ResponseCreditEmploymentDetailsOccupationStatus> response) {
        // The Call argument is not forwarded. The listener gets the full Response and must check
        // its status and body.
        listener.onCreditEmploymentDetailsOccupationStatusLoaded(response);
    }
}
