package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;

/**
 * Callback for the profile details compliance save request, giving the response or the failure.
 */
public interface ProfileDetailsComplianceSaveView extends BaseView {
    /**
     * The success argument is named profileDetailsManage, but its type is
     * ResponseProfileDetailsComplianceSave.
     */
    void onProfileDetailsComplianceSaveFailed(String message, ErrorObj error);
    void onProfileDetailsComplianceSave(ResponseProfileDetailsComplianceSave profileDetailsManage);
}
