/*
 * fetchOccupationTypes lets NetworkService build a BankingApi from the headers and commonHeaders
 * flag, and then its lambda calls requestCreditEmploymentOccupation. That method runs the
 * parameterless api.creditEmploymentOccupation call through executeTask, with this object as the
 * callback interface. onTaskFailed and onTaskSuccess map the outcome onto the listener's
 * occupation-type callbacks.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

/**
 * Sends the CreditEmploymentOccupation call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditEmploymentOccupationModel extends BaseModel<ResponseCreditEmploymentDetailsOccupationType> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetailsOccupationType> {

    public final Listener listener;

    /**
     * CreditFinancialDetailsModel also declares a nested Listener, so code that uses both must
     * qualify which one it means.
     */
    public interface Listener {
        void onOccupationTypesFailed(String s, ErrorObj errorObj);

        void onOccupationTypesLoaded(Response<ResponseCreditEmploymentDetailsOccupationType> response);
    }

    public CreditEmploymentOccupationModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchOccupationTypes(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditEmploymentOccupation(taskId, api));
    }

    /**
     * taskId is handed to executeTask unchanged, and this method does no header setup of its own.
     */
    public final void requestCreditEmploymentOccupation(int taskId, BankingApi api) {
        executeTask(taskId, api.creditEmploymentOccupation(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onOccupationTypesFailed(message, errorObj);
    }

    /**
     * Only the Response reaches the listener, and the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetailsOccupationType> call, Response<ResponseCreditEmploymentDetailsOccupationType> response) {
        listener.onOccupationTypesLoaded(response);
    }
}
