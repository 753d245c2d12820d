/*
 * Saves a repayment option. fetchRepaymentOptionSave creates a ServiceApi through NetworkService
 * and passes the session's project endpoint as well. The lambda hands the
 * RequestRepaymentOptionSave to requestRepaymentOptionSave, which runs saveRepaymentOption via
 * executeTask, and onTaskSuccess and onTaskFailed forward the outcome to
 * RepaymentOptionSaveCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;

public class RepaymentOptionSaveModel extends BaseModel<ResponseRepaymentOptionSave> implements BaseModel.BaseModelInterface<ResponseRepaymentOptionSave> {

  public final RepaymentOptionSaveCallback callback;

  public RepaymentOptionSaveModel(final RepaymentOptionSaveCallback callback) {
    this.callback = callback;
  }

  /**
   * Also usable on its own with an already built ServiceApi; data is sent exactly as given.
   */
  public final void requestRepaymentOptionSave(final RequestRepaymentOptionSave data, final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.saveRepaymentOption(data), this);
  }

  public void fetchRepaymentOptionSave(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestRepaymentOptionSave data) {
    // data is the last parameter here but the first one of requestRepaymentOptionSave, and the
    // lambda reorders it.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> requestRepaymentOptionSave(data, taskCode, service));
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onRepaymentOptionSaveFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseRepaymentOptionSave> call, Response<ResponseRepaymentOptionSave> response) {
    // The Response is passed on unchecked, so the callback decides what a non-success status
    // means.
    callback.onRepaymentOptionSaveSuccess(response);
  }

  public interface RepaymentOptionSaveCallback {
    void onRepaymentOptionSaveSuccess(final Response<ResponseRepaymentOptionSave> responseRepaymentOptionSave);
    void onRepaymentOptionSaveFailure(String msg, ErrorObj error);
  }
}
