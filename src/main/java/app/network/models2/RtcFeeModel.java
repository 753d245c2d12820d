/*
 * Retrieves the RTC fee. fetchRtcFee builds a ServiceApi from the custom endpoint map and the
 * project endpoint in SessionInformation, and requestRtcFee runs getRtcFee through executeTask.
 * The result reaches RtcFeeCallback through the two overrides.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;

public class RtcFeeModel extends BaseModel<ResponseRTCFee> implements BaseModel.BaseModelInterface<ResponseRTCFee> {

  public final RtcFeeCallback callback;

  public RtcFeeModel(final RtcFeeCallback callback) {
    this.callback = callback;
  }

  public void fetchRtcFee(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    // The session endpoint is read at this moment, so it is whatever the session holds when
    // fetchRtcFee is called.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> requestRtcFee(taskCode, service));
  }

  public final void requestRtcFee(final int taskCode, final ServiceApi service) {
    // There is no request data; the call depends only on the service and taskCode.
    executeTask(taskCode, service.getRtcFee(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onRtcFeeFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseRTCFee> call, Response<ResponseRTCFee> response) {
    // Forwards the Response, including one with an empty body, with no checks.
    callback.onRtcFeeSuccess(response);
  }

  public interface RtcFeeCallback {
    void onRtcFeeSuccess(final Response<ResponseRTCFee> responseRtcFee);
    void onRtcFeeFailure(String msg, ErrorObj error);
  }
}
