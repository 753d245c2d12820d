package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callback for the password recovery step 2 request, giving the response or the failure.
 */
public interface PasswordRecoveryStep2View extends BaseView {
    void onValidateRecoverQuestionsFailed(String errorMessage, ErrorObj error);
    /**
     * The result is a boxed Boolean, so it may be null. Unboxing a null throws
     * NullPointerException.
     */
    void onValidateRecoverQuestionsSuccess(Boolean answerQuestionsValid);
}
