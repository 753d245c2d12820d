/*
 * Fetches extended contact details through BankingApi.getExtendedContacts, which takes no request
 * body, and passes the result to a Listener. fetch builds the service from the NetworkService
 * singleton with the caller's headers and loader flag. execute hands the call to
 * BaseModel.executeTask, and the outcome arrives at onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;

public class ContactsInfoModel extends BaseModel<ResponseContactsInfo>
        implements BaseModel.BaseModelInterface<ResponseContactsInfo> {

    /**
     * onError gets both a message and an ErrorObj, passed on exactly as onTaskFailed receives
     * them.
     */
    public interface Listener {
        void onSuccess(Response<ResponseContactsInfo> response);

        void onError(String errorMessage, ErrorObj errorObj);
    }

    public final Listener listener;

    /**
     * The listener is stored without a null check; the callbacks below dereference it directly.
     */
    public ContactsInfoModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(tag, api));
    }

    public final void execute(int tag, BankingApi service) {
        executeTask(tag, service.getExtendedContacts(), this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseContactsInfo> call,
                              Response<ResponseContactsInfo> response) {
        // The Call is dropped; only the response goes to the listener.
        listener.onSuccess(response);
    }
}
