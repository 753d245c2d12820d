/*
 * Gathers in one contract the callbacks of the whole password recovery flow: identity keys, user
 * validation, question validation, recovery token, password recovery and a permissions failure.
 * Each failure carries a message and an ErrorObj, and each success carries the matching response
 * or output.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;

import java.util.List;

/**
 * Screen contract for password recovery; each request reports through a matching success or failure
 * callback.
 */
public interface PasswordRecoveryView extends BaseView {
    void onRecoverPasswordFailed(String message, ErrorObj errorObj);

    void onValidateRecoverQuestionsFailed(String message, ErrorObj errorObj);

    void onValidateRecoverUserFailed(String message, ErrorObj errorObj);

    /**
     * The only failure with a third argument, the list of denied mandatory permissions.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj errorObj, List<String> mandatoryDenied);

    void onGetIdentityKeysFailed(String message, ErrorObj errorObj);

    void onGetIdentityKeysSuccess(ResponseIdentityKeys response);

    void onGetSendRecoverTokenFailed(String message, ErrorObj error);

    void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response);

    void onRecoverPasswordSuccess(PasswordRecoveryOutput output);

    /**
     * Question validation reports its result as a boxed Boolean, so the value may be null as well
     * as true or false.
     */
    void onValidateRecoverQuestionsSuccess(Boolean result);

    void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response);
}
