package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;

/**
 * Callback for the submit PIN request, giving the response or the failure.
 */
public interface SubmitPINView extends BaseView {
    /**
     * Called when submitting the PIN fails, with a message and the error object.
     */
    void onSubmitPinError(String message, ErrorObj error);
    /**
     * Called with the response when the PIN is accepted.
     */
    void onSubmitPinSuccess(ResponseSubmitPIN responseSubmitPIN);
}
