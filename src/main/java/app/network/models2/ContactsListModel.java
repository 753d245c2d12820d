/*
 * Loads the contacts list and returns the result to a Listener. fetch has NetworkService create a
 * BankingApi client for the project endpoint read from SessionInformation. Once it is built, the
 * callback runs dispatch. dispatch queues the argument-free getContactsList call through
 * executeTask, with this object receiving the result. Success and failure are each relayed to the
 * matching listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;

public class ContactsListModel extends BaseModel<ResponseContactsList> implements BaseModel.BaseModelInterface<ResponseContactsList>{

    public interface Listener {
        void onContactsListResponse(Response<ResponseContactsList> response);
        void onContactsListError(String error, ErrorObj errorObj);
    }

    /**
     * Must be non-null, because both overrides below call it with no check.
     */
    public final Listener listener;

    public ContactsListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers) {

        // headers and showLoader are passed on as given, and taskCode is captured for the deferred
        // dispatch.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> dispatch(taskCode, api));
    }

    public final void dispatch(int taskCode, BankingApi api) {
        executeTask(taskCode, api.getContactsList(), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        // Gives the listener the error text and ErrorObj exactly as received.
        listener.onContactsListError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseContactsList> call, Response<ResponseContactsList> response) {
        // Forwards the full Retrofit Response. The Call is not passed on.
        listener.onContactsListResponse(response);
    }
}
