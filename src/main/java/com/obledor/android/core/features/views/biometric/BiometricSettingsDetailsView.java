package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.ChangeBiometricStatusOutput;

import java.util.List;

/**
 * Screen contract for turning a biometric login on or off; the mandatory permissions are checked
 * first and reported through their own pair of callbacks.
 */
public interface BiometricSettingsDetailsView extends BaseView {
    /**
     * The status change and the permission check each report through their own success and failure
     * pair. The status change's success delivers a ChangeBiometricStatusOutput.
     */
    void onChangeBiometricStatusSuccess(ChangeBiometricStatusOutput changeBiometricStatusOutput);

    void onChangeBiometricStatusFailed(String errorMessage, ErrorObj errorObj);

    /**
     * Called when the mandatory permissions check passes for the given credential type.
     */
    void onMandatoryPermissionsSuccess(CredentialType credentialType);

    /**
     * Besides the message and error object, the failure passes a list of permissions.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> permissions);
}
