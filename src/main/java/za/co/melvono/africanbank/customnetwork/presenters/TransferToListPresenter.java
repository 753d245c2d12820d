/*
 * Loads the customer's products for the transfer-to list and passes them to TransferToListView.
 * requestTransferToList stores the id, may show loading and calls TransferToListModel.send without
 * a request object. The model answers with onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.TransferToListModel;

import callbacks.TransferToListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class TransferToListPresenter extends BasePresenter<TransferToListView> implements TransferToListModel.CustomerProductsCallback {

    /**
     * Both callbacks read it; each new request overwrites it.
     */
    public Integer requestId;

    public void requestTransferToList(int requestId) {
        TransferToListModel model = new TransferToListModel(this);
        this.requestId = requestId;
        // Loading is toggled only when existPendingTasks returns false for requestId.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.send(requestId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The body goes to onCustomerProductsLoaded2, or null when there is no response.
        if(response != null)
            getViewState().onCustomerProductsLoaded2(response.body());
        else
            getViewState().onCustomerProductsLoaded2(null);
    }


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Failures go to onCustomerProductsFailed2 instead of a generic showError.
        getViewState().onCustomerProductsFailed2(message, error);
    }
}
