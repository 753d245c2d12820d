/*
 * Declares the callbacks a security-question screen receives. One pair reports saving recover
 * questions and the other reports loading question groups. Each success gets its output object,
 * and each failure gets an error code string with an ErrorObj.
 */
package com.obledor.android.core.features.views.defineSecurityQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.defineSecurityQuestions.DefineSecurityQuestionsOutput;
import com.obledor.android.core.model.output.defineSecurityQuestions.RecoverQuestionGroupOutput;

/**
 * Screen contract for define security questions; each request reports through a matching success or
 * failure callback.
 */
public interface DefineSecurityQuestionsView extends BaseView {
    void onDefineRecoverQuestionsFailed(String errorCode, ErrorObj error);

    void onDefineRecoverQuestionsSuccess(DefineSecurityQuestionsOutput output);

    void onGetRecoverQuestionsGroupSuccess(RecoverQuestionGroupOutput output);

    void onGetRecoverQuestionsGroupFailed(String errorCode, ErrorObj errorObj);
}
