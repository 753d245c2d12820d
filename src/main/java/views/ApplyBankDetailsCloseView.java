package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;

/**
 * Callback for the apply bank details close request, giving the response or the failure.
 */
public interface ApplyBankDetailsCloseView extends BaseView {
    void onBankDetailsClosed(ResponseApplyBankDetailsClose r);
    void onBankDetailsCloseFailed(String message, ErrorObj responseError);
}
