/*
 * Runs the second password-recovery step: it sends the user's security answers for validation and
 * reports the result to the view. validateRecoverQuestions stores the component tag, creates the
 * model on first use, shows loading when no task is pending for that tag, and sends the answers
 * with the alias as a header. The model calls back into this presenter. Success reaches the view
 * only when the response body's result is true. Every other outcome goes to the view's failure
 * handler.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import app.network.models.ValidateRecoverQuestionsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryStep2View;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PasswordRecoveryStep2Presenter<T extends PasswordRecoveryStep2View> extends BasePresenter<T> implements ValidateRecoverQuestionsModel.ValidateRecoverQuestionsListener {

    private static final String TAG = "PasswordRecoveryStep2Presenter";

    /**
     * The callbacks read this tag when deciding whether to hide loading. Each call to
     * validateRecoverQuestions overwrites it.
     */
    private Integer componentTag;

    private ValidateRecoverQuestionsModel passwordRecoveryStep2Model;

    public PasswordRecoveryStep2Presenter() {
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onValidateRecoverQuestionsFailed(message, error);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response or a result of false both end in onValidateRecoverQuestionsFailed("",
        // null). Wrong answers therefore reach the view as a failure with an empty message and no
        // ErrorObj.
        if (response != null && response.body().getResult())
            getViewState().onValidateRecoverQuestionsSuccess(response.body().getResult());
        else
            getViewState().onValidateRecoverQuestionsFailed("", null);
    }

    public void validateRecoverQuestions(Integer componentTag, final String alias, List<SecurityAnswer> securityAnswers) {
        this.componentTag = componentTag;
        RequestValidateRecoverQuestions requestValidateRecoverQuestions = new RequestValidateRecoverQuestions(securityAnswers);
        // Created once and then reused by later calls on the same presenter.
        if (passwordRecoveryStep2Model == null)
            passwordRecoveryStep2Model = new ValidateRecoverQuestionsModel(this);

        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The alias travels in the "ITSAPP-USER" header, the same one the first step uses.
        HashMap<String, String> header = new HashMap<String, String>() {{
            put("ITSAPP-USER", alias);
        }};

        passwordRecoveryStep2Model.validateRecoverQuestions(requestValidateRecoverQuestions, componentTag, header);
    }
}
