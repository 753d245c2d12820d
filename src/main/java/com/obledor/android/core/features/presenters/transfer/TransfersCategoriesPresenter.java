/*
 * Loads transfer categories for a view. getTransfersCategories records the input's component tag,
 * may show a loading indicator and asks a new TransferOptionsModel to fetch the categories. The
 * model calls back one of the two listener methods, which may hide the indicator and pass the
 * result to the view. The indicator is touched only when no tasks are pending for that tag, so a
 * load must set the tag before any callback arrives.
 */
package com.obledor.android.core.features.presenters.transfer;

import app.network.models.TransferOptionsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.TransfersCategoriesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class TransfersCategoriesPresenter<T extends TransfersCategoriesView> extends BasePresenter<T>
        implements TransferOptionsModel.TransferCategoriesListener {
    private static final String TAG = "TransfersCategoriesPresenter";
    private Integer componentTag;

    /**
     * Asks NetworkService to clear its cached response stored under the categories path key.
     */
    public void cleanCacheTransferCategories() {
        NetworkService.cleanResponseFromCache("private/transfers/categories");
    }

    /**
     * baseInput must be non-null, since its tag is read first; each call creates a new model with
     * this presenter as its listener.
     */
    public void getTransfersCategories(BaseInput baseInput) {
        componentTag = baseInput.getComponentTag();
        TransferOptionsModel transferCategoriesModel = new TransferOptionsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        transferCategoriesModel.loadCategories(baseInput);
    }

    @Override
    public void onGetTransferCategoriesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetTransferCategoriesFailed(message, errorObj);

    }

    @Override
    public void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // response must be non-null here; its body, which may be null, goes to the view.
        getViewState().onGetTransferCategoriesSuccess(response.body());

    }

}
