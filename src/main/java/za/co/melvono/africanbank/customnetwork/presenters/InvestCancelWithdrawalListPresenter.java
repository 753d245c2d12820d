/*
 * Loads the customer products list for the cancel-withdrawal screen and reports it to
 * InvestCancelWithdrawalView. loadCancelWithdrawalList stores the id, shows the loading indicator
 * when BaseModel has no pending tasks for that id, and starts InvestCancelWithdrawalListModel with
 * this presenter as its listener. The model answers through onCustomerProductsReceived or
 * onCustomerProductsFailed. Each of these hides the indicator under the same pending-task test
 * before forwarding the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import models.InvestCancelWithdrawalListModel;

import app.view.callbacks.InvestCancelWithdrawalView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class InvestCancelWithdrawalListPresenter extends BasePresenter<InvestCancelWithdrawalView> implements InvestCancelWithdrawalListModel.CustomerProductsListener {
    public Integer pendingRequestId;

    @Override
    public void onCustomerProductsFailed(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onCustomerProductsListError(errorMessage, errorCode);
    }

    @Override
    public void onCustomerProductsReceived(Response<ResponseCustomerProducts> responseCustomerProducts) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as null. So does a Response whose body() is null, which
        // Retrofit returns for a non-2xx reply.
        if (responseCustomerProducts != null) {
            getViewState().onCustomerProductsListLoaded(responseCustomerProducts.body());
        } else {
            getViewState().onCustomerProductsListLoaded(null);
        }
    }

    public void loadCancelWithdrawalList(int id) {
        InvestCancelWithdrawalListModel task = new InvestCancelWithdrawalListModel(this);
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.requestCustomerProducts(id, false, null);
    }


}
