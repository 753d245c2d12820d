package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;

/**
 * Callback for the apply bank offer close request, giving the response or the failure.
 */
public interface ApplyBankOfferCloseView extends BaseView {
    /**
     * The names are specific to this request, so one screen can implement this with other callback
     * interfaces.
     */
    void onApplyBankOfferCloseError(String message, ErrorObj error);
    void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response);
}
