/*
 * Fetches a credit score through an argument-free call to BankingApi.getCreditScore and reports
 * the result to one ScoreBureauListener. requestScoreBureau has NetworkService build a BankingApi
 * from the headers, loader flag and the session's project endpoint, then calls executeScoreBureau
 * from the callback. That method creates the Retrofit Call and hands it to the inherited
 * executeTask with this model as handler. The overrides forward the outcome to the listener.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;

public class ScoreBureauModel extends BaseModel<ResponseGetScoreBureau>
        implements BaseModel.BaseModelInterface<ResponseGetScoreBureau> {

    public final ScoreBureauListener listener;

    public ScoreBureauModel(ScoreBureauListener listener) {
        this.listener = listener;
    }

    public void requestScoreBureau(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders) {
        // The endpoint is read from the SessionInformation singleton at each request rather than
        // stored, so the value current at call time is used.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> executeScoreBureau(taskId, bankingApi));
    }

    public final void executeScoreBureau(final int taskId, BankingApi bankingApi) {
        // getCreditScore takes no arguments, so only taskId has to reach this method.
        Call<ResponseGetScoreBureau> call = bankingApi.getCreditScore();
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The task id, a String here, becomes the listener's first argument.
        listener.onScoreBureauFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetScoreBureau> call, Response<ResponseGetScoreBureau> response) {
        listener.onScoreBureauSuccess(response);
    }

    public interface ScoreBureauListener {
        void onScoreBureauSuccess(Response<ResponseGetScoreBureau> response);
        void onScoreBureauFailed(String errorCode, ErrorObj errorObj);
    }
}
