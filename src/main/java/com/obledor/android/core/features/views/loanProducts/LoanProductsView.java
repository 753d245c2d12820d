package com.obledor.android.core.features.views.loanProducts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;

import java.util.List;

/**
 * Callback for the loan products request, giving the response or the failure.
 */
public interface LoanProductsView extends BaseView {
    /**
     * Failure path: receives the result message and the ErrorObj.
     */
    void onGetLoanProductListFailed(String resultMessage, ErrorObj error);

    /**
     * Success path: receives the loan product list exactly as passed to the view state.
     */
    void onGetLoanProductListSuccess(List<LoanProduct> loanProducts);
}
