/*
 * Fetches the access code pattern for a component and reports the outcome to an
 * AccessCodePatternView. getAccessCodePattern checks the input, stores its component tag, shows
 * loading and hands the input to a new AccessCodePatternModel with this presenter as its listener.
 * The two callbacks hide loading and forward the result or error to the view state. The stored tag
 * is shared between a request and its callbacks, so a new request replaces the tag that earlier
 * callbacks will check.
 */
package com.obledor.android.core.features.presenters.changeAccessCode;

import app.network.models.AccessCodePatternModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.changeAccessCode.AccessCodePatternView;
import com.obledor.android.core.model.input.changeAccessCode.AccessCodePatternInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseAccessCodePattern;
import com.obledor.android.core.model.output.changeAccessCode.AccessCodePatternOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class AccessCodePatternPresenter<T extends AccessCodePatternView> extends BasePresenter<T> implements AccessCodePatternModel.AccessCodePatternListener {

    private int componentTag;

    public void getAccessCodePattern(AccessCodePatternInput input) {
        if (input == null) {
            // Null input never reaches the model. The view gets the generic server error message,
            // while the ErrorObj with code "5" carries the invalid-input text.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetAccessCodePatternFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        AccessCodePatternModel accessCodePatternModel = new AccessCodePatternModel(this);

        // Loading is shown only if BaseModel reports no task already pending under this tag, so
        // overlapping requests on one component do not show it again.
        if (!BaseModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }

        accessCodePatternModel.getAccessCodePattern(input);
    }

    @Override
    public void onGetAccessCodePatternFailed(String errorMessage, ErrorObj error) {
        // Loading is hidden only when BaseModel reports no pending task for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetAccessCodePatternFailed(errorMessage, error);
    }

    @Override
    public void onGetAccessCodePatternSuccess(Response<ResponseAccessCodePattern> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A missing body or a missing result is reported as a success with null output, so the
        // view must handle null.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetAccessCodePatternSuccess(new AccessCodePatternOutput(response.body()));
        } else {
            getViewState().onGetAccessCodePatternSuccess(null);
        }
    }
}
