/*
 * Requests international codes through InternationalCodesModel, acting as that model's listener,
 * and relays the outcome to the view state. getInternationalCodes records the input's component
 * tag, then issues the request. The success and error callbacks use that tag to decide whether to
 * hide the loading indicator. Loading is shown only when no tasks are pending for the tag and
 * hidden only once none remain, so overlapping requests under one tag share a single indicator. A
 * second call overwrites the stored tag before the first reply arrives.
 */
package com.obledor.android.core.features.presenters.internationalCodes;

import models.AppResources;
import app.network.models.InternationalCodesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.internationalCodes.InternationalCodesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Moxy's annotation supplies the view state that every getViewState call in this class sends to.
 */
@InjectViewState
public class InternationalCodesPresenter<T extends InternationalCodesView> extends BasePresenter<T> implements InternationalCodesModel.InternationalCodesListener {
    /**
     * Null until the first non-null input arrives. Both callbacks read it, so it must be set
     * before the model call is made.
     */
    private Integer componentTag;

    /**
     * The ErrorObj carries code "5" and the invalid-input text. The view, however, receives the
     * generic server error message as its first argument.
     */
    private void invalidPresenterInputErrorOnGetInternationalCodes() {
        ErrorObj errorObj = new ErrorObj(
                "5",
                null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                null,
                false);
        getViewState().onGetInternationalCodesError(
                AppResources.getResources().getString(R.string.error_generic_server_error_message),
                errorObj);
    }

    /**
     * A null input is reported at once through the error callback, without creating a model or
     * showing loading.
     */
    public void getInternationalCodes(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetInternationalCodes();
            return;
        }

        componentTag = input.getComponentTag();
        InternationalCodesModel mInternationalCodesModel = new InternationalCodesModel(this);
        // The pending-task check runs before the request is issued, using the tag just taken from
        // the input.
        if (!BaseModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        mInternationalCodesModel.getInternationalCodes(true, input);

    }

    /**
     * A missing body is still reported as success, with a null output instead of an error, so the
     * view must handle null.
     */
    @Override
    public void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> responseGetInternationalCodesResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (responseGetInternationalCodesResponse.body() != null)
            getViewState().onGetInternationalCodesSuccess(new InternationalCodesOutput(responseGetInternationalCodesResponse.body()));
        else
            getViewState().onGetInternationalCodesSuccess(null);
    }

    /**
     * The error message and object pass through unchanged after the loading check.
     */
    @Override
    public void onGetInternationalCodesError(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInternationalCodesError(errorMessage, errorObj);
    }
}
