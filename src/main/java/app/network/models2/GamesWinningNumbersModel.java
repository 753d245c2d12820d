/*
 * Requests winning numbers through BankingApi.getGamesWinningNumbers and hands the result to a
 * Listener. fetch passes NetworkService the caller's headers and loader flag, plus the project
 * endpoint read from the session singleton. The callback forwards the request and tag to execute,
 * which runs the call through BaseModel.executeTask; the outcome arrives through onTaskSuccess or
 * onTaskFailed.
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

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

public class GamesWinningNumbersModel extends BaseModel<ResponseGamesWinningNumbers>
        implements BaseModel.BaseModelInterface<ResponseGamesWinningNumbers> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseGamesWinningNumbers> response);
    }

    /**
     * Final and set only in the constructor, so every result of this model reaches the same
     * listener.
     */
    public final Listener listener;

    public GamesWinningNumbersModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestGamesWinningNumbers request) {
        // The endpoint is read from SessionInformation at the moment fetch runs, so a later change
        // to the stored endpoint affects only later fetches.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(),
                api -> execute(request, tag, api));
    }

    public final void execute(RequestGamesWinningNumbers request, int tag, BankingApi service) {
        // this is passed as the callback interface so the result comes back to the overrides
        // below.
        executeTask(tag, service.getGamesWinningNumbers(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGamesWinningNumbers> call, Response<ResponseGamesWinningNumbers> response) {
        // Only the response goes to the listener; the Call is dropped.
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
