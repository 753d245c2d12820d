/*
 * Interface for a screen saving investment compliance answers through the V2 request, with a
 * method for each outcome.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;

/**
 * Callback for the investment compliance save V2 request, giving the response or the failure.
 */
public interface InvestmentComplianceSaveV2View extends BaseView {
    /**
     * Receives the V2 save response on success.
     */
    void onInvestmentComplianceSaveReceived(ResponseInvestmentComplianceSaveV2 response);
    /**
     * Receives the requestCode text and ErrorObj when saving fails.
     */
    void showInvestmentComplianceSaveError(String requestCode, ErrorObj error);
}
