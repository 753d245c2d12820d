package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankAddressSave;

/**
 * Callback for the apply bank address save request, giving the response or the failure.
 */
public interface ApplyBankAddressSaveView extends BaseView {
    /**
     * The failure gets the message text and the ErrorObj. MessageResolver.getDisplayMessage turns
     * such a pair into shown text.
     */
    void onGetApplyBankAddressSaveSuccess(ResponseApplyBankAddressSave response);
    void onGetApplyBankAddressSaveFailed(String message, ErrorObj error);
}
