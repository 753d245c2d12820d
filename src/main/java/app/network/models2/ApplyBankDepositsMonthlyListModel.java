/*
 * Requests the monthly deposits list from BankingApi and relays the outcome to a caller-supplied
 * callback. fetchApplyBankDepositsMonthlyList has NetworkService build a BankingApi for the
 * session's project endpoint, and the lambda passed to it calls
 * requestApplyBankDepositsMonthlyList. That method passes getMonthlyDeposits() to executeTask with
 * this model as listener, so the result comes back through onTaskSuccess or onTaskFailed.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;

/**
 * Response: {@link ResponseApplyBankDepositsMontlyList}
 */
public class ApplyBankDepositsMonthlyListModel extends BaseModel<ResponseApplyBankDepositsMontlyList>
        implements BaseModel.BaseModelInterface<ResponseApplyBankDepositsMontlyList> {

    /**
     * Read each time a result is relayed, so a null callback makes either relay method throw
     * NullPointerException.
     */
    public final ApplyBankDepositsMonthlyListCallback callback;

    public ApplyBankDepositsMonthlyListModel(ApplyBankDepositsMonthlyListCallback callback) {
        super();
        this.callback = callback;
    }

    public interface ApplyBankDepositsMonthlyListCallback {
        void onSuccess(Response<ResponseApplyBankDepositsMontlyList> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public void fetchApplyBankDepositsMonthlyList(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> {
            requestApplyBankDepositsMonthlyList(taskId, bankingApi);
        });
    }

    /**
     * Public, so a caller that already holds a BankingApi can issue the request directly and skip
     * service creation; taskId goes to executeTask unchanged.
     */
    public final void requestApplyBankDepositsMonthlyList(int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getMonthlyDeposits(), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Only the Response reaches the callback; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyBankDepositsMontlyList> call, Response<ResponseApplyBankDepositsMontlyList> response) {
        callback.onSuccess(response);
    }
}
