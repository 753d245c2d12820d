package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;

/**
 * Callback for the account mandates request, giving the response or the failure.
 */
public interface AccountMandatesView extends BaseView {
    /**
     * Named for this request, so a screen implementing several callbacks keeps this failure
     * separate.
     */
    void onAccountMandatesError(String message, ErrorObj error);
    void onAccountMandatesSuccess(ResponseAccountMandates response);
}
