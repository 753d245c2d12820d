package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferClose;

/**
 * Callback for the apply bank offer close request, giving the response or the failure.
 */
public interface ApplyBankOfferCloseView extends BaseView {
    /**
     * The failure gets the message text and the ErrorObj. MessageResolver.getDisplayMessage turns
     * such a pair into shown text.
     */
    void onGetApplyBankOfferCloseSuccess(ResponseApplyBankOfferClose response);
    void onGetApplyBankOfferCloseFailed(String message, ErrorObj error);
}
