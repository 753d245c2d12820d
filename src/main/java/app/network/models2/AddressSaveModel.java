/*
 * Saves a client's profile address by sending the request object to
 * BankingApi.saveClientAddressDetails and reporting the outcome to one AddressSaveListener.
 * requestAddressSave asks NetworkService for a BankingApi built with the given headers and loader
 * flag. Its callback runs executeAddressSave, which builds the Retrofit Call and hands it to the
 * inherited executeTask with this model as the handler. The two overrides then relay success or
 * failure to the listener, which is the only state the model keeps.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileClientAddressSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

public class AddressSaveModel extends BaseModel<ResponseMoneySendDebitAccounts>
        implements BaseModel.BaseModelInterface<ResponseMoneySendDebitAccounts> {

    public final AddressSaveListener listener;

    public AddressSaveModel(AddressSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Only taskId and the request are captured by the lambda; extraHeaders and showLoader are
     * consumed by NetworkService when it builds the service.
     */
    public void requestAddressSave(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestProfileClientAddressSaveDetails requestProfileClientAddressSaveDetails) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeAddressSave(requestProfileClientAddressSaveDetails, taskId, bankingApi));
    }

    public final void executeAddressSave(RequestProfileClientAddressSaveDetails requestProfileClientAddressSaveDetails, final int taskId, BankingApi bankingApi) {
        Call<ResponseMoneySendDebitAccounts> call = bankingApi.saveClientAddressDetails(requestProfileClientAddressSaveDetails);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onAddressSaveFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendDebitAccounts> call, Response<ResponseMoneySendDebitAccounts> response) {
        // The reply is typed as ResponseMoneySendDebitAccounts, the same type the voucher purchase
        // uses. The listener gets the whole Response and must read the body itself.
        listener.onAddressSaved(response);
    }

    public interface AddressSaveListener {
        void onAddressSaved(Response<ResponseMoneySendDebitAccounts> response);

        void onAddressSaveFailed(String errorCode, ErrorObj errorObj);
    }
}
