package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaidUpCardsListModel;

import app.view.callbacks.PaidUpCardsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;

/**
 * Loads the paid-up cards list and hands it, or the failure, to the view.
 */
@InjectViewState
public class PaidUpCardsListPresenter extends BasePresenter<PaidUpCardsListView> implements PaidUpCardsListModel.PaidUpCardsListListener {

    /**
     * Last id passed to requestList. The callbacks carry no id and check pending tasks against it;
     * a newer call overwrites it.
     */
    public Integer requestId;

    public void requestList(int requestId) {
        // A new model per request, with this presenter as listener.
        PaidUpCardsListModel model = new PaidUpCardsListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Unlike the generate presenters, this fetch takes no request object.
        model.fetchPaidUpCardsList(requestId, false, null);
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        // Loading is hidden only if no task with the stored id is pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error is forwarded even while loading stays visible.
        getViewState().onPaidUpCardsListError(message, errorObj);
    }

    @Override
    public void onPaidUpCardsListLoaded(Response<ResponsePaidUpCardsList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPaidUpCardsListSuccess(response != null ? response.body() : null);
    }
}
