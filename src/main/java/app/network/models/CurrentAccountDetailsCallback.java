/*
 * Relays the result of a current account details request to the detailsListener of the given
 * CurrentAccountsModel, passing the whole Retrofit response on success and the error code with its
 * ErrorObj on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import retrofit2.Call;
import retrofit2.Response;

public final class CurrentAccountDetailsCallback
    implements BaseModel.BaseModelInterface<ResponseCurrentAccountDetails> {

  /**
   * The listener is looked up through this model each time a result arrives rather than copied at
   * construction.
   */
  public final CurrentAccountsModel currentAccountDetailsModel;

  public CurrentAccountDetailsCallback(CurrentAccountsModel currentAccountDetailsModel) {
    this.currentAccountDetailsModel = currentAccountDetailsModel;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    currentAccountDetailsModel.detailsListener.onGetCurrentAccountDetailsFailed(errorCode, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseCurrentAccountDetails> call,
      Response<ResponseCurrentAccountDetails> response) {

    currentAccountDetailsModel.detailsListener.onGetCurrentAccountDetailsSuccess(response);
  }
}
