package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;

/**
 * Callback for the repayment option save request, giving the response or the failure.
 */
public interface RepaymentOptionSaveView extends BaseView {
    /**
     * The error is declared before success. Both names carry the full RepaymentOptionSave prefix.
     */
    void onRepaymentOptionSaveError(String message, ErrorObj error);
    void onRepaymentOptionSaveSuccess(ResponseRepaymentOptionSave response);
}
