/*
 * Fetches the count of new messages and reports it to a MessagesCounterListener. The model is its
 * own network callback. getMessagesCounter sends an empty request that carries only the input's
 * extended properties and extra headers, and the result returns through onTaskSuccess or
 * onTaskFailed on this same object, which forward it to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class MessagesCounterModel extends BaseModel
    implements BaseModel.BaseModelInterface<ResponseMessageNewCount> {

  public final MessagesCounterListener listener;

  public MessagesCounterModel(MessagesCounterListener listener) {
    this.listener = listener;
  }

  public void getMessagesCounter(BaseInput baseInput) {
    // Using this object as the callback avoids a separate callback class; the local is captured by
    // the lambda below, so it stays fixed for this call.
    BaseModelInterface<ResponseMessageNewCount> netCallback = this;

    RequestEmpty requestEmpty = new RequestEmpty(baseInput.getExtendedProperties());

    HashMap headerMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseMessageNewCount> call = retrofit.getNewMessageCount(requestEmpty);
      executeTask(baseInput.getComponentTag(), call, netCallback);
    });
  }

  @Override
  public void onTaskSuccess(Call<ResponseMessageNewCount> call,
      Response<ResponseMessageNewCount> response) {
    listener.onGetMessagesCounterSuccess(response);
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    // The error code is passed in the listener's message position, and the ErrorObj is passed
    // unchanged.
    listener.onGetMessagesCounterFailed(errorCode, error);
  }

  public interface MessagesCounterListener {
    void onGetMessagesCounterSuccess(Response<ResponseMessageNewCount> response);

    void onGetMessagesCounterFailed(String message, ErrorObj error);
  }
}
