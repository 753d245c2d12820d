package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

/**
 * Callback for the beneficiary add edit request, giving the response or the failure.
 */
public interface BeneficiaryAddEditCallback extends BaseView {
    /**
     * The name ends in 2, so it stays separate from onBeneficiaryAddEditFailed when one class
     * implements both interfaces.
     */
    void onBeneficiaryAddEditFailed2(String message, ErrorObj errorObj);
    /**
     * Two flags arrive with the response, so the implementer needs no further lookup to act on
     * them.
     */
    void onBeneficiaryAddEdited(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit, boolean isLocallySigningRequired, boolean isAllEmpty);
}
