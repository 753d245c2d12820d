/*
 * Forwards the current accounts request outcome to the accountsListener of the
 * CurrentAccountsModel it holds: the error message and object on failure, and only the Response on
 * success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import retrofit2.Call;
import retrofit2.Response;

public final class CurrentAccountsTaskCallback implements BaseModel.BaseModelInterface<ResponseGenericAccounts> {
    public final CurrentAccountsModel model;

    public CurrentAccountsTaskCallback(CurrentAccountsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The listener is looked up on the model when the task ends, so it must be set by then.
        model.accountsListener.onGetCurrentAccountsFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericAccounts> call, Response<ResponseGenericAccounts> response) {
        model.accountsListener.onGetCurrentAccountsSuccess(response);
    }
}
