/*
 * Loads the paid-up loans list with BankingApi's getPaidUpLoans method and passes the result to
 * PaidUpLoansListListener. fetchPaidUpLoansList asks NetworkService for the service, and
 * requestPaidUpLoansList submits the Call under the task id. The BaseModel overrides relay onError
 * or onPaidUpLoansListLoaded.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;

/**
 * Model for the paid-up loans list; this call needs no request body.
 */
public class PaidUpLoansListModel extends BaseModel<ResponsePaidUpLoansList> implements BaseModel.BaseModelInterface<ResponsePaidUpLoansList> {

    public final PaidUpLoansListListener listener;

    public interface PaidUpLoansListListener {
        void onError(String message, ErrorObj error);

        void onPaidUpLoansListLoaded(Response<ResponsePaidUpLoansList> response);
    }

    public PaidUpLoansListModel(PaidUpLoansListListener listener) {
        this.listener = listener;
    }

    public void fetchPaidUpLoansList(int taskId, boolean showLoader, HashMap<String, String> headers) {
        // Unlike the four-argument overload the other models use, this call also passes the
        // session's project endpoint, read from SessionInformation each time the method runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> requestPaidUpLoansList(taskId, api));
    }

    public final void requestPaidUpLoansList(int taskId, BankingApi api) {
        // getPaidUpLoans takes no arguments, so only the task id travels through the lambda.
        executeTask(taskId, api.getPaidUpLoans(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaidUpLoansList> call, Response<ResponsePaidUpLoansList> response) {
        // Forwards the raw Response; the Call is dropped.
        listener.onPaidUpLoansListLoaded(response);
    }
}
