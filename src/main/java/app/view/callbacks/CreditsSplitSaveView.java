package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;

/**
 * Callback for the credits split save request, giving the response or the failure.
 */
public interface CreditsSplitSaveView extends BaseView {
    /**
     * Failure path for the split save, giving a message and the error object.
     */
    void onCreditsSplitSaveError(String message, ErrorObj error);
    /**
     * Receives the split save response once the request succeeds.
     */
    void onCreditsSplitSaveSuccess(ResponseCreditsSplitSave response);
}
