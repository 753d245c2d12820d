/*
 * Fetches customer products through CardResetPinListModel.fetch and forwards them to
 * CardResetPinListView as a refresh. loadCardResetPinList stores the id that both callbacks later
 * pass to BaseModel.existPendingTasks. Loading is shown before the fetch, and hidden afterwards,
 * only when that call returns false. Failures go to the view's onFailure with the message and
 * ErrorObj unchanged.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.CardResetPinListModel;

import app.view.callbacks.CardResetPinListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardResetPinListPresenter extends BasePresenter<CardResetPinListView> implements CardResetPinListModel.CustomerProductsCallback {
    /**
     * This id is replaced on every load, so the callbacks always check the latest one.
     */
    public Integer requestId;

    public CardResetPinListPresenter() {
    }

    public void loadCardResetPinList(int id) {
        CardResetPinListModel cardResetPinListModel = new CardResetPinListModel(this);

        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        cardResetPinListModel.fetch(id, false, null);
    }


    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A null response and a response without a body both reach onCustomerProductsRefreshed as
        // null.
        if (response != null)
            getViewState().onCustomerProductsRefreshed(response.body());
        else
            getViewState().onCustomerProductsRefreshed(null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onFailure(message, error);
    }
}
