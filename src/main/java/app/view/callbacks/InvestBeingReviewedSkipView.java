package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;

/**
 * Callback for the invest being reviewed skip request, giving the response or the failure.
 */
public interface InvestBeingReviewedSkipView extends BaseView {
    void onInvestBeingReviewedSkipError(String msg, ErrorObj errorObj);
    /**
     * The parameter is named tockens but is typed ResponseInvestBeingReviewedSkip, so go by the
     * type.
     */
    void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip tockens);
}
