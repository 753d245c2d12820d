/*
 * Forwards the outcome of a loan-account-details request to the loansAccountDetailsListener of a
 * LoansAccountsModel. A failure passes its message and error object, and a success passes the raw
 * Retrofit response without inspecting it.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

import retrofit2.Call;
import retrofit2.Response;

public final class LoansAccountDetailsCallback implements BaseModel.BaseModelInterface<ResponseLoansAccountDetails> {

    /**
     * The listener is reached through this reference whenever a result arrives, so the model's
     * field must be assigned by then.
     */
    public final LoansAccountsModel model;

    public LoansAccountDetailsCallback(LoansAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.loansAccountDetailsListener.onGetLoansAccountDetailsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoansAccountDetails> call, Response<ResponseLoansAccountDetails> response) {
        this.model.loansAccountDetailsListener.onGetLoansAccountDetailsSuccess(response);
    }
}
