/*
 * Requests the surveys available to a component and submits the user's answer to one, forwarding
 * results and errors to the Moxy view state. Each public request checks its input, stores the
 * component tag and shows loading unless tasks are already pending for that tag. It then calls
 * SurveyModel directly with null headers, or, when OAuth is on and no bearer token is stored, only
 * after AuthManager builds a token for an Authorization header. The four model callbacks read the
 * shared componentTag to decide whether to hide loading, so they always see the tag of the most
 * recent request.
 */
package com.obledor.android.core.features.presenters.userEngagementHub;

import models.AppResources;
import app.network.models.SurveyModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.userEngagementHub.UserEngagementHubView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.database.objects.SurveyRequestedInfo;
import com.obledor.android.core.model.input.userEngagementHub.AvailableSurveyInput;
import com.obledor.android.core.model.input.userEngagementHub.SetSurveyResponseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.BasedOnEnum;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;
import com.obledor.android.core.utils.oauth.AuthManager;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class UserEngagementHubPresenter<T extends UserEngagementHubView> extends BasePresenter<T> implements SurveyModel.AvailableSurveyListener, SurveyModel.SetSurveyResponseListener {
    /**
     * Both request methods write this before calling the model, and every callback reads it. With
     * requests from two components in flight, the callbacks check whichever tag was stored last.
     */
    private int componentTag;

    public boolean canRequestSurvey(SurveyRequestedInfo surveayInfo) {
        return SessionInformation.getSingleton().canRequestSurvey(surveayInfo);
    }

    /**
     * Invalid input is rejected before componentTag is changed or loading is shown.
     */
    public void getAvailableSurvey(AvailableSurveyInput availableSurveyInput) {

        if (!availableSurveyInputIsValid(availableSurveyInput)) {
            invalidPresenterInputErrorOnGetAvailableSurvey();
            return;
        }

        componentTag = availableSurveyInput.getComponentTag();

        // The cast picks which listener interface the model is given, since this presenter
        // implements both.
        SurveyModel userEngagementHubModel = new SurveyModel((SurveyModel.AvailableSurveyListener) this);

        // Loading is shown only for the first task of a component, so overlapping requests share
        // one indicator.
        if (!BaseModel.existPendingTasks(availableSurveyInput.getComponentTag())) {
            getViewState().showLoading();
        }

        // On the token path the request is sent from inside the buildBearerToken callback, so it
        // never starts before the token exists.
        if (SessionInformation.getSingleton().isOauthEnable() && !ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onError(ErrorObj errorObj, String messageStringError) {
                    // This error path goes through the model failure callback, which also hides loading.
                    UserEngagementHubPresenter.this.onGetAvailableSurveyFailed(messageStringError, errorObj);
                }

                @Override
                public void onGetInstance(AuthManager instance) {
                    instance.buildBearerToken(oAuthToken -> {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Authorization", oAuthToken);
                        userEngagementHubModel.getAvailableSurvey(headers, availableSurveyInput);
                    });
                }
            });
        } else
            userEngagementHubModel.getAvailableSurvey(null, availableSurveyInput);
    }

    /**
     * Null input or a null basedOn fails. A basedOn equal to the TRANSACTION tag also needs trx
     * and resultType, while any other basedOn value passes. Example: TRANSACTION with trx set but
     * resultType null returns false.
     */
    private boolean availableSurveyInputIsValid(AvailableSurveyInput availableSurveyInput) {
        if (availableSurveyInput == null || availableSurveyInput.getBasedOn() == null)
            return false;

        if (availableSurveyInput.getBasedOn().equals(BasedOnEnum.TRANSACTION.getBasedOnTag())) {
            return availableSurveyInput.getTrx() != null && availableSurveyInput.getResultType() != null;
        }
        return true;
    }

    @Override
    public void onGetAvailableSurveyFailed(String messageStringError, ErrorObj errorObj) {
        // Hides loading only when no task is left pending for the stored tag, matching the check
        // that showed it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAvailableSurveyFailed(messageStringError, errorObj);
    }

    @Override
    public void onGetAvailableSurveySuccess(Response<ResponseAvailableSurvey> output) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A missing body or result still counts as success and reaches the view as null, so the
        // view must handle a null output.
        if (output.body() != null && output.body().getResult() != null)
            getViewState().onGetAvailableSurveySuccess(new AvailableSurveyOutput(output.body()));
        else getViewState().onGetAvailableSurveySuccess(null);
    }

    @Override
    public void onSetSurveyResponseFailed(String messageStringError, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSetSurveyResponseFailed(messageStringError, errorObj);
    }

    @Override
    public void onSetSurveyResponseSuccess(Response<ResponseSetSurvey> output) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Unlike the available-survey case, only the body is checked here, not its result.
        if (output.body() != null)
            getViewState().onSetSurveyResponseSuccess(new SetSurveyOutput(output.body()));
        else getViewState().onSetSurveyResponseSuccess(null);
    }

    public void saveRequestedSurvey(SurveyRequestedInfo requestedSurvey){
        SessionInformation.getSingleton().saveRequestedSurvey(requestedSurvey);
    }

    /**
     * Follows the same flow as getAvailableSurvey, using the response listener and the response
     * failure callback.
     */
    public void setSurveyResponse(SetSurveyResponseInput setSurveyResponseInput) {

        if (!setSurveyResponseInputIsValid(setSurveyResponseInput)) {
            invalidPresenterInputErrorOnSetSurveyResponse();
            return;
        }

        componentTag = setSurveyResponseInput.getComponentTag();

        SurveyModel userEngagementHubModel = new SurveyModel((SurveyModel.SetSurveyResponseListener) this);

        if (!BaseModel.existPendingTasks(setSurveyResponseInput.getComponentTag())) {
            getViewState().showLoading();
        }

        if (SessionInformation.getSingleton().isOauthEnable() && !ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onError(ErrorObj errorObj, String messageStringError) {
                    // This error path goes through the model failure callback, which also hides loading.
                    UserEngagementHubPresenter.this.onSetSurveyResponseFailed(messageStringError, errorObj);
                }

                @Override
                public void onGetInstance(AuthManager instance) {
                    instance.buildBearerToken(oAuthToken -> {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Authorization", oAuthToken);
                        userEngagementHubModel.setSurveyResponse(headers, setSurveyResponseInput);
                    });
                }
            });
        } else
            userEngagementHubModel.setSurveyResponse(null, setSurveyResponseInput);
    }

    /**
     * Needs a survey id and at least one of userResponse or noResponse; either one alone is
     * enough.
     */
    private boolean setSurveyResponseInputIsValid(SetSurveyResponseInput setSurveyResponseInput) {
        return setSurveyResponseInput != null
                && setSurveyResponseInput.getSurveyId() != null
                && (setSurveyResponseInput.getUserResponse() != null || setSurveyResponseInput.getNoResponse() != null);
    }

    /**
     * Reports bad input without touching loading. The ErrorObj carries code "5" and the
     * invalid-input text, while the message string given to the view is the generic server error
     * text.
     */
    private void invalidPresenterInputErrorOnGetAvailableSurvey() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetAvailableSurveyFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnSetSurveyResponse() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onSetSurveyResponseFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

}
