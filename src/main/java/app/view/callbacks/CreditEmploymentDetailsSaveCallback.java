package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;

/**
 * Callback for the credit employment details save request, giving the response or the failure.
 */
public interface CreditEmploymentDetailsSaveCallback extends BaseView {
    /**
     * Failure path for the save, named apart from the load failure method.
     */
    void onCreditEmploymentDetailsSaveFailed(String message, ErrorObj errorObj);
    /**
     * Receives the employment details save response once the request succeeds.
     */
    void onCreditEmploymentDetailsSaved(ResponseCreditEmploymentDetailsSave responseCreditEmploymentDetailsSave);
}
