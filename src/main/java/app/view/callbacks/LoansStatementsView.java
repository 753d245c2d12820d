package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;

/**
 * Callback for the loans statements request, giving the response or the failure.
 */
public interface LoansStatementsView extends BaseView {
    /**
     * showError is a shared signature, so a class implementing another showError view handles both
     * failures in one method.
     */
    void showError(String message, ErrorObj error);
    void showLoansStatements(ResponseLoansStatementsList loansStatements);
}
