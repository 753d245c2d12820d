/*
 * Sends a dosCancel request and relays the result. load gives the caller's headers and flag to the
 * NetworkService singleton, and the lambda it passes calls requestDosCancel once it receives a
 * BankingApi. requestDosCancel builds the Call and hands it to BaseModel.executeTask with this
 * model as handler, and the two overrides then forward the result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;

/**
 * Sends the DosCancel call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosCancelModel extends BaseModel<ResponseDOSCancel> implements BaseModel.BaseModelInterface<ResponseDOSCancel> {

    /**
     * Set once by the constructor with no null check, so a null listener throws
     * NullPointerException as soon as either result method runs.
     */
    public final DosCancelCallback listener;

    public interface DosCancelCallback {
        void onDosCancelSuccess(Response<ResponseDOSCancel> response);

        void onDosCancelFailure(String message, ErrorObj errorObj);
    }

    public DosCancelModel(DosCancelCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSCancel request) {
        // The lambda captures the request reference, not a copy, so any change made to the object
        // before the Call is built is what gets sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosCancel(request, taskId, api));
    }

    public final void requestDosCancel(RequestDOSCancel request, int taskId, BankingApi api) {
        // Passing this makes the model its own result handler; taskId goes to executeTask
        // unchanged.
        executeTask(taskId, api.dosCancel(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDosCancelFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDOSCancel> call, Response<ResponseDOSCancel> response) {
        // The Call argument is dropped; only the Response reaches the listener.
        listener.onDosCancelSuccess(response);
    }
}
