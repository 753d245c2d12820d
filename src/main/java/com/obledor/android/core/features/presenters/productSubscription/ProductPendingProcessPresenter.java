/*
 * Loads pending product processes for a ProductPendingProcessView through PendingProcessesModel.
 * getPendingProcesses stores the input's component tag, shows loading unless
 * BaseModel.existPendingTasks reports tasks for it, and starts the request. The model then calls
 * back here, and each callback hides loading only when no tasks remain for that tag. Success wraps
 * the whole response in a ProductPendingProcessesListOutput, and failure forwards the message and
 * error.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.PendingProcessesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductPendingProcessView;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import moxy.InjectViewState;

@InjectViewState
public class ProductPendingProcessPresenter<T extends ProductPendingProcessView> extends BasePresenter<T> implements PendingProcessesModel.PendingProcessListener {

    /**
     * Tag of the latest accepted request; both callbacks test it, and each call overwrites it.
     */
    private Integer componentTag;

    public void getPendingProcesses(ProductPendingProcessesInput data) {
        // Null input is reported at once with the localized invalid-input ErrorObj with code "5".
        if (data == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onProductPendingProcessFailed(error.getMessage(), error);
        } else {
            componentTag = data.getComponentTag();
            PendingProcessesModel productPendingProcessModel = new PendingProcessesModel(this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache)
                getViewState().showLoading();

            // The second argument is always null from this presenter.
            productPendingProcessModel.getPendingProcesses(data, null);
        }
    }

    @Override
    public void onProductPendingProcessSuccess(ResponseProductPendingProcess response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The response object itself, not a Retrofit body, is handed to the output.
        getViewState().onProductPendingProcessSuccess(new ProductPendingProcessesListOutput(response));
    }

    @Override
    public void onProductPendingProcessFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onProductPendingProcessFailed(msg, error);
    }
}
