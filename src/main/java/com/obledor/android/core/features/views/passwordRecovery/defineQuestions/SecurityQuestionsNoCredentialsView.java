package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

/**
 * Screen contract for security questions no credentials; each request reports through a matching
 * success or failure callback.
 */
public interface SecurityQuestionsNoCredentialsView extends BaseView {
    /**
     * Mirrors SecurityQuestionsView with "Security" in place of "Recover" in each name, so an
     * implementation of one does not satisfy the other.
     */
    void onDefineSecurityQuestionsFailed(String message, ErrorObj errorObj);

    void onGetSecurityQuestionsGroupFailed(String message, ErrorObj errorObj);

    /**
     * The result is a primitive boolean, so it can never be null.
     */
    void onDefineSecurityQuestionsSuccess(boolean result);

    void onGetSecurityQuestionsGroupSuccess(ResponseRecoverQuestionGroup response);
}
