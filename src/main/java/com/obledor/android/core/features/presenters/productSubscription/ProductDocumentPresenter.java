/*
 * Uploads and deletes product documents for a ProductDocumentView through ProductDocumentModel.
 * Each action validates the required fields, stores the component tag in a shared field, and
 * builds a model bound to just one of the two listener roles this presenter implements. Failure
 * callbacks hide loading only when BaseModel.existPendingTasks reports nothing for the stored tag.
 * Success callbacks wrap the confirmation's operation result in a ProductDocumentOutput for the
 * view.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.ProductDocumentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductDocumentView;
import com.obledor.android.core.model.input.productSubscription.DeleteProductDocumentInput;
import com.obledor.android.core.model.input.productSubscription.ProductDocumentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductDocument;
import com.obledor.android.core.model.output.productSubscription.ProductDocumentOutput;

import moxy.InjectViewState;

@InjectViewState
public class ProductDocumentPresenter<T extends ProductDocumentView> extends BasePresenter<T> implements ProductDocumentModel.ProductDocumentListener, ProductDocumentModel.DeleteProductDocumentListener {

    /**
     * Tag of the latest upload or delete request; both failure callbacks read it, and each new
     * request overwrites it.
     */
    private Integer componentTag;

    public void setDocument(ProductDocumentInput data) {
        // Rejects the request if any of the document data, filename, content type, id or instance
        // id is null; the component tag itself is not checked.
        if (data == null || data.getDocumentData() == null || data.getFilename() == null
                || data.getContentType() == null || data.getId() == null || data.getInstanceId() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            // The message passed to the view is read back from the ErrorObj built just above.
            getViewState().onProductDocumentFailed(error.getMessage(), error);
        } else {

            this.componentTag = data.getComponentTag();

            // The cast chooses which listener interface the model gets; because the presenter
            // implements both, this model reports through the upload callbacks.
            ProductDocumentModel productDocumentModel = new ProductDocumentModel((ProductDocumentModel.ProductDocumentListener) this);

            boolean dataFromCache = BaseModel.existPendingTasks(this.componentTag);

            // When existPendingTasks is false for the tag, the view is told to hide loading before
            // the upload starts.
            if (!dataFromCache)
                getViewState().hideLoading();

            productDocumentModel.uploadProductDocument(data);
        }
    }

    public void deleteDocument(DeleteProductDocumentInput data) {
        // Deletion needs only the document id and instance id.
        if (data == null || data.getDocumentId() == null || data.getInstanceId() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteProductDocumentFailed(error.getMessage(), error);
        } else {

            this.componentTag = data.getComponentTag();

            // Cast to the delete listener so this model reports through the delete callbacks.
            ProductDocumentModel productDocumentModel = new ProductDocumentModel((ProductDocumentModel.DeleteProductDocumentListener) this);

            boolean dataFromCache = BaseModel.existPendingTasks(this.componentTag);

            if (!dataFromCache)
                getViewState().hideLoading();

            productDocumentModel.deleteProductDocument(data);
        }
    }

    @Override
    public void onProductDeleteDocumentSuccess(ResponseProductDocument response) {
        // Reads response.getConfirmation().getOperationResult() directly, so the response and its
        // confirmation must be non-null.
        getViewState().onDeleteProductDocumentSuccess(new ProductDocumentOutput(response.getConfirmation().getOperationResult()));
    }

    @Override
    public void onProductDeleteDocumentFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onDeleteProductDocumentFailed(msg, error);
    }

    @Override
    public void onProductDocumentSuccess(ResponseProductDocument response) {
        getViewState().onProductDocumentSuccess(new ProductDocumentOutput(response.getConfirmation().getOperationResult()));
    }

    @Override
    public void onProductDocumentFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onProductDocumentFailed(msg, error);
    }
}
