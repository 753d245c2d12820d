package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;

/**
 * Callback for the activate break generate request, giving the response or the failure.
 */
public interface ActivateBreakGenerateView extends BaseView {
    /**
     * Implementers must provide both methods, and the request-specific names avoid clashes with
     * other callbacks.
     */
    void onActivateBreakGenerateFailed(String message, ErrorObj error);
    void onActivateBreakGenerate(ResponseActivateBreakGenerate generate);
}
