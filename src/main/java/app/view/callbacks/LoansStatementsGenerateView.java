package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;

/**
 * Callback for the loans statements generate request, giving the response or the failure.
 */
public interface LoansStatementsGenerateView extends BaseView {
    void onResponseReceived(ResponseLoansStatementsGenerate response);
    /**
     * The failure name is specific to statement generation, unlike the shared showError of
     * LoansStatementsView.
     */
    void onStatementsGenerateFailed(String message, ErrorObj error);
}
