/*
 * Issues a contact deletion through BankingApi's deleteContact and reports back through
 * ContactDeleteCallback. Construct the model first, then call fetch. fetch obtains the service
 * from NetworkService through a callback and hands it to perform, and results return through the
 * two BaseModelInterface overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;

public class ContactDeleteModel extends BaseModel<ResponseContactDelete> implements BaseModel.BaseModelInterface<ResponseContactDelete> {
    public final ContactDeleteCallback callback;

    public ContactDeleteModel(ContactDeleteModel.ContactDeleteCallback callback) {
        this.callback = callback;
    }

    public interface ContactDeleteCallback {
        void onContactDeleteFailed(String type, ErrorObj error);

        void onContactDeleteSuccess(Response<ResponseContactDelete> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestContactDelete request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    /**
     * It is public, so a caller that already holds a BankingApi can skip fetch and start the task
     * directly. It is final, so subclasses cannot change which API method is called.
     */
    public final void perform(RequestContactDelete request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.deleteContact(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        // type and error are passed on as received, with no mapping or logging here.
        callback.onContactDeleteFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseContactDelete> call, Response<ResponseContactDelete> response) {
        callback.onContactDeleteSuccess(response);
    }
}
