/*
 * Asks the server to remove a pending enquiry and reports the result to the view.
 * removePendingEnquiry records the transaction id and shows loading unless BaseModel reports a
 * pending task for it. It then starts a new PendingEnquiryRemoveModel that calls back into this
 * presenter. onPendingEnquiryRemoveResponse or onPendingEnquiryRemoveError hide loading once no
 * task remains for that id, then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingEnquiryRemoveModel;

import app.view.callbacks.PendingEnquiryRemoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;

@InjectViewState
public class PendingEnquiryRemovePresenter extends BasePresenter<PendingEnquiryRemoveView> implements PendingEnquiryRemoveModel.PendingEnquiryRemoveListener {

    /**
     * Holds the id of the most recent removal. The callbacks check this id, not the id of the
     * request that actually answered.
     */
    public Integer requestId;

    @Override
    public void onPendingEnquiryRemoveError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingEnquiryRemoveFailed(errorMessage, error);
    }

    @Override
    public void onPendingEnquiryRemoveResponse(Response<ResponsePendingEnquiryRemove> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            ResponsePendingEnquiryRemove responsePendingEnquiry = response.body();
            getViewState().onPendingEnquiryRemoved(responsePendingEnquiry);

        } else {
            // A missing response is passed on as null, the same value the view gets when body() is
            // null for an unsuccessful HTTP status.
            getViewState().onPendingEnquiryRemoved(null);
        }
    }
    public void removePendingEnquiry(int idTransaction, RequestPendingEnquiryRemove requestPendingEnquiryRemove) {
        PendingEnquiryRemoveModel model = new PendingEnquiryRemoveModel(PendingEnquiryRemovePresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.requestRemove(idTransaction,false,null,requestPendingEnquiryRemove);
    }
}
