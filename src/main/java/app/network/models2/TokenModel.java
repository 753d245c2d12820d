/*
 * Requests a token. fetchToken builds a ServiceApi through NetworkService, and requestToken runs
 * getToken via executeTask with this model as the listener. The result is relayed to TokenCallback
 * by onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;

public class TokenModel extends BaseModel<ResponseToken> implements BaseModel.BaseModelInterface<ResponseToken> {

  public final TokenCallback callback;

  public TokenModel(final TokenCallback callback) {
    this.callback = callback;
  }

  public void fetchToken(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
      // Only the custom endpoint map and hostValidation configure the service here; no session
      // endpoint is added.
      NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestToken(taskCode, service));
  }

  public final void requestToken(final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.getToken(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    // The failure message and ErrorObj go to the callback unchanged.
    callback.onTokenFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseToken> call, Response<ResponseToken> response) {
    // The Call is unused; the callback sees only the Response.
    callback.onTokenSuccess(response);
  }

  public interface TokenCallback {
    void onTokenSuccess(final Response<ResponseToken> responseToken);
    void onTokenFailure(String msg, ErrorObj error);
  }
}
