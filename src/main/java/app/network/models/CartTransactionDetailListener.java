/*
 * Relays the result of a cart transaction detail request to the detailsListener of the owning
 * CartTransactionsModel: the full response on success, the error message with its ErrorObj on
 * failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class CartTransactionDetailListener
        implements BaseModel.BaseModelInterface<ResponseCartTransactionDetail> {
    public final CartTransactionsModel parent;

    public CartTransactionDetailListener(CartTransactionsModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.detailsListener.onGetCartTransactionDetailsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartTransactionDetail> call, Response<ResponseCartTransactionDetail> response) {
        // The response is passed on whole, without checking its body, so the listener must handle
        // an empty or unsuccessful body itself.
        parent.detailsListener.onGetCartTransactionDetailsSuccess(response);
    }
}
