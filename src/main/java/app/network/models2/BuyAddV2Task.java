package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;

/**
 * Typed on Object, so no response model is bound, and the listener receives the body as a plain
 * Object that it has to interpret itself.
 */
public class BuyAddV2Task extends BaseModel<Object> implements BaseModel.BaseModelInterface<Object>{

  /**
   * Final and set only in the constructor; both result methods call it directly.
   */
  public final Listener listener;

  public BuyAddV2Task(Listener listener) {
    this.listener = listener;
  }

  /**
   * Sends the buy-add request built by the caller, using the given headers and encrypt flag,
   * through a BankingApi built by the NetworkService singleton.
   */
  public void execute(int taskId, boolean encrypt,HashMap<String, String> mHeaders, RequestBuyAddV2 request) {
    NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
  }

  public final void callService(RequestBuyAddV2 request, int taskId, BankingApi bankingApi) {
    Call<Object> mCall = bankingApi.addBuyV2(request);
    // Because this object is the BaseModelInterface, the result comes back to onTaskSuccess or
    // onTaskFailed in this class.
    executeTask(taskId, mCall, this);
  }

  @Override
  public void onTaskFailed(String taskId, ErrorObj error) {
    listener.onBuyAddV2Failed(taskId, error);
  }

  @Override
  public void onTaskSuccess(Call<Object> call, Response<Object> response) {
    // The whole Response is forwarded rather than just the body, so the listener can check the
    // status itself.
    listener.onBuyAddV2Success(response);
  }

  public interface Listener {
    void onBuyAddV2Success(Response<Object> response);
    void onBuyAddV2Failed(String taskId, ErrorObj error);
  }
}
