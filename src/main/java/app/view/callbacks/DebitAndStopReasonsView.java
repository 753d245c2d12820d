package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;

/**
 * Callback for the debit and stop reasons request, giving the response or the failure.
 */
public interface DebitAndStopReasonsView extends BaseView {
    void onDebitAndStopReasonsFailed(String message, ErrorObj errorObj);
    /**
     * Success path. The response is passed whole, and the implementer reads the reasons out of it.
     */
    void onDebitAndStopReasonsReceived(ResponseDebitAndStopReasons responseDebitAndStopReasons);
}
