/*
 * Fetches the rejection reasons for a pending credit application.
 * fetchPendingCreditRejectionReasons builds a ServiceApi via NetworkService, and
 * requestPendingCreditRejectionReasons sends the RequestRejectReasons to getRejectionReasons
 * through executeTask. Results come back either as a ResponsePendingCreditRejectionReasonsGet to
 * onTaskSuccess or as a message and ErrorObj to onTaskFailed, and both forward to
 * PendingCreditRejectionReasonsCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRejectReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;

public class PendingCreditRejectionReasonsModel extends BaseModel<ResponsePendingCreditRejectionReasonsGet> implements BaseModel.BaseModelInterface<ResponsePendingCreditRejectionReasonsGet> {

  /**
   * Fixed at construction; every result of this model goes to it.
   */
  public final PendingCreditRejectionReasonsCallback callback;

  public PendingCreditRejectionReasonsModel(final PendingCreditRejectionReasonsCallback callback) {
    this.callback = callback;
  }

  public void fetchPendingCreditRejectionReasons(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestRejectReasons requestRejectReasons) {
    // The parameter names differ between the fetch and request methods, but the same
    // RequestRejectReasons object is passed along.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestPendingCreditRejectionReasons(requestRejectReasons, taskCode, service));
  }

  public final void requestPendingCreditRejectionReasons(final RequestRejectReasons requestRejectReasons, final int taskCode, final ServiceApi service) {
    // Public and final, so code that already holds a ServiceApi can call it directly.
    executeTask(taskCode, service.getRejectionReasons(requestRejectReasons), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onPendingCreditRejectionReasonsFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePendingCreditRejectionReasonsGet> call, Response<ResponsePendingCreditRejectionReasonsGet> response) {
    // The Call is discarded; only the Response reaches the callback.
    callback.onPendingCreditRejectionReasonsSuccess(response);
  }

  public interface PendingCreditRejectionReasonsCallback {
    void onPendingCreditRejectionReasonsSuccess(final Response<ResponsePendingCreditRejectionReasonsGet> responsePendingCreditRejectionReasonsGet);
    void onPendingCreditRejectionReasonsFailure(String msg, ErrorObj error);
  }
}
