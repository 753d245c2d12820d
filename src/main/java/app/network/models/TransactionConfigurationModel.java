/*
 * Fetches all transaction configurations and reports to the listener given at construction.
 * fetchTransactionConfiguration first records the input's transaction id and a new
 * TransactionConfigurationCallback on the model. It then sends an empty request body, carrying
 * only extended properties, once NetworkService supplies an API instance.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class TransactionConfigurationModel extends BaseModel {

    public interface TransactionConfigurationListener {

        void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response);

        /**
         * A second success form that carries an int instead of the raw response; the listener must
         * implement both, and the callback decides which one is called.
         */
        void onTransactionConfigurationSuccess(int result);

        void onTransactionConfigurationFailed(String message, ErrorObj error);
    }

    public final TransactionConfigurationListener listener;
    /**
     * Replaced on each fetch; the lambda below reads it through this.
     */
    public TransactionConfigurationCallback callback;
    /**
     * Set from the input on each fetch, before the request is queued.
     */
    public int transactionId;

    public TransactionConfigurationModel(TransactionConfigurationListener listener) {
        this.listener = listener;
    }

    public void fetchTransactionConfiguration(final TransactionConfigurationInput input) {
        this.transactionId = input.getTransactionId();
        this.callback = new TransactionConfigurationCallback(this);

        final RequestEmpty empty = new RequestEmpty(input.getExtendedProperties());
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // Headers come only from the input's custom extra headers, and the boolean flag is false.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            final Call<ResponseAllTransactionConfiguration> call = api.getAllTransactionConfiguration(empty);
            // this.callback is read when the lambda runs, not captured, so it is whichever
            // callback the latest fetch stored.
            this.executeTask(input.getComponentTag(), call, this.callback);
        });
    }
}
