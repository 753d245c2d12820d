/*
 * Sends a score-bureau report request to the banking API and notifies a listener of the result.
 * requestReportScoreBureau builds a BankingApi service from the headers, the Wi-Fi flag and the
 * project endpoint held by the SessionInformation singleton. dispatchReportScoreBureau then runs
 * the reportScoreBureau call through executeTask with this model as handler. The overridden hooks
 * forward the outcome to the listener.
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

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;

public class ReportScoreBureauModel extends BaseModel<ResponseReportScoreBureau> implements BaseModel.BaseModelInterface<ResponseReportScoreBureau> {
    /**
     * Final and assigned only in the constructor; either result hook throws NullPointerException
     * if it is null.
     */
    public final ReportScoreBureauListener listener;

    public interface ReportScoreBureauListener {
        void onReportScoreBureauReceived(Response<ResponseReportScoreBureau> response);

        void onReportScoreBureauFailed(String message, ErrorObj errorObj);
    }

    public ReportScoreBureauModel(ReportScoreBureauListener listener) {
        this.listener = listener;
    }

    /**
     * Usable directly with an already built BankingApi, bypassing the endpoint lookup that
     * requestReportScoreBureau performs.
     */
    public final void dispatchReportScoreBureau(RequestReportScoreBureau requestReportScoreBureau, int taskId, BankingApi api) {
        executeTask(taskId, api.reportScoreBureau(requestReportScoreBureau), this);
    }

    public void requestReportScoreBureau(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestReportScoreBureau requestReportScoreBureau) {
        // The project endpoint is read at call time and fixed for this request, before the lambda
        // runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> {
            dispatchReportScoreBureau(requestReportScoreBureau, taskId, api);
        });
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onReportScoreBureauFailed(message, errorObj);
    }

    /**
     * Only the Response reaches the listener; status and body checks are the listener's job.
     */
    @Override
    public void onTaskSuccess(Call<ResponseReportScoreBureau> call, Response<ResponseReportScoreBureau> response) {
        listener.onReportScoreBureauReceived(response);
    }

}
