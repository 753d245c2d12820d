/*
 * Loads the client's compliance contact details with an argument-free call to
 * BankingApi.listComplianceClientContactDetails and reports the result to one listener.
 * requestComplianceContactList passes headers and the loader flag to NetworkService. Unlike the
 * compliance apply model, it passes no endpoint. NetworkService's callback then calls
 * executeComplianceContactList with a BankingApi, and that method builds the Retrofit Call and
 * hands it to the inherited executeTask with this model as handler. The override hooks forward
 * success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;

public class ComplianceContactListModel extends BaseModel<ResponseComplianceClientContactDetailsByClientNumberList>
        implements BaseModel.BaseModelInterface<ResponseComplianceClientContactDetailsByClientNumberList> {

    public final ComplianceContactListListener listener;

    public ComplianceContactListModel(ComplianceContactListListener listener) {
        this.listener = listener;
    }

    public void requestComplianceContactList(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders) {
        // The lambda captures only taskId; nothing else from the caller is needed once headers and
        // loader flag are given to NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeComplianceContactList(taskId, bankingApi));
    }

    public final void executeComplianceContactList(final int taskId, BankingApi bankingApi) {
        Call<ResponseComplianceClientContactDetailsByClientNumberList> call = bankingApi.listComplianceClientContactDetails();
        executeTask(taskId, call, this);
    }
    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onComplianceContactListFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseComplianceClientContactDetailsByClientNumberList> call, Response<ResponseComplianceClientContactDetailsByClientNumberList> response) {
        // The listener receives the full Retrofit Response, so status and body checks are its job.
        listener.onComplianceContactListSuccess(response);
    }

    public interface ComplianceContactListListener {
        void onComplianceContactListSuccess(Response<ResponseComplianceClientContactDetailsByClientNumberList> response);
        void onComplianceContactListFailed(String errorCode, ErrorObj errorObj);
    }
}
