package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;

/**
 * Callback for the account validate request, giving the response or the failure.
 */
public interface AccountValidateView extends BaseView {
    /**
     * The names are specific to this request, so implementing screens can also take other
     * callbacks.
     */
    void onAccountValidateReceived(ResponseAccountValidate resp);
    void onAccountValidateFailed(String message, ErrorObj error);
}
