/*
 * Fetches customer products via CardChangePinListModel.startRequest and hands them to
 * CardChangePinListView. The id given to loadCardChangePinList is stored so that onSuccess and
 * onFailed can run the same BaseModel.existPendingTasks check that decided whether loading was
 * shown. Loading is hidden only when that check returns false.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.CardChangePinListModel;

import app.view.callbacks.CardChangePinListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardChangePinListPresenter extends BasePresenter<CardChangePinListView> implements CardChangePinListModel.CustomerProductsListener {
    /**
     * This id is read by both callbacks, and a newer load replaces it before an older request
     * answers.
     */
    public Integer requestId;

    public void loadCardChangePinList(int id) {
        CardChangePinListModel model = new CardChangePinListModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        model.startRequest(id, false, null);
    }


    @Override
    public void onFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCustomerProductsFailed(message, error);
    }


    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // Null covers two cases, a missing response and a Retrofit response whose body() is null,
        // so the view gets null either way.
        if (response != null)
            getViewState().onCustomerProductsLoaded(response.body());
        else
            getViewState().onCustomerProductsLoaded(null);
    }
}
