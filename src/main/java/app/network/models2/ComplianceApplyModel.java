/*
 * Submits the bank compliance details application with a body-less call to
 * BankingApi.applyBankComplianceDetails and reports the outcome to one listener.
 * requestComplianceApply has NetworkService build a BankingApi from the headers, loader flag and
 * the session's project endpoint. The resulting callback runs executeComplianceApply, which
 * creates the Retrofit Call and passes it to the inherited executeTask with this model as handler.
 * The success and failure overrides forward to the listener.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;

public class ComplianceApplyModel extends BaseModel<ResponseApplyBankComplianceDetails>
        implements BaseModel.BaseModelInterface<ResponseApplyBankComplianceDetails> {

    public final ComplianceApplyListener listener;

    public ComplianceApplyModel(ComplianceApplyListener listener) {
        this.listener = listener;
    }

    public void requestComplianceApply(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders) {
        // This overload also takes the project endpoint, read from the SessionInformation
        // singleton on every request, so a change in the session is picked up by the next call.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> executeComplianceApply(taskId, bankingApi));
    }

    public final void executeComplianceApply(final int taskId, BankingApi bankingApi) {
        // applyBankComplianceDetails takes no arguments, so the taskId is the only caller data
        // that reaches this step.
        Call<ResponseApplyBankComplianceDetails> call = bankingApi.applyBankComplianceDetails();
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String task id is forwarded as the listener's first argument, the one the listener
        // names errorCode.
        listener.onComplianceApplyFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankComplianceDetails> call, Response<ResponseApplyBankComplianceDetails> response) {
        listener.onComplianceApplySuccess(response);
    }

    public interface ComplianceApplyListener {
        void onComplianceApplySuccess(Response<ResponseApplyBankComplianceDetails> response);
        void onComplianceApplyFailed(String errorCode, ErrorObj errorObj);
    }
}
