/*
 * Requests the product list for a ProductListProductsView through ProductListModel.
 * getProductsList stores the input's component tag and shows loading unless
 * BaseModel.existPendingTasks reports tasks for it. Both callbacks hide loading only when no tasks
 * remain for that tag. Success wraps the Retrofit body in a ProductListProductsOutput, and failure
 * forwards the message and error.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.ProductListModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductListProductsView;
import com.obledor.android.core.model.input.productSubscription.GetProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;
import com.obledor.android.core.model.output.productSubscription.ProductListProductsOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ProductListProductsPresenter<T extends ProductListProductsView> extends BasePresenter<T> implements ProductListModel.ProductListProductsListener {

    /**
     * Tag of the latest accepted request, read by both callbacks and replaced on every call.
     */
    private Integer componentTag;

    public void getProductsList(GetProductsInput data) {
        // Only null input is rejected here, with the localized invalid-input ErrorObj with code
        // "5".
        if (data == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onProductListProductsFailed(error.getMessage(), error);
        } else {
            componentTag = data.getComponentTag();
            ProductListModel productListModel = new ProductListModel(this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache)
                getViewState().showLoading();

            productListModel.getProductList(data);
        }
    }

    @Override
    public void onProductListProductsSuccess(Response<ResponseProductListProducts> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The response must be non-null; its body may be null for an unsuccessful HTTP status and
        // is passed into the output unchanged.
        getViewState().onProductListProductsSuccess(new ProductListProductsOutput(response.body()));
    }

    @Override
    public void onProductListProductsFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onProductListProductsFailed(msg, error);
    }
}
