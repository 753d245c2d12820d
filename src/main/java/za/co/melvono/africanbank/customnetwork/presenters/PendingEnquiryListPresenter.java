/*
 * Fetches the pending enquiry list and passes the outcome to the view through Moxy's view state.
 * loadPendingEnquiryList stores the id and shows loading unless BaseModel reports a pending task
 * for that id. It then gives a new PendingListModel this presenter as its callback. onSuccess and
 * onFailure later hide loading under the same check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.PendingListModel;

import app.view.callbacks.PendingEnquiryListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;

@InjectViewState
public class PendingEnquiryListPresenter extends BasePresenter<PendingEnquiryListView> implements PendingListModel.PendingListCallback {

    /**
     * Set by loadPendingEnquiryList before the fetch starts. If a second load runs before the
     * first reply arrives, say ids 5 then 7, both callbacks check id 7.
     */
    public Integer requestId;


    @Override
    public void onFailure(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingEnquiryListFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponsePendingEnquiryList> response) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // Retrofit's body() is null for an unsuccessful call, so the view can get null here as
            // well as from the else branch.
            ResponsePendingEnquiryList pendingEnquiry = response.body();
            getViewState().onPendingEnquiryListLoaded(pendingEnquiry);

        } else {
            getViewState().onPendingEnquiryListLoaded(null);
        }
    }



    public void loadPendingEnquiryList(int idTransaction,RequestEmpty requestEmpty) {
        PendingListModel model = new PendingListModel(PendingEnquiryListPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.fetchPendingList(idTransaction,false,null,requestEmpty);
    }
}
