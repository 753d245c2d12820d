/*
 * Fetches a user's login questions through AuthModel and reports each outcome to the Moxy view
 * state and, when one has been set, to an optional UserLoginQuestionsInterface callback. The
 * request is sent only when mandatory permissions validate, with the user alias in an
 * "ITSAPP-USER" header map. Loading visibility follows BaseModel's pending tasks for the stored
 * component tag.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.AuthModel;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.UserLoginQuestionsView;
import com.obledor.android.core.model.input.login.UserLoginQuestionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class UserLoginQuestionsPresenter<T extends UserLoginQuestionsView> extends BasePresenter<T> implements AuthModel.UserLoginQuestionsListener {

    private static final String TAG = UserLoginQuestionsPresenter.class.getSimpleName();
    /**
     * Optional second receiver; while null, only the view is notified.
     */
    private UserLoginQuestionsInterface userLoginQuestionsInterface;

    private Integer componentTag;

    /**
     * Lets a caller outside the view receive the same failure and success results the view gets.
     */
    public interface UserLoginQuestionsInterface {
        void onGetUserLoginQuestionsInterfaceFailed(String message, ErrorObj error);

        void onGetUserLoginQuestionsInterfaceSuccess(ResponseUserLoginQuestions response);
    }

    public void getUserLoginQuestions(UserLoginQuestionsInput userLoginQuestionsInput) {
        if (userLoginQuestionsInput == null) {
            // Null input is reported as code "5" to the view and to the optional interface, and no
            // request is made.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUserLoginQuestionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            if (userLoginQuestionsInterface != null)
                userLoginQuestionsInterface.onGetUserLoginQuestionsInterfaceFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = userLoginQuestionsInput.getComponentTag();

        AuthModel authModel = new AuthModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        if (getValidatePermissions().validateMandatoryPermissions()) {
            // The double-brace map is an anonymous HashMap subclass holding a single entry that
            // maps "ITSAPP-USER" to the user alias.
            authModel.getUserLoginQuestions(new HashMap<String, String>() {{
                put("ITSAPP-USER", userLoginQuestionsInput.getUserAlias());
            }}, userLoginQuestionsInput);
        } else {
            // Denied mandatory permissions go only to the view, as code "13" with an empty
            // permission list; the optional interface is not told.
            String message = CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.permission_check_error_message);
            ErrorObj errorObj = new ErrorObj("13", null, message, null, false);

            getViewState().onMandatoryPermissionsFailed(message, errorObj, new ArrayList<>());
        }

    }

    @Override
    public void onGetUserLoginQuestionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The interface is notified before the view, in the same order as on success.
        if (userLoginQuestionsInterface != null)
            userLoginQuestionsInterface.onGetUserLoginQuestionsInterfaceFailed(message, error);
        getViewState().onGetUserLoginQuestionsFailed(message, error);
    }

    @Override
    public void onGetUserLoginQuestionsSuccess(Response<ResponseUserLoginQuestions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is still reported as success with a null body; a non-null response
        // passes its body, which may itself be null.
        if (response != null) {
            if (userLoginQuestionsInterface != null)
                userLoginQuestionsInterface.onGetUserLoginQuestionsInterfaceSuccess(response.body());
            getViewState().onGetUserLoginQuestionsSuccess(response.body());
        } else {
            if (userLoginQuestionsInterface != null)
                userLoginQuestionsInterface.onGetUserLoginQuestionsInterfaceSuccess(null);
            getViewState().onGetUserLoginQuestionsSuccess(null);
        }
    }

    /**
     * Passing null detaches the interface so later results reach only the view.
     */
    public void setUserLoginQuestionsInterface(UserLoginQuestionsInterface userLoginQuestionsInterface) {
        this.userLoginQuestionsInterface = userLoginQuestionsInterface;
    }
}
