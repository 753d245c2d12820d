package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceBranchesList;

/**
 * Callback for the credit pre compliance branches list request, giving the response or the failure.
 */
public interface CreditPreComplianceBranchesListView extends BaseView {
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditPreComplianceBranchesListFailed(String message, ErrorObj errorObj);
    /**
     * Receives the pre compliance branches list response once the request succeeds.
     */
    void onCreditPreComplianceBranchesList(ResponseCreditPreComplianceBranchesList responseCreditPreComplianceBranchesList);
}
