package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;

/**
 * Callback for the bank being reviewed skip request, giving the response or the failure.
 */
public interface BankBeingReviewedSkipView extends BaseView {
    /**
     * Failure comes first here; an implementer still needs both methods, as neither has a default
     * body.
     */
    void onBankBeingReviewedSkipFailed(String general_error, ErrorObj errors);
    void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response);
}
