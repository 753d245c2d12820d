/*
 * Loads the loan products for a loan type and currency. getLoanProducts stores a fresh
 * LoanProductsCallback in the public productsCallback field. It builds the request from the
 * input's extended properties, loan type id and currency. Once NetworkService provides the API
 * client, it hands the call to executeTask.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loanProducts.LoanProductInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.loanProducts.RequestLoanProducts;
import com.obledor.android.core.model.network.response.loans.loanProducts.ResponseLoanProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanProductsModel extends BaseModel {

    public final LoanProductListListener listener;
    /**
     * Null until the first getLoanProducts call and replaced by each later one.
     */
    public LoanProductsCallback productsCallback;

    public interface LoanProductListListener {
        void onGetLoanProductListSuccess(Response<ResponseLoanProducts> response);

        void onGetLoanProductListFailed(String responseId, ErrorObj error);
    }

    public LoanProductsModel(LoanProductListListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for the Loan Products list
     *
     * @param input object that represents the input values for the network request
     */

    public void getLoanProducts(LoanProductInput input) {

        //Callback
        productsCallback = new LoanProductsCallback(LoanProductsModel.this);

        RequestLoanProducts requestLoanProducts = new RequestLoanProducts(input.getExtendedProperties(), input.getLoanTypeId(), input.getCurrency());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, true, retrofit -> {
            Call<ResponseLoanProducts> call = retrofit.getLoanProducts(requestLoanProducts);
            // The field is read when the lambda runs, not when the lambda is created, so the task
            // uses whichever callback the most recent getLoanProducts call stored.
            executeTask(input.getComponentTag(), call, productsCallback);
        });
    }
}
