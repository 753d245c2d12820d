/*
 * Loads the credit week list from BankingApi and relays it to a caller-supplied callback.
 * fetchCreditWeekList creates a BankingApi through NetworkService using the project endpoint from
 * SessionInformation. The lambda calls requestCreditWeekList, which submits listWeekDays() to
 * executeTask with this model as listener, and onTaskSuccess and onTaskFailed then forward the
 * outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;

/**
 * Response: {@link ResponseCreditWeekList}
 */
public class CreditWeekListModel extends BaseModel<ResponseCreditWeekList> implements BaseModel.BaseModelInterface<ResponseCreditWeekList> {

    public final CreditWeekListCallback callback;

    public CreditWeekListModel(CreditWeekListCallback callback) {
        super();
        this.callback = callback;
    }


    public interface CreditWeekListCallback {
        void onSuccess(Response<ResponseCreditWeekList> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public void fetchCreditWeekList(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers) {
        // The endpoint is read from the session singleton when fetch runs, not when the lambda
        // fires.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> {
            requestCreditWeekList(taskId, bankingApi);
        });
    }

    /**
     * Needs no request object, so callers that have a BankingApi may invoke it directly.
     */
    public final void requestCreditWeekList(int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.listWeekDays(), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Forwards the Response as it is; the Call is ignored.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditWeekList> call, Response<ResponseCreditWeekList> response) {
        callback.onSuccess(response);
    }
}
