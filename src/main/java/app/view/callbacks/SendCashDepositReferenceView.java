/*
 * Interface for a screen waiting on a cash deposit reference, with one method for the reference
 * and one for the failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;

/**
 * Callback for the cash deposit reference request, giving the response or the failure.
 */
public interface SendCashDepositReferenceView extends BaseView {
    /**
     * Receives the reference response to show.
     */
    void showCashDepositReference(ResponseSendCashDepositReference result);
    /**
     * Receives the result text and ErrorObj on failure.
     */
    void showError3(String result, ErrorObj error);
}
