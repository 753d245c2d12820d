package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;

/**
 * Callback for the credits bureau save request, giving the response or the failure.
 */
public interface CreditsBureauSaveView extends BaseView {
    /**
     * Receives the bureau save response once the request succeeds.
     */
    void onCreditsBureauSaveLoaded(ResponseCreditsBureauSave response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsBureauSaveError(String message, ErrorObj error);
}
