/*
 * Takes a content group request from the view, hands it to a ContentModel that calls back into
 * this presenter, and passes the raw response body to the Moxy view state. A null input is
 * rejected at once with error code "5" and the localized invalid-input message. Loading is shown
 * and hidden only when BaseModel reports no pending task for the stored component tag.
 */
package com.obledor.android.core.features.presenters.contents;

import models.AppResources;
import app.network.models.ContentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ContentGroupPresenter<T extends ContentGroupView> extends BasePresenter<T> implements ContentModel.ContentGroupListener {

    private static final String TAG = ContentGroupPresenter.class.getSimpleName();

    /**
     * Tag of the latest request, read by both callbacks when they decide whether to hide loading.
     */
    private Integer componentTag;

    public void getContentGroup(ContentGroupInput contentGroupInput) {
        if (contentGroupInput == null) {
            //Invalid presenter input
            ErrorObj errorObj = new ErrorObj("5", null,
                    AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetContentGroupFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = contentGroupInput.getComponentTag();
        ContentModel contentModel = new ContentModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The boolean flag is always false from this presenter.
        contentModel.getContentGroup(false, contentGroupInput);
    }

    @Override
    public void onGetContentGroupFailed(String serviceTagName, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetContentGroupFailed(serviceTagName, error);
    }

    @Override
    public void onGetContentGroupSuccess(Response<ResponseContentGroup> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The response body is passed through unwrapped, so the view receives it as it is, null
        // included. A null response also yields null.
        if (response != null)
            getViewState().onGetContentGroupSuccess(response.body());
        else
            getViewState().onGetContentGroupSuccess(null);
    }
}
