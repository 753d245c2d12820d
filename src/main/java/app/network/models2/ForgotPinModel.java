/*
 * Submits a forgot-PIN reset. fetchForgotPin obtains a ServiceApi from NetworkService and passes
 * the RequestForgotPinV3 to resetForgotPin through the inherited executeTask. The result returns
 * to onTaskSuccess or onTaskFailed, which forward it unchanged to the ForgotPinCallback supplied
 * at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;

public class ForgotPinModel extends BaseModel<ResponseForgotPinV3> implements BaseModel.BaseModelInterface<ResponseForgotPinV3> {

  /**
   * Final and unchecked, so it must be non-null before any result comes back.
   */
  public final ForgotPinCallback callback;

  public ForgotPinModel(final ForgotPinCallback callback) {
    this.callback = callback;
  }

  public void fetchForgotPin(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestForgotPinV3 requestForgotPin) {
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestForgotPin(requestForgotPin, taskCode, service));
  }

  /**
   * Can be called directly with an existing ServiceApi, which skips the service construction done
   * in fetchForgotPin.
   */
  public final void requestForgotPin(final RequestForgotPinV3 requestForgotPin, final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.resetForgotPin(requestForgotPin), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onForgotPinFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseForgotPinV3> call, Response<ResponseForgotPinV3> response) {
    // Only the Response is forwarded; the Call argument is unused.
    callback.onForgotPinSuccess(response);
  }

  public interface ForgotPinCallback {
    void onForgotPinSuccess(final Response<ResponseForgotPinV3> responseLogin);
    void onForgotPinFailure(String msg, ErrorObj error);
  }
}
