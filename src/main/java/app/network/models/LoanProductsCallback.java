/*
 * Bridges BaseModel's task result for the loan product list to the owning LoanProductsModel. It
 * forwards the error pair or the ResponseLoanProducts response to the owner's listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanProducts.ResponseLoanProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanProductsCallback implements BaseModel.BaseModelInterface<ResponseLoanProducts> {
    /**
     * The owner's listener is read each time a result arrives rather than copied here.
     */
    public final LoanProductsModel owner;

    public LoanProductsCallback(LoanProductsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.listener.onGetLoanProductListFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseLoanProducts> call, Response<ResponseLoanProducts> response) {
        // The call argument is ignored; the listener receives the whole response.
        this.owner.listener.onGetLoanProductListSuccess(response);
    }
}
