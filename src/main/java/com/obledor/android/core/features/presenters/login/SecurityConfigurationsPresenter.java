/*
 * Loads security configuration flags into the session singleton. getSecurityConfigurations checks
 * its input, stores the component tag, shows loading unless tasks are pending, and asks AuthModel
 * for the configurations. The failure callback resets the multi-step login, question login and
 * question-based password recovery flags to false. The success callback copies those flags, and
 * the UehConfiguration value, from the result before notifying the view.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.AuthModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.SecurityConfigurationsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SecurityConfigurationsPresenter<T extends SecurityConfigurationsView> extends BasePresenter<T> implements AuthModel.SecurityConfigurationsListener {

    private static final String TAG = SecurityConfigurationsPresenter.class.getSimpleName();

    /**
     * Set for each request and read by both callbacks to decide whether loading can be hidden.
     */
    private Integer componentTag;

    public SecurityConfigurationsPresenter() {

    }

    public void getSecurityConfigurations(BaseInput input) {
        // Null input fails at once with error code "5" and the invalid-input message. The session
        // flags are left untouched in this case.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSecurityConfigurationsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        AuthModel authModel = new AuthModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        authModel.getSecurityConfigurations(input);
    }

    @Override
    public void onGetSecurityConfigurationsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // On failure all three flags are forced to false rather than kept, so later reads of the
        // session see these features as disabled.
        SessionInformation.getSingleton().setMultiStepLoginEnabled(false);
        SessionInformation.getSingleton().setQuestionsLoginEnabled(false);
        SessionInformation.getSingleton().setQuestionsPasswordRecoveryEnabled(false);
        getViewState().onGetSecurityConfigurationsFailed(errorMessage, error);
    }

    @Override
    public void onGetSecurityConfigurationsSuccess(Response<ResponseSecurityConfigurations> response) {


        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A missing body or result resets the same three flags to false and sends a null success
        // to the view.
        if (response != null && response.body() != null && response.body().getResult() != null) {
            // UehConfiguration is written only on this path, so a failure or an empty result
            // leaves the earlier value in the session.
            SessionInformation.getSingleton().setUehConfiguration(response.body().getResult().getUehConfiguration());
            // Flags are copied exactly as returned. For example, a result with multi-step set to
            // true and question login set to false enables only multi-step login.
            SessionInformation.getSingleton().setMultiStepLoginEnabled(response.body().getResult().getMultiStepEnable());
            SessionInformation.getSingleton().setQuestionsLoginEnabled(response.body().getResult().getQuestionEnable());
            SessionInformation.getSingleton().setQuestionsPasswordRecoveryEnabled(response.body().getResult().getQuestionsPasswordRecoveryEnable());
            getViewState().onGetSecurityConfigurationsSuccess(response.body());
        } else {
            SessionInformation.getSingleton().setMultiStepLoginEnabled(false);
            SessionInformation.getSingleton().setQuestionsLoginEnabled(false);
            SessionInformation.getSingleton().setQuestionsPasswordRecoveryEnabled(false);
            getViewState().onGetSecurityConfigurationsSuccess(null);
        }
    }
}
