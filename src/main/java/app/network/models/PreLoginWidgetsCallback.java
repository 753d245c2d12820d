/*
 * Relays the result of a pre-login widgets request to the insertListener of the given
 * PreLoginWidgetsModel: the full Retrofit response on success, and the error code and ErrorObj on
 * failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import retrofit2.Call;
import retrofit2.Response;

public final class PreLoginWidgetsCallback
    implements BaseModel.BaseModelInterface<ResponsePreLoginWidgets> {

  public final PreLoginWidgetsModel widgetsModel;

  public PreLoginWidgetsCallback(PreLoginWidgetsModel widgetsModel) {
    this.widgetsModel = widgetsModel;
  }

  @Override
  public void onTaskSuccess(Call<ResponsePreLoginWidgets> call,
      Response<ResponsePreLoginWidgets> response) {
    // The response is forwarded unchecked, so a null body reaches the listener inside a successful
    // Response.
    widgetsModel.insertListener.onInsertWidgetSuccess(response);
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    widgetsModel.insertListener.onInsertWidgetFailed(errorCode, error);
  }
}
