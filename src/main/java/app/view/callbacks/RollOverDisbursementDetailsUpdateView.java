package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;

/**
 * Callback for the roll over disbursement details update request, giving the response or the
 * failure.
 */
public interface RollOverDisbursementDetailsUpdateView extends BaseView {
    /**
     * Both method names are unique among these callbacks, so a screen that also handles other roll
     * over requests keeps separate bodies.
     */
    void onRollOverDisbursementDetailsUpdateReceived(ResponseRollOverDisbursementDetailsUpdate update);
    void onRollOverDisbursementDetailsUpdateFailed(String errorMessage, ErrorObj errorObj);
}
