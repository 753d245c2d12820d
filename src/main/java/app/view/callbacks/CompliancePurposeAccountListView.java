package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;

/**
 * Callback for the compliance purpose account list request, giving the response or the failure.
 */
public interface CompliancePurposeAccountListView extends BaseView {
    /**
     * Receives the full purpose account list once the request succeeds.
     */
    void onCompliancePurposeAccountListReceived(ResponseCompliancePurposeAccountList list);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCompliancePurposeAccountListFailed(String message, ErrorObj errorObj);
}
