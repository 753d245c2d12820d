/*
 * Deletes one cart transaction on the server and reports the outcome to a DeleteCartListener.
 * deleteCartTransaction wraps the input's cart transaction and extended properties in a cart
 * process request and merges the input's custom extra headers. Once NetworkService hands over a
 * service, it makes the delete call and passes it with the component tag to executeTask. A
 * DeleteCartTransactionCallback bound to this model carries the result back.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterDeleteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartDeleteModel extends BaseModel {

    public final DeleteCartListener listener;

    public CartDeleteModel(DeleteCartListener listener) {
        this.listener = listener;
    }

    public void deleteCartTransaction(CartTransactionsPresenterDeleteInput input) {
        BaseModelInterface<ResponseCartProcess> callback = new DeleteCartTransactionCallback(this);

        RequestCartProcess request = new RequestCartProcess(input.getExtendedProperties(), input.getCartTransaction());
        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // The request is fixed before this call, while the component tag is read from the input
        // only when the lambda runs.
        NetworkService.getInstance().createWithCallback(headers, false, obj -> {
            Call<ResponseCartProcess> operationCall = obj.deleteCartTransaction(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface DeleteCartListener {
        void onDeleteCartTransactionSuccess(Response<ResponseCartProcess> response);

        void onDeleteCartTransactionFailed(String message, ErrorObj errorObj);
    }
}
