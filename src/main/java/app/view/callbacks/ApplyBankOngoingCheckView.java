package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;

/**
 * Callback for the apply bank ongoing check request, giving the response or the failure.
 */
public interface ApplyBankOngoingCheckView extends BaseView {
    /**
     * The per-request names keep this failure apart from the other callbacks an implementing
     * screen may take.
     */
    void onApplyBankOngoingCheckError(String message, ErrorObj error);
    void onApplyBankOngoingCheckSuccess(ResponseApplyBankOngoingCheck response);
}
