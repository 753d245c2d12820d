package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;

/**
 * Callback for the funeral insurance save members request, giving the response or the failure.
 */
public interface FuneralInsuranceSaveMembersView extends BaseView {
    /**
     * Uses the shared showError signature, so an implementer of several such callbacks handles all
     * their failures in this one method.
     */
    void showError(String message, ErrorObj error);
    void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers data);
}
