/*
 * Cancels a pending credit application. fetchPendingCreditApplicationCancel obtains a ServiceApi
 * from NetworkService and passes the RequestPendingCreditApplicationCancel on to
 * cancelPendingCreditApplication via executeTask. The outcome comes back to onTaskSuccess or
 * onTaskFailed, which forward it unchanged to PendingCreditApplicationCancelCallback. This class
 * holds no state other than the callback, and the caller's taskCode goes straight through to
 * executeTask.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;

public class PendingCreditApplicationCancelModel extends BaseModel<ResponsePendingCreditApplicationCancel> implements BaseModel.BaseModelInterface<ResponsePendingCreditApplicationCancel> {

  /**
   * Receives every outcome of this model; a null value would throw when a result is forwarded.
   */
  public final PendingCreditApplicationCancelCallback callback;

  public PendingCreditApplicationCancelModel(final PendingCreditApplicationCancelCallback callback) {
    this.callback = callback;
  }

  public void fetchPendingCreditApplicationCancel(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestPendingCreditApplicationCancel requestPendingCreditApplicationCancel) {
    // The lambda captures the request object and taskCode and uses them only once a ServiceApi is
    // supplied to it.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestPendingCreditApplicationCancel(requestPendingCreditApplicationCancel, taskCode, service));
  }

  public final void requestPendingCreditApplicationCancel(final RequestPendingCreditApplicationCancel requestPendingCreditApplicationCancel, final int taskCode, final ServiceApi service) {
    // The request is not validated here; whatever the caller built is sent.
    executeTask(taskCode, service.cancelPendingCreditApplication(requestPendingCreditApplicationCancel), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onPendingCreditApplicationCancelFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePendingCreditApplicationCancel> call, Response<ResponsePendingCreditApplicationCancel> response) {
    // The success path does not look at the response code, so checking it is left to the callback.
    callback.onPendingCreditApplicationCancelSuccess(response);
  }

  public interface PendingCreditApplicationCancelCallback {
    void onPendingCreditApplicationCancelSuccess(final Response<ResponsePendingCreditApplicationCancel> responsePendingCreditApplicationCancel);
    void onPendingCreditApplicationCancelFailure(String msg, ErrorObj error);
  }
}
