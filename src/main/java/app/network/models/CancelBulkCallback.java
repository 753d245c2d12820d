/*
 * Relays the result of a bulk cancel request to the cancelBulkListener of the given
 * OperationsModel, passing the Retrofit response through unchanged on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class CancelBulkCallback
    implements BaseModel.BaseModelInterface<ResponseGeneric> {

  public final OperationsModel cancelOperationsModel;

  public CancelBulkCallback(OperationsModel cancelOperationsModel) {
    this.cancelOperationsModel = cancelOperationsModel;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    // Only the error code is forwarded; the listener receives null in place of the ErrorObj, so it
    // cannot read any error details from it.
    cancelOperationsModel.cancelBulkListener.onCancelOperationsBulkFailed(errorCode, null);
  }

  @Override
  public void onTaskSuccess(Call<ResponseGeneric> call,
      Response<ResponseGeneric> response) {
    cancelOperationsModel.cancelBulkListener.onCancelOperationsBulkSuccess(response);
  }
}
