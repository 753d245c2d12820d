/*
 * Decides, from the full list of transaction configurations, whether the transaction id stored on
 * a TransactionRequests is configured. It reports yes, no or a request failure through that
 * model's transactionIdListener, and exactly one listener method runs for each result.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import retrofit2.Call;
import retrofit2.Response;

public final class TransactionConfigurationCallback2
    implements BaseModel.BaseModelInterface<ResponseAllTransactionConfiguration> {

  public final TransactionRequests transactionModel;

  public TransactionConfigurationCallback2(TransactionRequests transactionModel) {
    this.transactionModel = transactionModel;
  }

  @Override
  public void onTaskSuccess(Call<ResponseAllTransactionConfiguration> call,
      Response<ResponseAllTransactionConfiguration> response) {
    ResponseAllTransactionConfiguration res = response.body();
    // The transaction id is available only if one of the configured items carries it
    if (res != null && res.getResult() != null && res.getResult().getItems() != null) {
      // Example: with transactionId 42 and items whose ids are null, 7 and 42, the first item is
      // skipped, 7 does not match, and 42 triggers onTransactionIdAvailable.
      for (TransactionConfigurationItem item : res.getResult().getItems()) {
        // An item with a null contact transaction id is skipped.
        if (item.getContactTransactionID() != null
            && item.getContactTransactionID().intValue() == this.transactionModel.transactionId) {
          this.transactionModel.transactionIdListener.onTransactionIdAvailable();
          // Returning at the first match keeps the not-available call below from also running.
          return;
        }
      }
      // Reached when the item list is empty or no item's id matches.
      this.transactionModel.transactionIdListener.onTransactionIdNotAvailable();
      return;
    }
    // Reached when the body, its result or its item list is null.
    this.transactionModel.transactionIdListener.onTransactionIdNotAvailable();
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    transactionModel.transactionIdListener.onTransactionConfigurationFailed(message, error);
  }
}
