package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberApprove;

/**
 * Callback for the pockets member approve request, giving the response or the failure.
 */
public interface PocketsMemberApproveView extends BaseView {
    /**
     * Success and failure use Success and Failure suffixes here, unlike the Loaded and Error pairs
     * elsewhere, so implementers must match these exact names.
     */
    void onPocketsMemberApproveSuccess(ResponsePocketsMemberApprove responsePocketsMemberApprove);
    void onPocketsMemberApproveFailure(String message, ErrorObj error);
}
