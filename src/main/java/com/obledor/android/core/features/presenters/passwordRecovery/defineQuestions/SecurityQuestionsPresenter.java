/*
 * Presents the same two security-question requests, fetching a question group and defining
 * recovery answers, through a RecoverQuestionsModel. Unlike a fresh model per call, one model is
 * created lazily on the first request and reused for later ones. Each public method validates its
 * input, records the component tag, shows loading if that tag has no pending tasks, and starts the
 * request. The four listener callbacks hide loading under the same pending-task check and relay
 * the result or error to the view.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import models.AppResources;
import app.network.models.RecoverQuestionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SecurityQuestionsPresenter<T extends SecurityQuestionsView> extends BasePresenter<T> implements RecoverQuestionsModel.RecoverQuestionsGroupListener, RecoverQuestionsModel.DefineRecoverQuestionsListener {

    private static final String TAG = "SecurityQuestionsPresenter";

    public static final int TRANSACTION_ID = 2066;

    /**
     * Holds the tag of the most recent request; every callback checks pending tasks against it,
     * whichever request it answers.
     */
    private Integer componentTag;

    /**
     * Null until the first public call, then reused by both requests and by every later call.
     */
    private RecoverQuestionsModel securityQuestionsModel;

    public void defineRecoverQuestions(DefineRecoverQuestionsInput defineRecoverQuestionsInput) {
        if (defineRecoverQuestionsInput == null) {
            // Invalid input is reported through the view's normal failure path, so the view does
            // not need a separate error channel.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDefineRecoverQuestionsFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = defineRecoverQuestionsInput.getComponentTag();
        // Creating the model only once keeps the same instance, and the listeners it holds, across
        // repeated calls.
        if (securityQuestionsModel == null) {
            securityQuestionsModel = new RecoverQuestionsModel(this, this);
        }
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The input is passed as the second argument, with null as the first.
        securityQuestionsModel.defineRecoverQuestions(null, defineRecoverQuestionsInput);
    }

    public void getRecoverQuestionGroup(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRecoverQuestionsGroupFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();
        if (securityQuestionsModel == null) {
            securityQuestionsModel = new RecoverQuestionsModel(this, this);
        }
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        securityQuestionsModel.getRecoverQuestionsGroup(baseInput);
    }

    @Override
    public void onDefineRecoverQuestionsFailed(String message, ErrorObj error) {
        // Loading is hidden only once nothing remains pending for the recorded tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDefineRecoverQuestionsFailed(message, error);
    }

    @Override
    public void onDefineRecoverQuestionsSuccess(Response<ResponseGeneric> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response becomes a plain false result, so the view always receives a boolean.
        if (model != null) {
            getViewState().onDefineRecoverQuestionsSuccess(model.body().getResult());
        } else {
            getViewState().onDefineRecoverQuestionsSuccess(false);
        }
    }

    @Override
    public void onGetRecoverQuestionsGroupFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetRecoverQuestionsGroupFailed(message, error);
    }

    @Override
    public void onGetRecoverQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is forwarded unchanged; a null response reaches the view as null.
        if (model != null) {
            getViewState().onGetRecoverQuestionsGroupSuccess(model.body());
        } else {
            getViewState().onGetRecoverQuestionsGroupSuccess(null);
        }
    }
}
