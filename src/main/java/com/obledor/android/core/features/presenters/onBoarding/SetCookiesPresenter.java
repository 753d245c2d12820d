/*
 * Triggers the set-cookies request for a component and hands the raw response body to the view.
 * setCookies rejects a null input with an invalid-input failure. Otherwise it stores the component
 * tag, shows loading when no tasks are pending for it, and calls getSetCookies on a new
 * SetCookiesModel that reports back to this presenter. Both callbacks hide loading under the same
 * pending-task check, then forward the error or the body.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import app.network.models.AppResources;
import app.network.models.SetCookiesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.SetCookiesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SetCookiesPresenter<T extends SetCookiesView> extends BasePresenter<T> implements SetCookiesModel.SetCookiesListener {

    /**
     * Written by setCookies and read by the callbacks; it is null until a valid request has been
     * made.
     */
    private Integer componentTag;

    @Override
    public void onSetCookiesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSetCookiesFailed(message, error);
    }

    @Override
    public void onSetCookiesSuccess(Response<ResponseSetCookies> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The view receives null both here and when the body itself is null, so it has to handle a
        // null success.
        if (response != null) {
            getViewState().onSetCookiesSuccess(response.body());
        } else {
            getViewState().onSetCookiesSuccess(null);
        }
    }

    public void setCookies(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSetCookiesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        SetCookiesModel setCookiesModel = new SetCookiesModel((SetCookiesModel.SetCookiesListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        setCookiesModel.getSetCookies(baseInput);
    }
}
