/*
 * Interface for a screen named for cancel reasons; what it actually receives is the reject reasons
 * response.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;

/**
 * View callback for the Selvonor payment request reject reasons: a message and ErrorObj on failure,
 * or the response on load.
 */
public interface SelvonorPaymentRequestCancelReasonsView extends BaseView {


    /**
     * Receives a message and ErrorObj when the reasons cannot be loaded.
     */
    void onSelvonorRejectReasonsFailed(String message, ErrorObj error);

    /**
     * Receives the reject reasons response, which holds the reasons a user may pick from.
     */
    void onSelvonorRejectReasonsLoaded(ResponseSelvonorPaymentRequestRejectReasons response);
}
