package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.List;

/**
 * View callbacks for validate security question; the presenter reports each outcome through one of
 * the methods below.
 */
public interface ValidateSecurityQuestionView extends BaseView {
    /**
     * Success gives only a generic confirmation, with no dedicated validation response type.
     */
    void onCheckValidateSecurityQuestionSuccess(ResponseGenericConfirmation response);
    void onCheckValidateSecurityQuestionFailed(String message, ErrorObj error);
    /**
     * Both permission callbacks share one signature; this one and
     * userInvalidateMandatoryPermission both pass the list of denied permissions.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> deniedPermissions);
    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> deniedPermissions);
}
