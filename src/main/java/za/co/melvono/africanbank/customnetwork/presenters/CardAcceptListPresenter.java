/*
 * Fetches customer products through CardAcceptListModel and relays the result to
 * CardAcceptListView through Moxy's view state. loadCardAcceptList stores the id and starts the
 * fetch with this presenter as the callback. onSuccess and onFailure3 then hide loading only when
 * BaseModel.existPendingTasks returns false for the stored id, which is the same test that decided
 * whether loading was shown.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.CardAcceptListModel;

import app.view.callbacks.CardAcceptListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardAcceptListPresenter extends BasePresenter<CardAcceptListView> implements CardAcceptListModel.CustomerProductsCallback {
    /**
     * Only the most recent id is kept, so if a second load starts before the first answers, both
     * callbacks check the newer id.
     */
    public Integer requestId;

    @Override
    public void onFailure3(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCardAcceptListFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A null response still reaches the view, as null, and so does an unsuccessful Retrofit
        // response, whose body() is null.
        if (response != null)
            getViewState().showCustomerProductsRefresh(response.body());
        else
            getViewState().showCustomerProductsRefresh(null);
    }


    public CardAcceptListPresenter() {
    }

    public void loadCardAcceptList(int id) {
        CardAcceptListModel mModel = new CardAcceptListModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        mModel.fetchCustomerProducts(id, false, null);
    }
}
