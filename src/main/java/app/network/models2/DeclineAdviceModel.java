/*
 * Sends a RequestDeclineAdvice to generateDeclineAdvice and reports the ResponseDeclineAdvice back
 * through DeclineAdviceCallback. fetchDeclineAdvice builds the service through NetworkService, the
 * lambda hands the request object to requestDeclineAdvice, and executeTask routes the outcome to
 * onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;

public class DeclineAdviceModel extends BaseModel<ResponseDeclineAdvice> implements BaseModel.BaseModelInterface<ResponseDeclineAdvice> {

  public final DeclineAdviceCallback callback;

  public DeclineAdviceModel(final DeclineAdviceCallback callback) {
    this.callback = callback;
  }

  /**
   * The lambda captures the request object by reference, so any change made to it before
   * requestDeclineAdvice runs is what gets sent.
   */
  public void fetchDeclineAdvice(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestDeclineAdvice requestDeclineAdvice) {
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestDeclineAdvice(requestDeclineAdvice, taskCode, service));
  }

  /**
   * The argument order differs from fetchDeclineAdvice: the request comes first, then taskCode,
   * then service.
   */
  public final void requestDeclineAdvice(final RequestDeclineAdvice requestDeclineAdvice, final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.generateDeclineAdvice(requestDeclineAdvice), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    // msg and error are passed through untouched; this model keeps no state of its own about the
    // failure.
    callback.onDeclineAdviceFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseDeclineAdvice> call, Response<ResponseDeclineAdvice> response) {
    callback.onDeclineAdviceSuccess(response);
  }

  public interface DeclineAdviceCallback {
    void onDeclineAdviceSuccess(final Response<ResponseDeclineAdvice> responseDeclineAdvice);
    void onDeclineAdviceFailure(String msg, ErrorObj error);
  }
}
