/*
 * Each loadPaymentHistory call loads the payment history through a new PaymentHistoryListModel
 * that calls back into this presenter; the call needs only the id, not a request object. The reply
 * is typed as customer products and reaches the view through onCustomerProductsReceived, while
 * failures go to onCustomerProductsFailed3. The request id field links the call to its callback
 * and decides whether the loading indicator may be hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.PaymentHistoryListModel;

import app.view.callbacks.PaymentHistoryListView;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Loads the payment history list, which the service returns as customer products.
 */
@InjectViewState
public class PaymentHistoryListPresenter extends BasePresenter<PaymentHistoryListView> implements PaymentHistoryListModel.Callback2 {

    /**
     * Replaced on every call, so an older load's answer checks the newest id.
     */
    public Integer requestId;

    public void loadPaymentHistory(int requestId) {
        PaymentHistoryListModel model = new PaymentHistoryListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.load(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onCustomerProductsFailed3(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onCustomerProductsReceived(response != null ? response.body() : null);
    }
}
