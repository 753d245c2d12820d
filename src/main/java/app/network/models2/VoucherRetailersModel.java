/*
 * Fetches the list of voucher retailers. fetchVoucherRetailers asks NetworkService for a
 * ServiceApi, and requestVoucherRetailers runs getVoucherRetailers through executeTask. The
 * response or error is then forwarded to VoucherRetailersCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;

public class VoucherRetailersModel extends BaseModel<ResponseVoucherRetailers> implements BaseModel.BaseModelInterface<ResponseVoucherRetailers> {

  /**
   * Must be non-null, because both outcome handlers call it without checking.
   */
  public final VoucherRetailersCallback callback;

  public VoucherRetailersModel(final VoucherRetailersCallback callback) {
    this.callback = callback;
  }

  public void fetchVoucherRetailers(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    // taskCode is captured in the lambda and used when requestVoucherRetailers runs with the
    // supplied service.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestVoucherRetailers(taskCode, service));
  }

  public final void requestVoucherRetailers(final int taskCode, final ServiceApi service) {
    // This model is passed as the listener, so its overrides below get the result.
    executeTask(taskCode, service.getVoucherRetailers(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onVoucherRetailersFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseVoucherRetailers> call, Response<ResponseVoucherRetailers> response) {
    // The Response goes to the callback without any status or body checks.
    callback.onVoucherRetailersSuccess(response);
  }

  public interface VoucherRetailersCallback {
    void onVoucherRetailersSuccess(final Response<ResponseVoucherRetailers> responseVoucherRetailers);
    void onVoucherRetailersFailure(String msg, ErrorObj error);
  }
}
