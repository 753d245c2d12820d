/*
 * Relays the result of a consents request to the getConsentsListener of the given ConsentsModel:
 * the full Retrofit response on success, and the error code and ErrorObj on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentsCallback implements BaseModel.BaseModelInterface<ResponseConsents> {
  public final ConsentsModel consentsModel;

  public ConsentsCallback(ConsentsModel consentsModel) {
    this.consentsModel = consentsModel;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    consentsModel.getConsentsListener.onGetConsentsFailed(errorCode, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseConsents> call, Response<ResponseConsents> response) {
    // The body is not checked here, so the listener has to handle a response whose body is null.
    consentsModel.getConsentsListener.onGetConsentsSuccess(response);
  }
}
