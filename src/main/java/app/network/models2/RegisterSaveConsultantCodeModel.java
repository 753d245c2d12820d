/*
 * Saves a consultant code during registration through BankingApi and reports back via Callback2.
 * load asks NetworkService to build the service with the caller's headers and cookie flag, the
 * supplied lambda runs callService, and callService hands the saveRegisterConsultantCode Call to
 * executeTask. The onTaskSuccess and onTaskFailed overrides end in the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;

public class RegisterSaveConsultantCodeModel extends BaseModel<ResponseRegisterSaveConsultantCode>implements BaseModel.BaseModelInterface<ResponseRegisterSaveConsultantCode> {
    public final Callback2 callback;

    /**
     * Nothing is validated; a null listener is stored and only breaks when an outcome is
     * forwarded.
     */
    public RegisterSaveConsultantCodeModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestRegisterSaveConsultantCode request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestRegisterSaveConsultantCode request,int taskID, BankingApi api) {
        executeTask(taskID, api.saveRegisterConsultantCode(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        // Forwarding happens on whatever thread invokes onTaskFailed; this class does no thread
        // switching.
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSaveConsultantCode> call, Response<ResponseRegisterSaveConsultantCode> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseRegisterSaveConsultantCode> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
