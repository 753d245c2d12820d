/*
 * Resumes a first-login process on the banking API and notifies a listener of the outcome.
 * requestFirstLoginResumeProcess obtains a BankingApi service from NetworkService, configured with
 * the headers and Wi-Fi flag. Its callback invokes dispatchFirstLoginResumeProcess, which builds
 * the resumeFirstLoginProcess call and passes it to executeTask along with this model. The result
 * then flows back through onTaskSuccess or onTaskFailed to the matching listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

public class FirstLoginResumeProcessModel extends BaseModel<ResponseFirstLoginResumeProcess> implements BaseModel.BaseModelInterface<ResponseFirstLoginResumeProcess> {

    public interface FirstLoginResumeProcessListener {
        void onFirstLoginResumeProcessReceived(Response<ResponseFirstLoginResumeProcess> firstLoginResumeProcessResponse);

        void onFirstLoginResumeProcessFailed(String message, ErrorObj errorObj);
    }

    /**
     * Fixed at construction; reassigning is impossible because it is final, so a model always
     * reports to the same listener.
     */
    public final FirstLoginResumeProcessListener listener;

    public FirstLoginResumeProcessModel(FirstLoginResumeProcessListener listener) {
        this.listener = listener;
    }

    public void requestFirstLoginResumeProcess(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestFirstLoginResumeProcess requestFirstLoginResumeProcess) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchFirstLoginResumeProcess(requestFirstLoginResumeProcess, taskId, api);
        });
    }

    /**
     * Final and public, so it can also be invoked directly with an existing BankingApi; the taskId
     * is not interpreted here but passed straight to executeTask.
     */
    public final void dispatchFirstLoginResumeProcess(RequestFirstLoginResumeProcess requestFirstLoginResumeProcess, int taskId, BankingApi api) {
        executeTask(taskId, api.resumeFirstLoginProcess(requestFirstLoginResumeProcess), this);
    }

    /**
     * Message and ErrorObj are forwarded as received, with no mapping or fallback text.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFirstLoginResumeProcessFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFirstLoginResumeProcess> call, Response<ResponseFirstLoginResumeProcess> response) {
        listener.onFirstLoginResumeProcessReceived(response);
    }

}
