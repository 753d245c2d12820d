/*
 * Submits a DOS save. fetchDosSave gives headers and the flag to the NetworkService singleton, and
 * its lambda calls requestDosSave with the BankingApi it receives. requestDosSave builds the
 * dosSave Call and gives it to BaseModel.executeTask with this model as handler, and both
 * overrides relay the result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;

/**
 * Sends the DosSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosSaveModel extends BaseModel<ResponseDOSSave> implements BaseModel.BaseModelInterface<ResponseDOSSave> {

    /**
     * Set once by the constructor; a null listener is not rejected and throws NullPointerException
     * when a result is handed on.
     */
    public final DosSaveListener listener;

    public interface DosSaveListener {
        void onSuccess(Response<ResponseDOSSave> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DosSaveModel(DosSaveListener listener) {
        this.listener = listener;
    }

    public void fetchDosSave(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSSave request) {
        // request is captured by reference, not copied, so changes made before the Call is built
        // are sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosSave(request, taskId, api));
    }

    public final void requestDosSave(RequestDOSSave request, int taskId, BankingApi api) {
        // this is the handler executeTask reports to; taskId is not changed.
        executeTask(taskId, api.dosSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDOSSave> call, Response<ResponseDOSSave> response) {
        // The Call is not used; only the Response goes on.
        listener.onSuccess(response);
    }
}
