/*
 * Submits a utility payment and serves as its own callback. payUtility passes this to executeTask,
 * so onTaskSuccess and onTaskFailed below receive the result and forward it to the listener given
 * at construction. The request is built from the whole input object, and caller extra params are
 * merged with the input's custom headers.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.utilityPayments.UtilityPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestUtilityPayment;
import com.obledor.android.core.model.network.response.payments.ResponseEntityPayment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class UtilityPaymentModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseEntityPayment> {

    public final UtilityPaymentListener listener;

    public UtilityPaymentModel(UtilityPaymentListener listener) {
        this.listener = listener;
    }

    /**
     * extraParams are combined with the input's own headers, and both the request and the merged
     * map are ready before NetworkService supplies the api.
     */
    public void payUtility(HashMap<String, String> extraParams, UtilityPaymentInput utilityPaymentInput) {
        RequestUtilityPayment requestUtilityPayment = new RequestUtilityPayment(utilityPaymentInput);

        HashMap<String, String> map = BaseModel.mergeMaps(extraParams, utilityPaymentInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseEntityPayment> call = api.payEntity(requestUtilityPayment);
            executeTask(utilityPaymentInput.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseEntityPayment> call, Response<ResponseEntityPayment> response) {
        // The listener is used without a null check, so the model must be built with a non-null
        // listener.
        listener.onUtilityPaymentSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onUtilityPaymentFailed(message, errorObj);
    }

    public interface UtilityPaymentListener {
        void onUtilityPaymentSuccess(Response<ResponseEntityPayment> response);

        void onUtilityPaymentFailed(String message, ErrorObj errorObj);
    }
}
