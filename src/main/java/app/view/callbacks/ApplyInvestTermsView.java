package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;

/**
 * Callback for the apply invest terms request, giving the response or the failure.
 */
public interface ApplyInvestTermsView extends BaseView {
    /**
     * Shares the showError(String, ErrorObj) signature, so a screen also implementing the invest
     * calculator handles both failures together.
     */
    void showError(String errorMessage, ErrorObj errorObj);
    void onApplyInvestTermsReceived(ResponseApplyInvestTerms response);
}
