/*
 * Fetches customer products through MileLinListModel.load and shows them on a CancelBreakListView.
 * loadMileLinList stores the id, then shows loading when BaseModel.existPendingTasks returns false
 * for it. onCustomerProductsSuccess and onCustomerProductsFailure repeat that check on the stored
 * id before hiding loading. They then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.MileLinListModel;

import app.view.callbacks.CancelBreakListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MileLinListPresenter extends BasePresenter<CancelBreakListView> implements MileLinListModel.CustomerProductsCallback {
    /**
     * This id is overwritten by each loadMileLinList call, and both callbacks read it.
     */
    public Integer requestId;

    public MileLinListPresenter() {
    }

    public void loadMileLinList(int id) {
        MileLinListModel mModel = new MileLinListModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        mModel.load(id, false, null);
    }

    @Override
    public void onCustomerProductsSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A missing response and a Retrofit response with a null body both reach
        // showCustomerProducts as null.
        if (response != null)
            getViewState().showCustomerProducts(response.body());
        else
            getViewState().showCustomerProducts(null);
    }

    @Override
    public void onCustomerProductsFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCustomerProductsFailure(message, error);
    }
}
