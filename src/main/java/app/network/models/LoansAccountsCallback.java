/*
 * Passes the result of a loans accounts request to the loansAccountsListener of a
 * LoansAccountsModel, with the message and error object on failure and the full Retrofit Response
 * on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import retrofit2.Call;
import retrofit2.Response;

public final class LoansAccountsCallback implements BaseModel.BaseModelInterface<ResponseGenericAccounts> {

    public final LoansAccountsModel model;

    public LoansAccountsCallback(LoansAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.loansAccountsListener.onGetLoansAccountsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericAccounts> call, Response<ResponseGenericAccounts> responseValue) {
        // The Call is dropped, and only the Response reaches the listener, which is read from the
        // model at this moment.
        model.loansAccountsListener.onGetLoansAccountsSuccess(responseValue);
    }
}
