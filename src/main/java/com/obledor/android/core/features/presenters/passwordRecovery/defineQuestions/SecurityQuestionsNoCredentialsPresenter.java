/*
 * Drives two network requests for security questions, fetching a question group and saving the
 * user's answers, and passes each outcome to the view. Each public method checks its input,
 * records the input's component tag, builds a fresh model with this presenter in both listener
 * roles, shows loading when that tag has no pending tasks, then starts the request. The model
 * answers through the four listener methods. Each one hides loading only when the last recorded
 * tag has no pending tasks, then forwards the result to the view.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import models.AppResources;
import app.network.models.SecurityQuestionsNoCredentialsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsNoCredentialsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SecurityQuestionsNoCredentialsPresenter<T extends SecurityQuestionsNoCredentialsView> extends BasePresenter<T> implements SecurityQuestionsNoCredentialsModel.GetSecurityQuestionsGroupListener, SecurityQuestionsNoCredentialsModel.DefineSecurityQuestionsListener {

    private static final String TAG = "SecurityQuestionsNoCredentialsPresenter";

    /**
     * Set by whichever public method ran last and read by every callback, so a second request
     * overwrites the tag the first request's callback will check.
     */
    private Integer componentTag;

    /**
     * Replaced on every public call; only the newest instance stays referenced here.
     */
    private SecurityQuestionsNoCredentialsModel securityQuestionsNoCredentialsModel;

    public void defineRecoverQuestions(DefineRecoverQuestionsInput defineRecoverQuestionsInput) {
        if (defineRecoverQuestionsInput == null) {
            // A null input is reported through the same view failure method as a network failure.
            // No loading is shown and no request is made.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDefineSecurityQuestionsFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = defineRecoverQuestionsInput.getComponentTag();
        // The presenter is passed twice because it implements both listener interfaces the model
        // calls back on.
        securityQuestionsNoCredentialsModel = new SecurityQuestionsNoCredentialsModel(this, this);
        // Loading is shown only when no task is already pending for this tag, so an indicator from
        // an earlier task with the same tag is not shown again.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        securityQuestionsNoCredentialsModel.defineSecurityQuestions(defineRecoverQuestionsInput);
    }

    public void getSecurityQuestionGroup(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSecurityQuestionsGroupFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();
        securityQuestionsNoCredentialsModel = new SecurityQuestionsNoCredentialsModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        securityQuestionsNoCredentialsModel.getSecurityQuestionsGroup(baseInput);
    }

    @Override
    public void onDefineSecurityQuestionsFailed(String message, ErrorObj error) {
        // Loading stays visible while other tasks for the same tag are still pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDefineSecurityQuestionsFailed(message, error);
    }

    @Override
    public void onDefineSecurityQuestionsSuccess(Response<ResponseGeneric> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is forwarded as an unsuccessful result (false) instead of reaching the
        // view as a null.
        if (model != null) {
            getViewState().onDefineSecurityQuestionsSuccess(model.body().getResult());
        } else {
            getViewState().onDefineSecurityQuestionsSuccess(false);
        }
    }

    @Override
    public void onGetSecurityQuestionsGroupFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSecurityQuestionsGroupFailed(message, error);
    }

    @Override
    public void onGetSecurityQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A non-null response forwards its body unchanged; a null response forwards null, so the
        // view must handle both.
        if (model != null) {
            getViewState().onGetSecurityQuestionsGroupSuccess(model.body());
        } else {
            getViewState().onGetSecurityQuestionsGroupSuccess(null);
        }
    }
}
