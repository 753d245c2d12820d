/*
 * Retrieves one product document for a ProductGetDocumentView through ProductGetDocumentModel.
 * getDocument requires a document id and an instance id, stores the component tag, and shows
 * loading unless BaseModel.existPendingTasks reports tasks for it. Both callbacks hide loading
 * only when no tasks remain for that tag, then give the view either a ProductGetDocumentOutput or
 * the error.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.ProductGetDocumentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductGetDocumentView;
import com.obledor.android.core.model.input.onBoarding.GetDocumentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ProductGetDocumentPresenter<T extends ProductGetDocumentView> extends BasePresenter<T> implements ProductGetDocumentModel.ProductGetDocumentCallback {

    /**
     * Tag of the latest accepted request, shared with both callbacks and overwritten on each call.
     */
    private Integer componentTag;

    public void getDocument(GetDocumentsInput input) {
        // A missing input, document id or instance id fails with the localized invalid-input
        // ErrorObj with code "5"; the model is never created.
        if (input == null || input.getDocumentId() == null || input.getInstanceId() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onProductGetDocumentFailed(error.getMessage(), error);
        } else {
            componentTag = input.getComponentTag();

            ProductGetDocumentModel model = new ProductGetDocumentModel(this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache)
                getViewState().showLoading();

            model.getDocument(input);
        }
    }

    @Override
    public void onProductGetDocumentSuccess(Response<ResponseProductGetDocument> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The response is dereferenced without a null check, and its body, which Retrofit leaves
        // null for an unsuccessful HTTP status, is wrapped as is.
        getViewState().onProductGetDocumentSuccess(new ProductGetDocumentOutput(response.body()));
    }

    @Override
    public void onProductGetDocumentFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onProductGetDocumentFailed(msg, error);
    }
}
