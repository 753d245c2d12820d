/*
 * Generates a money send token from a RequestMoneySendDebitAccounts and forwards the untyped
 * result to a MoneySendDebitAccountsListener. fetch has NetworkService build a BankingApi with the
 * headers and loadingBar flag. runRequest creates the generateMoneySendToken call and passes it to
 * executeTask, and the two overrides relay completion. The listener, fixed at construction, is the
 * only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;

/**
 * The response type is Object, so the body is untyped and the listener must interpret it. The
 * listener names say debit accounts, but the call issued is generateMoneySendToken.
 */
public class MoneySendTokenGenerateModel extends BaseModel<Object> implements BaseModel.BaseModelInterface<Object> {

  /**
   * Success delivers the raw Response of Object; failure delivers the tag string and ErrorObj from
   * onTaskFailed.
   */
  public interface MoneySendDebitAccountsListener {
    void onDebitAccountsSuccess(Response<Object> response);

    void onDebitAccountsFailure(String serviceTag, ErrorObj errorObj);
  }

  public final MoneySendDebitAccountsListener listener;

  public MoneySendTokenGenerateModel(MoneySendDebitAccountsListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestMoneySendDebitAccounts request) {
    // The request is captured and only read when the callback runs.
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  /**
   * Public and final, so a caller holding a BankingApi can send directly without going through
   * fetch.
   */
  public final void runRequest(RequestMoneySendDebitAccounts request, int taskId, BankingApi bankingApi) {
    Call<Object> responseCall = bankingApi.generateMoneySendToken(request);
    // The outcome comes back through the overrides below.
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    // The failure goes to the listener as-is, with no retry.
    listener.onDebitAccountsFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<Object> call, Response<Object> response) {
    // The body arrives as Object, so any casting or conversion happens in the listener.
    listener.onDebitAccountsSuccess(response);
  }
}
