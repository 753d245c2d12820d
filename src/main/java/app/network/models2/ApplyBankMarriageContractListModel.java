/*
 * Fetches the marriage contract list, a call that needs no request body, and hands the outcome to
 * a Listener. Most sibling models use the shorter createCustomServiceWithCallback overload, but
 * loadApplyBankMarriageContractList first reads the project endpoint from the SessionInformation
 * singleton and passes it along with the headers and cancel flag. The service callback runs
 * executeApplyBankMarriageContractList, which gives the listMarriageContracts call to executeTask
 * with this as the callback target. The two overrides forward to the listener unchanged.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;

public class ApplyBankMarriageContractListModel extends BaseModel<ResponseApplyBankMarriageContractList> implements BaseModel.BaseModelInterface<ResponseApplyBankMarriageContractList> {
    public final Listener listener;

    public ApplyBankMarriageContractListModel(Listener listener) {
        this.listener = listener;
    }

    public void loadApplyBankMarriageContractList(int requestId, boolean needsCancelling, HashMap<String, String> header) {
        // Read on every load, so a change to the session's endpoint applies to the next request.
        String endPoint = SessionInformation.getSingleton().getProjectEndpoint();
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, endPoint, bankingApi -> executeApplyBankMarriageContractList(requestId, bankingApi));
    }

    public final void executeApplyBankMarriageContractList(int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.listMarriageContracts(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onApplyBankMarriageContractListFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankMarriageContractList> call, Response<ResponseApplyBankMarriageContractList> response) {
        listener.onApplyBankMarriageContractListSuccess(response);
    }

    public interface Listener {
        void onApplyBankMarriageContractListSuccess(Response<ResponseApplyBankMarriageContractList> response);

        void onApplyBankMarriageContractListFailed(String message, ErrorObj error);
    }
}
