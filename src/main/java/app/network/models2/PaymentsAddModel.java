/*
 * Gets a BankingApi from NetworkService, builds the addPayment call inside that callback, runs it
 * with executeTask and sends the two BaseModel callbacks straight to the stored listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;

/**
 * Wraps the addPayment call, whose body is untyped; the listener given at construction hears the outcome.
 */
public class PaymentsAddModel extends BaseModel<Object> implements BaseModel.BaseModelInterface<Object> {

  /**
   * Set once in the constructor and never null-checked, so a null listener makes either callback
   * throw NullPointerException.
   */
  public final ResultListener listener;

  public PaymentsAddModel(ResultListener listener) {
    this.listener = listener;
  }

  /**
   * The boolean goes unchanged as NetworkService's second argument; taskId and request are
   * captured by the lambda and used only once a BankingApi is supplied.
   */
  public void sendRequest(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestPaymentsAdd request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class, bankingApi -> runRequest(request, taskId, bankingApi));
  }

  /**
   * Public final, so it can also be called directly with a ready BankingApi, skipping
   * NetworkService.
   */
  public final void runRequest(RequestPaymentsAdd request, int taskId, BankingApi bankingApi) {
    Call<Object> call = bankingApi.addPayment(request);
    executeTask(taskId, call, this);
  }

  /**
   * The string is forwarded unchanged as the listener's first argument.
   */
  @Override
  public void onTaskFailed(String taskId, ErrorObj error) {
    listener.onFailure(taskId, error);
  }

  /**
   * The Call is dropped; only the Response reaches the listener.
   */
  @Override
  public void onTaskSuccess(Call<Object> call, Response<Object> response) {
    listener.onSuccess(response);
  }

  public interface ResultListener {
    void onSuccess(Response<Object> response);
    void onFailure(String message, ErrorObj error);
  }
}
