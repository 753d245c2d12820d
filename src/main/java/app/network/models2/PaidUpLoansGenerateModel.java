/*
 * Sends a RequestPaidUpLoansGenerate to BankingApi's generatePaidUpLoans method and relays the
 * outcome to a Listener. loadPaidUpLoansGenerate asks NetworkService for the service, and
 * executePaidUpLoansGenerate runs the Call under the given task id. The two overrides call
 * onPaidUpLoansGenerateFailed or onPaidUpLoansGenerateSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;

/**
 * Model for generatePaidUpLoans: posts the request and hands the outcome to its listener.
 */
public class PaidUpLoansGenerateModel extends BaseModel<ResponsePaidUpLoansGenerate> implements BaseModel.BaseModelInterface<ResponsePaidUpLoansGenerate> {

    /**
     * Assigned once at construction, with no null check.
     */
    public final Listener listener;

    public interface Listener {
        void onPaidUpLoansGenerateSuccess(Response<ResponsePaidUpLoansGenerate> response);

        void onPaidUpLoansGenerateFailed(String message, ErrorObj error);
    }

    public PaidUpLoansGenerateModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPaidUpLoansGenerate(int taskId, boolean showLoader, HashMap<String, String> headers, RequestPaidUpLoansGenerate request) {
        // showLoader fills the same argument slot that the other models here fill with
        // commonHeaders, and it is passed through unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executePaidUpLoansGenerate(request, taskId, api));
    }

    public final void executePaidUpLoansGenerate(RequestPaidUpLoansGenerate request, int taskId, BankingApi api) {
        // Passing this makes the overrides below the receivers of this Call's outcome.
        executeTask(taskId, api.generatePaidUpLoans(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPaidUpLoansGenerateFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaidUpLoansGenerate> call, Response<ResponsePaidUpLoansGenerate> response) {
        // The Response is forwarded unopened, so body and status checks belong to the listener.
        listener.onPaidUpLoansGenerateSuccess(response);
    }
}
