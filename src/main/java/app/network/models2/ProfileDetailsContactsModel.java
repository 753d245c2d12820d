/*
 * Loads the profile contact details from the banking API and passes the response or the error to a
 * listener. load passes the project endpoint from the session singleton to NetworkService together
 * with the headers and dialog flag, so the service targets that endpoint. The callback then runs
 * fetch. fetch needs no request body and hands the getProfileContacts Call to executeTask with
 * this model as handler.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;

public class ProfileDetailsContactsModel extends BaseModel<ResponseProfileDetailsContacts>
        implements BaseModel.BaseModelInterface<ResponseProfileDetailsContacts> {

    public interface Listener {
        void onSuccess(Response<ResponseProfileDetailsContacts> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    public ProfileDetailsContactsModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), (api) -> fetch(tag, api));
    }

    public final void fetch(int tag, BankingApi apiService) {
        executeTask(tag, apiService.getProfileContacts(), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProfileDetailsContacts> call, Response<ResponseProfileDetailsContacts> response) {
        listener.onSuccess(response);
    }
}
