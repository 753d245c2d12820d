package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

/**
 * Callback for the beneficiary add edit request, giving the response or the failure.
 */
public interface BeneficiaryAddEditView extends BaseView {
    /**
     * Same request as the add edit callback, but the success signature here carries no extra
     * flags.
     */
    void onBeneficiaryAddEditFailed(String message, ErrorObj errorObj);
    void onBeneficiaryAddEditReceived(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit);
}
