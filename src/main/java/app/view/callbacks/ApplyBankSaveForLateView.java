package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

/**
 * Callback for the apply bank save for late request, giving the response or the failure.
 */
public interface ApplyBankSaveForLateView extends BaseView {
    /**
     * Method names are unique to this request, so a screen implementing several callbacks keeps
     * this failure handler separate.
     */
    void onApplyBankSaveForLateError(String message, ErrorObj error);
    void onApplyBankSaveForLateSuccess(ResponseApplyBankSaveForLate response);
}
