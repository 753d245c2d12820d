/*
 * Saves registration details by sending a RequestRegisterSaveDetails to
 * BankingApi.saveRegisterDetails and informing one RegisterSaveListener. requestRegisterSave
 * passes the headers and loader flag to NetworkService. Its callback receives a BankingApi and
 * calls executeRegisterSave, which builds the Retrofit Call and submits it through the inherited
 * executeTask, naming this model as the handler. onTaskSuccess and onTaskFailed each forward to
 * the listener, the model's only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;

public class RegisterSaveModel extends BaseModel<ResponseRegisterSaveDetails>
        implements BaseModel.BaseModelInterface<ResponseRegisterSaveDetails> {

    public final RegisterSaveListener listener;

    public RegisterSaveModel(RegisterSaveListener listener) {
        this.listener = listener;
    }

    public void requestRegisterSave(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestRegisterSaveDetails requestRegisterSaveDetails) {
        // The lambda captures taskId and the request; showLoader and extraHeaders are used only by
        // NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeRegisterSave(requestRegisterSaveDetails, taskId, bankingApi));
    }

    public final void executeRegisterSave(RequestRegisterSaveDetails requestRegisterSaveDetails, final int taskId, BankingApi bankingApi) {
        Call<ResponseRegisterSaveDetails> call = bankingApi.saveRegisterDetails(requestRegisterSaveDetails);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The task id, received as a String, is passed as the listener's first argument.
        listener.onRegisterSaveFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSaveDetails> call, Response<ResponseRegisterSaveDetails> response) {
        // Success calls onRegisterSaved with the full Response; reading the body is left to the
        // listener.
        listener.onRegisterSaved(response);
    }

    public interface  RegisterSaveListener  {
        void onRegisterSaved(Response<ResponseRegisterSaveDetails>  response);

        void onRegisterSaveFailed(String errorCode, ErrorObj errorObj);
    }
}
