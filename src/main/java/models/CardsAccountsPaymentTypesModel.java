/*
 * Requests payment types through BankingApi.getPaymentTypes with an empty request and passes the
 * result to a PaymentTypesListener. fetch hands the headers and flag to NetworkService, whose
 * lambda calls runRequest with the BankingApi it supplies. runRequest builds the call and starts
 * it through executeTask. The model registers itself for the outcome, and onTaskSuccess or
 * onTaskFailed forward it to the listener.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

public class CardsAccountsPaymentTypesModel extends BaseModel<ResponsePaymentTypes> implements BaseModel.BaseModelInterface<ResponsePaymentTypes> {

  public interface PaymentTypesListener {
    void onPaymentTypesSuccess(Response<ResponsePaymentTypes> response);

    /**
     * Receives the message string that onTaskFailed gets, here named serviceTag, along with the
     * ErrorObj.
     */
    void onPaymentTypesFailure(String serviceTag, ErrorObj errorObj);
  }

  public final PaymentTypesListener listener;

  public CardsAccountsPaymentTypesModel(PaymentTypesListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestEmpty request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestEmpty request, int taskId, BankingApi bankingApi) {
    // A RequestEmpty is still passed, because getPaymentTypes takes it as its parameter.
    Call<ResponsePaymentTypes> responseCall = bankingApi.getPaymentTypes(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onPaymentTypesFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePaymentTypes> call, Response<ResponsePaymentTypes> response) {
    listener.onPaymentTypesSuccess(response);
  }
}
