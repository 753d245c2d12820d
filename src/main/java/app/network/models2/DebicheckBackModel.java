/*
 * Sends a RequestDebicheckBack to BankingApi.moveDebicheckBack and reports the outcome to a
 * DebicheckBackListener. requestDebicheckBack gives headers and the loader flag to NetworkService,
 * whose callback supplies a BankingApi to executeDebicheckBack. That method builds the Retrofit
 * Call and hands it to the inherited executeTask, naming this model as the BaseModelInterface
 * handler. The onTaskSuccess and onTaskFailed overrides each make exactly one listener call.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;

public class DebicheckBackModel extends BaseModel<ResponseDebicheckBack>
        implements BaseModel.BaseModelInterface<ResponseDebicheckBack> {

    /**
     * The only field, final and set in the constructor; both callbacks dereference it without a
     * null check.
     */
    public final DebicheckBackListener listener;

    public DebicheckBackModel(DebicheckBackListener listener) {
        this.listener = listener;
    }

    public void requestDebicheckBack(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestDebicheckBack requestDebicheckBack) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeDebicheckBack(requestDebicheckBack, taskId, bankingApi));
    }

    /**
     * Callable directly with a prepared BankingApi, which bypasses NetworkService and therefore
     * ignores extraHeaders and showLoader.
     */
    public final void executeDebicheckBack(RequestDebicheckBack requestDebicheckBack, final int taskId, BankingApi bankingApi) {
        Call<ResponseDebicheckBack> call = bankingApi.moveDebicheckBack(requestDebicheckBack);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The task id comes in as a String and goes out unchanged as the listener's first
        // argument.
        listener.onDebicheckBackFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDebicheckBack> call, Response<ResponseDebicheckBack> response) {
        listener.onDebicheckBackSuccess(response);
    }

    public interface DebicheckBackListener {
        void onDebicheckBackSuccess(Response<ResponseDebicheckBack> response);
        void onDebicheckBackFailed(String errorCode, ErrorObj errorObj);
    }
}
