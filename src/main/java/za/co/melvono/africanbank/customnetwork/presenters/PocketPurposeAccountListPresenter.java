/*
 * Loads the list of pocket purpose accounts and relays it to the view.
 * loadPocketPurposeAccountList stores the transaction id and shows loading unless BaseModel
 * reports a pending task for it. It has a new PocketPurposeAccountListModel fetch with no request
 * body. The model replies through the success or failure callback, and each hides loading once no
 * task remains for that id, then notifies the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketPurposeAccountListModel;

import app.view.callbacks.PocketPurposeAccountListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;

@InjectViewState
public class PocketPurposeAccountListPresenter extends BasePresenter<PocketPurposeAccountListView> implements PocketPurposeAccountListModel.PocketPurposeAccountListCallback {

    /**
     * Overwritten by each load, so a reply to an earlier load is checked against the latest id.
     */
    public Integer requestId;

    @Override
    public void onPocketPurposeAccountListFailure(String errorMessage, ErrorObj error) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onPocketPurposeAccountListError(errorMessage, error);
    }

    @Override
    public void onPocketPurposeAccountListSuccess(Response<ResponsePocketPurposeAccountList> response) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view gets null both when there is no response and when Retrofit returns no body.
        if (response != null) {
            ResponsePocketPurposeAccountList pocketPurposeAccountList = response.body();
            getViewState().onPocketPurposeAccountListLoaded(pocketPurposeAccountList);

        } else {
            getViewState().onPocketPurposeAccountListLoaded(null);
        }
    }

    public void loadPocketPurposeAccountList(int idTransaction) {
        PocketPurposeAccountListModel model = new PocketPurposeAccountListModel(PocketPurposeAccountListPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.fetchPocketPurposeAccountList(idTransaction, false, null);

    }
}
