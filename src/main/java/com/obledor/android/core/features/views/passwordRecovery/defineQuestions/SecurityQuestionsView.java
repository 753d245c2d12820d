package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

/**
 * Screen contract for security questions; each request reports through a matching success or
 * failure callback.
 */
public interface SecurityQuestionsView extends BaseView {
    /**
     * SecurityQuestionsView$$State implements every method here, so adding or renaming a callback
     * needs a matching command and method there, or that class stops compiling.
     */
    void onDefineRecoverQuestionsFailed(String message, ErrorObj errorObj);

    void onGetRecoverQuestionsGroupFailed(String message, ErrorObj errorObj);

    void onDefineRecoverQuestionsSuccess(boolean result);

    void onGetRecoverQuestionsGroupSuccess(ResponseRecoverQuestionGroup response);
}
