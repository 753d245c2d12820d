/*
 * Takes a single content request from the view, hands it to a ContentModel that calls back into
 * this presenter, and forwards the raw response body to the Moxy view state. A null input is
 * answered directly with error code "5" and the localized invalid-input text, without showing
 * loading. Otherwise the component tag is stored. Loading is shown and hidden only when no task is
 * pending for that tag.
 */
package com.obledor.android.core.features.presenters.contents;

import models.AppResources;
import app.network.models.ContentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ContentPresenter<T extends ContentView> extends BasePresenter<T> implements ContentModel.ContentListener {

    private static final String TAG = ContentPresenter.class.getSimpleName();

    /**
     * Set by getContent and read by both callbacks. A newer request replaces it.
     */
    private Integer componentTag;

    public void getContent(ContentInput contentInput) {
        if (contentInput == null) {
            //Invalid presenter input
            ErrorObj errorObj = new ErrorObj("5", null,
                    AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetContentFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = contentInput.getComponentTag();
        ContentModel contentModel = new ContentModel(this);

        // Skipped while another task for this tag is pending, so overlapping requests share one
        // indicator.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        contentModel.getContent(contentInput);
    }

    @Override
    public void onGetContentFailed(String serviceTagName, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetContentFailed(serviceTagName, error);
    }

    @Override
    public void onGetContentSuccess(Response<ResponseContent> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // No output object is built. The view gets the body as it is, or null when the response
        // itself is null.
        if (response != null)
            getViewState().onGetContentSuccess(response.body());
        else
            getViewState().onGetContentSuccess(null);
    }
}
