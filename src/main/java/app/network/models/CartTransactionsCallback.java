/*
 * Relays the result of a cart transactions request to the transactionsListener of the given
 * CartTransactionsModel: the full Retrofit response on success, and the error code and ErrorObj
 * unchanged on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class CartTransactionsCallback
    implements BaseModel.BaseModelInterface<ResponseCartTransactions> {

  /**
   * Held only to reach its transactionsListener; that field is read each time a result arrives, so
   * whatever it holds at that moment is called.
   */
  public final CartTransactionsModel cartModel;

  public CartTransactionsCallback(CartTransactionsModel cartModel) {
    this.cartModel = cartModel;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    cartModel.transactionsListener.onGetCartTransactionsFailed(errorCode, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseCartTransactions> call,
      Response<ResponseCartTransactions> response) {

    cartModel.transactionsListener.onGetCartTransactionsSuccess(response);
  }
}
