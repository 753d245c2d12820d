package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;

/**
 * Callback for the credit pre compliance questions request, giving the response or the failure.
 */
public interface CreditPreComplianceQuestionsView extends BaseView {
    /**
     * Receives the pre compliance questions response once the request succeeds.
     */
    void onCreditPreComplianceQuestions(ResponseCreditPreComplianceQuestions response);
    /**
     * Failure path, giving the error message and the error object.
     */
    void onCreditPreComplianceQuestionsFailed(String errorMessage, ErrorObj error);
}
