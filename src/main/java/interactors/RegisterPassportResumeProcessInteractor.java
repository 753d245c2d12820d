/*
 * Resumes a passport registration in two steps. resumePassportProcess asks NetworkService for a
 * BankingApi service carrying the caller's headers. The service's callback calls
 * sendRegisterPassportResumeProcess with the request and task id, which starts the task with this
 * object as callback. The outcome callbacks relay the result to the listener unchanged.
 */
package interactors;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;

/**
 * Resumes a passport registration through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterPassportResumeProcessInteractor extends BaseModel<ResponseRegisterPassportResumeProcess> implements BaseModel.BaseModelInterface<ResponseRegisterPassportResumeProcess> {

    /**
     * Set once in the constructor. It is the single receiver of every outcome.
     */
    public final PassportResumeProcessListener listener;

    /**
     * The success callback gets the raw response, so the implementer checks its HTTP status and
     * body.
     */
    public interface PassportResumeProcessListener {
        void onPassportResumeProcessResponse(Response<ResponseRegisterPassportResumeProcess> response);

        void onPassportResumeProcessError(String message, ErrorObj error);
    }

    public RegisterPassportResumeProcessInteractor(PassportResumeProcessListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once. The request is only sent when NetworkService supplies the built service,
     * and the boolean decides whether the common headers are added.
     */
    public void resumePassportProcess(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterPassportResumeProcess request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterPassportResumeProcess(request, taskId, api));
    }

    /**
     * Final: subclasses cannot change which BankingApi method runs or that this object receives
     * the result.
     */
    public final void sendRegisterPassportResumeProcess(RequestRegisterPassportResumeProcess request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerPassportResumeProcess(request), this);
    }

    /**
     * Relays the message and error object without change.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPassportResumeProcessError(message, errorObj);
    }

    /**
     * Only the response is relayed. The Call is discarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterPassportResumeProcess> call, Response<ResponseRegisterPassportResumeProcess> response) {
        listener.onPassportResumeProcessResponse(response);
    }
}
