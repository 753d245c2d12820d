/*
 * Loads the income source list through BankingApi.listIncomeSources2 and hands the result to a
 * Listener. Unlike the plain service setup, fetch also passes the project endpoint held in the
 * session singleton to NetworkService. execute then runs the call through BaseModel.executeTask,
 * with this model as the callback that forwards the outcome.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;

public class ApplyIncomeSourcesModel extends BaseModel<ResponseApplyBankIncomesourcesList>
        implements BaseModel.BaseModelInterface<ResponseApplyBankIncomesourcesList> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseApplyBankIncomesourcesList> response);
    }

    /**
     * Set once in the constructor and used without a null check, so a null listener throws
     * NullPointerException when a result is relayed.
     */
    public final Listener listener;

    public ApplyIncomeSourcesModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The endpoint is read from SessionInformation on every fetch, so a change to the stored
     * endpoint applies from the next fetch onward.
     */
    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> execute(tag, api));
    }

    public final void execute(int tag, BankingApi service) {
        // Passing this routes the outcome to onTaskSuccess or onTaskFailed below, which forward it
        // to the listener.
        executeTask(tag, service.listIncomeSources2(), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankIncomesourcesList> call, Response<ResponseApplyBankIncomesourcesList> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
