/*
 * Fetches a page of cart transactions, or the details of one cart transaction, through
 * NetworkService. Each constructor sets only one of the two listener fields and leaves the other
 * null. A model built for the list should therefore only run getCartTransactions, and one built
 * for details only getCartTransactionDetails, because each method's callback reads the matching
 * field. Both methods build their headers from the input's extra headers alone.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartTransactionDetailsInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterGetCartInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartTransactionDetail;
import com.obledor.android.core.model.network.request.cart.RequestUserCart;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartTransactionsModel extends BaseModel {

    /**
     * This field is set only by the details constructor and stays null when the model is built
     * with a CartTransactionsListener. It is not final, so it can still be assigned afterwards.
     */
    public CartTransactionDetailsListener detailsListener;
    /**
     * This field is set only by the list constructor; the details constructor leaves it null.
     */
    public CartTransactionsListener transactionsListener;

    public CartTransactionsModel(CartTransactionsListener listener) {
        this.transactionsListener = listener;
    }

    /**
     * The two constructors differ only in the listener type, so passing a bare null literal is
     * ambiguous and will not compile without a cast.
     */
    public CartTransactionsModel(CartTransactionDetailsListener listener) {
        this.detailsListener = listener;
    }

    public interface CartTransactionDetailsListener {
        void onGetCartTransactionDetailsSuccess(Response<ResponseCartTransactionDetail> response);

        void onGetCartTransactionDetailsFailed(String message, ErrorObj error);
    }

    public interface CartTransactionsListener {
        void onGetCartTransactionsSuccess(Response<ResponseCartTransactions> response);

        void onGetCartTransactionsFailed(String message, ErrorObj error);
    }

    public final void getCartTransactions(CartTransactionsPresenterGetCartInput input) {
        CartTransactionsCallback callback = new CartTransactionsCallback(this);
        // The date range, transaction type, channel, account, page size and number, and sort order
        // all go into the request as given. No defaults or range checks are applied here.
        RequestUserCart request = new RequestUserCart(input.getExtendedProperties(),input.getFrom(), input.getUntil(), input.getTransactionType(),
                input.getChannel(), input.getAccount(), input.getPageSize(), input.getPageNumber(), input.getOrderBy(), input.getOrderDescending());
        HashMap<String, String> headers = mergeMaps(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            Call<ResponseCartTransactions> apiCall= service.getCart(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }

    public final void getCartTransactionDetails(CartTransactionDetailsInput input) {
        // The class CartTransactionDetailListener serves as the callback here, despite its name,
        // and takes this model as its owner.
        CartTransactionDetailListener callback = new CartTransactionDetailListener(this);
        RequestCartTransactionDetail request = new RequestCartTransactionDetail(input.getCartTransactionId());
        HashMap<String, String> headers = mergeMaps(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            // The transaction id is sent twice: once inside the request object and once as a
            // separate argument to the service method.
            Call<ResponseCartTransactionDetail> apiCall= service.getCartTransactionDetail(request, request.getCartTransactionId());
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
