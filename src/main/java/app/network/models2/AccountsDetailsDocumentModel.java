/*
 * Sends one account-details-document request and hands the outcome to a caller-supplied callback.
 * fetchAccountsDetailsDocument asks the NetworkService singleton to build a ServiceApi client from
 * the endpoint map and hostValidation flag. Its lambda then calls requestAccountsDetailsDocument
 * with that client, which turns the request into a Retrofit Call and passes it to the inherited
 * executeTask with this object as handler. Results come back through onTaskSuccess and
 * onTaskFailed, which forward straight to the callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

public class AccountsDetailsDocumentModel extends BaseModel<ResponseAccountsDetailsDocument> implements BaseModel.BaseModelInterface<ResponseAccountsDetailsDocument> {

  /**
   * Set once in the constructor and dereferenced on every result without a null check, so passing
   * null leads to a NullPointerException when a result arrives.
   */
  public final AccountsDetailsDocumentCallback callback;

  public AccountsDetailsDocumentModel(final AccountsDetailsDocumentCallback callback) {
    this.callback = callback;
  }

  /**
   * Usable directly when a ServiceApi client already exists. taskCode is handed to executeTask
   * unchanged and is not passed back to the callback.
   */
  public final void requestAccountsDetailsDocument(final RequestAccountsDetailsDocument data, final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.getAccountsDetailsDocument(data), this);
  }

  public void fetchAccountsDetailsDocument(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestAccountsDetailsDocument data) {
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestAccountsDetailsDocument(data, taskCode, service));
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onAccountsDetailsDocumentFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseAccountsDetailsDocument> call, Response<ResponseAccountsDetailsDocument> response) {
    // The Call is dropped and the whole Response is passed on, so the callback reads the body and
    // status code itself.
    callback.onAccountsDetailsDocumentSuccess(response);
  }

  public interface AccountsDetailsDocumentCallback {
    void onAccountsDetailsDocumentSuccess(final Response<ResponseAccountsDetailsDocument> responseAccountsDetailsDocument);
    void onAccountsDetailsDocumentFailure(String msg, ErrorObj error);
  }
}
