package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;

/**
 * Callback for the apply bank load request, giving the response or the failure.
 */
public interface ApplyBankLoadView extends BaseView {
    /**
     * The names are unique to this request, so one screen can combine this with other callbacks.
     */
    void onApplyBankLoadLoaded(ResponseApplyBankLoad applyBankLoad);
    void onApplyBankLoadError(String message, ErrorObj error);
}
