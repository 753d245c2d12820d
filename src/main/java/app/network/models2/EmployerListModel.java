/*
 * Retrieves employers by sending a RequestEmployerList to BankingApi.listEmployers and passes the
 * result to one EmployerListListener. A request starts in requestEmployerList, which has
 * NetworkService create a BankingApi with the given headers and loader flag. The callback runs
 * executeEmployerList, which builds the Retrofit Call and gives it to the inherited executeTask
 * with this model as handler. The two overrides forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

public class EmployerListModel extends BaseModel<ResponseEmployerList>
        implements BaseModel.BaseModelInterface<ResponseEmployerList> {

    public final EmployerListListener listener;

    public EmployerListModel(EmployerListListener listener) {
        this.listener = listener;
    }

    public void requestEmployerList(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestEmployerList requestEmployerList) {
        // taskId and the request object are captured for the callback; the other two arguments
        // configure the service NetworkService builds.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeEmployerList(requestEmployerList, taskId, bankingApi));
    }

    public final void executeEmployerList(RequestEmployerList requestEmployerList, final int taskId, BankingApi bankingApi) {
        Call<ResponseEmployerList> call = bankingApi.listEmployers(requestEmployerList);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String task id fills the listener's first parameter, which that interface names
        // errorCode.
        listener.onEmployerListFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseEmployerList> call, Response<ResponseEmployerList> response) {
        // The Call is dropped here; the listener gets the whole Response.
        listener.onEmployerListSuccess(response);
    }

    public interface EmployerListListener {
        void onEmployerListSuccess(Response<ResponseEmployerList> response);
        void onEmployerListFailed(String errorCode, ErrorObj errorObj);
    }
}
