/*
 * Fetches a product flow definition for a ProductFlowDefinitionView through
 * ProductFlowDefinitionModel. getFlowDefinition stores the input's component tag and starts the
 * request. The success callback maps the response into a ProductFlowDefinitionOutput. The failure
 * callback hides loading only when BaseModel.existPendingTasks reports no tasks for the stored
 * tag, then forwards the error.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.ProductFlowDefinitionModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductFlowDefinitionView;
import com.obledor.android.core.model.input.productSubscription.FlowDefinitionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;
import com.obledor.android.core.model.output.productSubscription.ProductFlowDefinitionOutput;

import moxy.InjectViewState;

@InjectViewState
public class ProductFlowDefinitionPresenter<T extends ProductFlowDefinitionView> extends BasePresenter<T> implements ProductFlowDefinitionModel.ProductFlowDefinitionListener {

    /**
     * Tag of the latest accepted request; read by the failure callback and overwritten by each new
     * call.
     */
    private Integer componentTag;

    public void getFlowDefinition(FlowDefinitionInput data) {
        // Only null input is rejected, using the localized invalid-input ErrorObj with code "5"
        // and its message.
        if (data == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onProductFlowDefinitionFailed(error.getMessage(), error);
        } else {

            this.componentTag = data.getComponentTag();

            ProductFlowDefinitionModel productFlowDefinitionModel = new ProductFlowDefinitionModel(this);

            boolean dataFromCache = BaseModel.existPendingTasks(this.componentTag);

            // When existPendingTasks is false for the tag, the view is told to hide loading before
            // the request starts.
            if (!dataFromCache)
                getViewState().hideLoading();

            productFlowDefinitionModel.getProductFlowDefinition(data);
        }
    }

    @Override
    public void onProductFlowDefinitionSuccess(ResponseProductFlowDefinition response) {
        // Extended properties come from response.getResult(), so the result must be non-null; the
        // output also carries the error, status, headers and the whole result.
        getViewState().onProductFlowDefinitionSuccess(new ProductFlowDefinitionOutput(response.getError(),
                response.getStatus(), response.getResult().getExtendedProperties(),
                response.getHeaders(), response.getResult()));
    }

    @Override
    public void onProductFlowDefinitionFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onProductFlowDefinitionFailed(msg, error);
    }
}
