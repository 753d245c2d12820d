/*
 * Bridges BaseModel's task result for the savings accounts list to the owning
 * SavingsAccountsModel. It forwards the message and error object on failure, or the
 * ResponseGenericAccounts response on success, to the owner's savingsAccountsListener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import retrofit2.Call;
import retrofit2.Response;

public final class SavingsAccountsCallback implements BaseModel.BaseModelInterface<ResponseGenericAccounts> {
    /**
     * The owner's savingsAccountsListener is read each time a result arrives, not copied at
     * construction.
     */
    public final SavingsAccountsModel owner;

    public SavingsAccountsCallback(SavingsAccountsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.savingsAccountsListener.onGetSavingsAccountsFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericAccounts> call, Response<ResponseGenericAccounts> response) {
        // Only the response reaches the listener; the call argument is unused.
        this.owner.savingsAccountsListener.onGetSavingsAccountsSuccess(response);
    }
}
