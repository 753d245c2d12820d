package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;

/**
 * Callback for the apply bank new income source request, giving the response or the failure.
 */
public interface ApplyBankNewIncomeSourceView extends BaseView {
    /**
     * Both methods are abstract, so every implementing screen must handle both the response and
     * the failure.
     */
    void onApplyBankNewIncomeSourceLoaded(ResponseApplyBankNewIncomeSource response);
    void onApplyBankNewIncomeSourceError(String message, ErrorObj error);
}
