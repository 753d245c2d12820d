/*
 * Runs an action on an existing product instance and delivers the outcome through a
 * ProductExecuteCallback that is given this model. The request packs the input's extended
 * properties, instance id, action id, body and documents in that constructor order. The headers
 * come only from the input's custom extra headers. Building and executing the call waits until the
 * network service hands its api to the callback.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductExecute;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductExecuteModel extends BaseModel {

    public interface ProductExecuteListener {
        void onProductExecuteSuccess(Response<ResponseProductExecute> response);
        void onProductExecuteFailed(String message, ErrorObj errorObj);
    }

    public final ProductExecuteListener listener;

    public ProductExecuteModel(ProductExecuteListener listener) {
        this.listener = listener;
    }

    public void executeProduct(ProductExecuteInput input) {

        // A new callback is built for each call and receives this model, not the listener
        // directly.
        BaseModelInterface<ResponseProductExecute> callback = new ProductExecuteCallback( this );

        // The argument order must match RequestProductExecute's constructor; swapping instanceId
        // and actionId would still compile if both share a type.
        RequestProductExecute requestProductExecute = new RequestProductExecute(
                input.getExtendedProperties(),
                input.getInstanceId(),
                input.getActionId(),
                input.getBody(),
                input.getDocuments());

        // No base header map is given, so the input's extra headers are the only ones merged.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseProductExecute> call = api.executeProduct(requestProductExecute);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
