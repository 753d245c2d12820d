package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;

/**
 * View callbacks for credit bio id; the presenter reports each outcome through one of the methods
 * below.
 */
public interface CreditBioIdView extends BaseView {
    /**
     * Failure path that also carries an int code beside the message and error object.
     */
    void showErrorWithRetry(String message, ErrorObj errorObj, int code);
    /**
     * Receives the bio id response once the request succeeds.
     */
    void showCreditBioId(ResponseCreditBioId responseCreditBioId);
    /**
     * Takes a message and int code but no ErrorObj, unlike the failure method above.
     */
    void onResumeStep(String message, int code);
}
