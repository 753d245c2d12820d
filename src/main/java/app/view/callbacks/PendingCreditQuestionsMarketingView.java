package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;

/**
 * Callback for the pending credit questions marketing request, giving the response or the failure.
 */
public interface PendingCreditQuestionsMarketingView extends BaseView {
    /**
     * This onFailure(String, ErrorObj) matches the bureau save and customize callbacks, so an
     * implementer of several handles them all in one method.
     */
    void onFailure(String errorMessage, ErrorObj error);
    void onPendingCreditQuestionsMarketing(ResponsePendingCreditQuestionsMarketing response);
}
