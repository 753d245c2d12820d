/*
 * Lists pocket purpose accounts. fetchPocketPurposeAccountList builds a ServiceApi from the custom
 * endpoint map plus the project endpoint held in SessionInformation.
 * requestPocketPurposeAccountList then runs getPocketPurposeAccountList through executeTask, and
 * the outcome is forwarded as it is to PocketPurposeAccountListCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;

public class PocketPurposeAccountListModel extends BaseModel<ResponsePocketPurposeAccountList> implements BaseModel.BaseModelInterface<ResponsePocketPurposeAccountList> {

  public final PocketPurposeAccountListCallback callback;

  public PocketPurposeAccountListModel(final PocketPurposeAccountListCallback callback) {
    this.callback = callback;
  }

  public void fetchPocketPurposeAccountList(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    // The project endpoint is looked up on each fetch, so a change to the session's endpoint
    // applies to the next call.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> requestPocketPurposeAccountList(taskCode, service));
  }

  public final void requestPocketPurposeAccountList(final int taskCode, final ServiceApi service) {
    // No request body is sent; only taskCode distinguishes this task.
    executeTask(taskCode, service.getPocketPurposeAccountList(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    // The failure message and error object are relayed without change.
    callback.onPocketPurposeAccountListFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePocketPurposeAccountList> call, Response<ResponsePocketPurposeAccountList> response) {
    // The success callback receives the Response whether or not it carries a body.
    callback.onPocketPurposeAccountListSuccess(response);
  }

  public interface PocketPurposeAccountListCallback {
    void onPocketPurposeAccountListSuccess(final Response<ResponsePocketPurposeAccountList> responsePocketPurposeAccountList);
    void onPocketPurposeAccountListFailure(String msg, ErrorObj error);
  }
}
