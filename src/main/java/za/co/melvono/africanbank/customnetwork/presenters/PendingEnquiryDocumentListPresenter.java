/*
 * Loads the document list for an enquiry on a pending task. sendEnquiryDocumentList keeps the task
 * id and shows loading unless a pending task with that id exists. It then calls load on a new
 * PendingEnquiryDocumentListModel that uses this presenter as callback. Success calls the view's
 * onPendingEnquiryDocumentListLoaded and failure calls onPendingEnquiryDocumentListFailed. Both
 * callbacks first repeat the id test before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingEnquiryDocumentListModel;

import app.view.callbacks.PendingEnquiryDocumentListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;

@InjectViewState
public class PendingEnquiryDocumentListPresenter extends BasePresenter<PendingEnquiryDocumentListView> implements PendingEnquiryDocumentListModel.PendingEnquiryDocumentListCallback {

    /**
     * Null until sendEnquiryDocumentList sets it. A second send replaces the id that results from
     * the first send will be checked against.
     */
    public Integer pendingTaskId;

    public void sendEnquiryDocumentList(int pendingTaskId, RequestPendingEnquiryDocumentList requestPendingEnquiryDocumentList){
        PendingEnquiryDocumentListModel model = new PendingEnquiryDocumentListModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks is false for this id.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.load(pendingTaskId, false, null, requestPendingEnquiryDocumentList);
    }


    /**
     * The listener's Failure callback maps to the view's Failed method, passing message and
     * ErrorObj through unchanged.
     */
    @Override
    public void onPendingEnquiryDocumentListFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().onPendingEnquiryDocumentListFailed(message, error);
    }

    @Override
    public void onPendingEnquiryDocumentListSuccess(Response<ResponsePendingEnquiryDocumentList> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // A null Response gives the view null. Otherwise it gets body(), which Retrofit also
        // leaves null for an unsuccessful status, so the view must handle null in both cases.
        if(response!=null) {
            getViewState().onPendingEnquiryDocumentListLoaded(response.body());
        }
        else{
            getViewState().onPendingEnquiryDocumentListLoaded(null);
        }
    }
}
