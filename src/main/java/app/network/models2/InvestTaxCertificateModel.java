/*
 * Generates an investment tax certificate. fetchInvestTaxCertificate gets a ServiceApi from
 * NetworkService, and the lambda passes the RequestInvestTaxCertificate to
 * requestInvestTaxCertificate, which runs generateInvestTaxCertificate through executeTask. This
 * model acts as its own listener, and onTaskSuccess and onTaskFailed forward the outcome to
 * InvestTaxCertificateCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;

public class InvestTaxCertificateModel extends BaseModel<ResponseInvestTaxCertificate> implements BaseModel.BaseModelInterface<ResponseInvestTaxCertificate> {

  /**
   * Public and final, so callers may read it but cannot replace it after construction.
   */
  public final InvestTaxCertificateCallback callback;

  public InvestTaxCertificateModel(final InvestTaxCertificateCallback callback) {
    this.callback = callback;
  }

  public void fetchInvestTaxCertificate(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestInvestTaxCertificate requestInvestTaxCertificate) {
    // hostValidation and customUrlEndpoint are handed to NetworkService as given; the request and
    // taskCode travel inside the lambda.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestInvestTaxCertificate(requestInvestTaxCertificate, taskCode, service));
  }

  public final void requestInvestTaxCertificate(final RequestInvestTaxCertificate requestInvestTaxCertificate, final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.generateInvestTaxCertificate(requestInvestTaxCertificate), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onInvestTaxCertificateFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseInvestTaxCertificate> call, Response<ResponseInvestTaxCertificate> response) {
    // The Response is delivered as it is, with no check on its body or status code.
    callback.onInvestTaxCertificateSuccess(response);
  }

  public interface InvestTaxCertificateCallback {
    void onInvestTaxCertificateSuccess(final Response<ResponseInvestTaxCertificate> responseInvestTaxCertificate);
    void onInvestTaxCertificateFailure(String msg, ErrorObj error);
  }
}
