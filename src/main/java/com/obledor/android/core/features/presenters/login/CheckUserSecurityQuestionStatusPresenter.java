/*
 * Checks a user's security question status through AuthModel and reports the outcome to two
 * receivers: the view state and an optional callback interface. The request method checks its
 * input, stores the component tag and shows loading unless tasks are pending for it. The model
 * then calls back into this presenter's listener methods, which hide loading under the same rule
 * before forwarding the result to both receivers. The callback interface only receives results if
 * it is set before the request is made.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.AuthModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.CheckUserSecurityQuestionStatusView;
import com.obledor.android.core.model.input.login.CheckUserSecurityQuestionStatusInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CheckUserSecurityQuestionStatusPresenter<T extends CheckUserSecurityQuestionStatusView> extends BasePresenter<T> implements AuthModel.SecurityQuestionStatusListener {

    /**
     * Optional second receiver of results, set through the setter. It may stay null, so every use
     * of it is guarded.
     */
    private CheckUserSecurityQuestionStatusInterface checkUserSecurityQuestionStatusInterface;

    public void setCheckUserSecurityQuestionStatusInterface(CheckUserSecurityQuestionStatusInterface checkUserSecurityQuestionStatusInterface) {
        this.checkUserSecurityQuestionStatusInterface = checkUserSecurityQuestionStatusInterface;
    }

    /**
     * Mirrors the view's success and failure callbacks so that code other than the view can react
     * to the same outcome.
     */
    public interface CheckUserSecurityQuestionStatusInterface {
        void onCheckUserSecurityQuestionStatusInterfaceSuccess(ResponseGenericConfirmation response);

        void onCheckUserSecurityQuestionStatusInterfaceFailed(String errorMessage, ErrorObj error);
    }

    private static final String TAG = CheckUserSecurityQuestionStatusPresenter.class.getSimpleName();

    /**
     * Set for each request and read by both callbacks to decide whether loading can be hidden.
     */
    private Integer componentTag;

    public CheckUserSecurityQuestionStatusPresenter() {

    }

    public void checkUserSecurityQuestionStatus(CheckUserSecurityQuestionStatusInput input) {
        // Null input fails at once with error code "5". The view is told first, then the interface
        // if set, and no model call is made.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCheckUserSecurityQuestionStatusFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);

            if (checkUserSecurityQuestionStatusInterface != null) {
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            }
            return;
        }
        componentTag = input.getComponentTag();
        AuthModel loginModel = new AuthModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        loginModel.checkSecurityQuestionStatus(input);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // On failure the interface is told before the view. On success with a response the order
        // is the same, but with a null response the view is told first.
        if (checkUserSecurityQuestionStatusInterface != null) {
            checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceFailed(errorMessage, error);
        }

        getViewState().onCheckUserSecurityQuestionStatusFailed(errorMessage, error);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response forwards null as the success body to both receivers.
        if (response != null) {

            if (checkUserSecurityQuestionStatusInterface != null) {
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceSuccess(response.body());
            }
            getViewState().onCheckUserSecurityQuestionStatusSuccess(response.body());
        } else {
            getViewState().onCheckUserSecurityQuestionStatusSuccess(null);

            if (checkUserSecurityQuestionStatusInterface != null) {
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceSuccess(null);
            }
        }
    }
}
